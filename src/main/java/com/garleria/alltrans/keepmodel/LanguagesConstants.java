/*
 * Holds the app's language list, parsed from the raw JSON resource languages into a shared
 * singleton, and answers lookups by name or by code. getList loads the list lazily, and every
 * lookup goes through it, so any method given a Context may trigger the load. For a miss, the
 * public lookups fall back to the code "en" or to a fresh English Language instead of returning
 * null.
 */
package com.garleria.alltrans.keepmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.garleria.alltrans.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.AppMarker;

public class LanguagesConstants {

    private static volatile LanguagesConstants languagesConstant;
    private final ArrayList<Language> languages ;
    private final Gson gson = new Gson();
    private static boolean instanced;
    /**
     * Looks for a mipmap named "z_" plus the code in the app's own package (for example, "fr"
     * looks for z_fr). It returns an android.resource URI built from that resource's numeric id,
     * or null when none exists. AppMarker's package name is only checked for emptiness.
     */
    private String getLanguageFlag(Context context, String languageCode) {
        String packageName = Objects.requireNonNull(AppMarker.class.getPackage()).getName();

        if (TextUtils.isEmpty(languageCode) || TextUtils.isEmpty(packageName)) {
            return null;
        }

        int drawableResId = context.getResources().getIdentifier("z_" + languageCode, "mipmap", context.getPackageName());

        if (drawableResId != 0) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + drawableResId).toString();
        }else{
            return null;
        }
    }

    private LanguagesConstants(){
        synchronized (LanguagesConstants.class) {
            // The static flag makes any second construction throw, even one made before the
            // singleton field is published.
            if (instanced) {
                throw new RuntimeException("Instance multiple LanguagesConstants.");
            }
            this.languages = new ArrayList<>();
            instanced = true;
            if (languagesConstant != null) {
                throw new RuntimeException("looper error(LanguagesConstants instanced).");
            }
        }
    }

    /**
     * Built anew on each call, without a flag URI.
     */
    private Language getDefaultLanguage(){
        return new Language("English","en", "en");
    }

    public static LanguagesConstants getInstance() {
        if (languagesConstant == null) {
            synchronized (LanguagesConstants.class) {
                if (languagesConstant == null) {
                    languagesConstant = new LanguagesConstants();
                }
            }
        }
        return languagesConstant;
    }

    private Language getLanguageObjectByLanguage(String language,Context context){
        ArrayList<Language> list = getList(context);
        for (Language r:list) {
            // Name matching ignores case, so "english" finds "English"; the first match wins.
            if(r.getLanguage().equalsIgnoreCase(language)){
                return r;
            }
        }
        return null;
    }

    private void loadLanguages(Context context){
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {
            inputStream = context.getResources().openRawResource(R.raw.languages);
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String temp;

            // Lines are joined without line breaks, then parsed as one JSON array.
            while ((temp = bufferedReader.readLine()) != null) {
                sb.append(temp);
            }

            String jsonString = sb.toString();

            if (!TextUtils.isEmpty(jsonString)) {

                Type listType = new TypeToken<List<Language>>() {}.getType();
                List<Language> languageList = gson.fromJson(jsonString, listType);

                // A null or empty parse leaves the list empty, so getList tries the load again on
                // its next call.
                if (languageList != null && !languageList.isEmpty()) {
                    languages.clear();
                    for (Language r:languageList) {
                        // Each entry's flag URI is resolved here, overwriting whatever the JSON
                        // set.
                        r.mFlagUrl = getLanguageFlag(context,r.getLanguageCode());
                    }
                    languages.addAll(languageList);
                }

            }
        } catch (Exception e) {
            // Read or parse failures reach whoever called getList as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        } finally {
            // Closes from the outermost wrapper inward; an IOException while closing is rethrown
            // unchecked.
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public Language getLanguageByLanguageCode(String languageCode, Context context) {

        ArrayList<Language> list = getList(context);

        // The bare code "zh" is mapped to "zh_CN" before matching; codes otherwise match ignoring
        // case, and a miss returns the default English entry.
        if(languageCode.equals("zh")){
            languageCode = "zh_CN";
        }

        for (Language r : list) {
            if (r.getLanguageCode().equalsIgnoreCase(languageCode)) {
                return r;
            }
        }
        return getDefaultLanguage();
    }

    public String getLanguageCodeByLanguage(String language, Context context){
        Language languageObjectByLanguage = getLanguageObjectByLanguage(language, context);
        if(languageObjectByLanguage != null){
            return languageObjectByLanguage.getLanguageCode();
        }else{
            return "en";
        }
    }

    /**
     * Returns the shared list itself, not a copy, so any change a caller makes affects every later
     * lookup.
     */
    public ArrayList<Language> getList(Context context) {
        if(languages.isEmpty()){
            loadLanguages(context);
        }
        return languages;
    }

    public String getSpeechCodeByLanguage(String language, Context context) {
        Language languageObjectByLanguage = getLanguageObjectByLanguage(language, context);
        if(languageObjectByLanguage != null){
            return languageObjectByLanguage.getSpeechCode();
        }else{
            return "en";
        }
    }

}
