/*
 * Parcelable value object for one language: display name, language code, speech code and an
 * optional flag image URI. Gson fills the first three from the JSON keys language, languageCode
 * and speechCode. Two instances are equal when their language codes are equal, whatever their
 * other fields hold.
 */
package com.garleria.alltrans.keepmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Language implements Parcelable {

    @SerializedName("language")
    private String mLanguage;

    @SerializedName("languageCode")
    private String mLanguageCode;

    @SerializedName("speechCode")
    private String mSpeechCode;

    /**
     * Public so that LanguagesConstants can attach a flag URI after parsing; it is null when no
     * flag is found.
     */
    public String mFlagUrl;

    public static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {
        public Language createFromParcel(Parcel source) {
            return new Language(source);
        }

        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    public Language() {
    }

    public Language(String language, String languageCode, String speechCode, String url){
        mLanguage = language;
        mLanguageCode = languageCode;
        mSpeechCode = speechCode;
        mFlagUrl = url;
    }

    public Language(String language, String languageCode, String speechCode){
        mLanguage = language;
        mLanguageCode = languageCode;
        mSpeechCode = speechCode;
        mFlagUrl = null;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other scrambles the fields.
     */
    public Language(Parcel source){
        mLanguage = source.readString();
        mLanguageCode = source.readString();
        mSpeechCode = source.readString();
        mFlagUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getLanguageCode() {
        return mLanguageCode;
    }

    public String getSpeechCode() {
        return mSpeechCode;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mLanguage);
        dest.writeString(this.mLanguageCode);
        dest.writeString(this.mSpeechCode);
        dest.writeString(this.mFlagUrl);
    }

    @Override
    public boolean equals(Object other) {
        // Only the code is compared, so any two entries with code "en" count as the same language,
        // and two null codes are also equal.
        return other instanceof Language && java.util.Objects.equals(mLanguageCode, ((Language) other).mLanguageCode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(mLanguageCode);
    }
}
