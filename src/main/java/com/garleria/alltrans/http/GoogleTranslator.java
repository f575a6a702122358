/*
 * Sends text to a Google translate web endpoint and returns the translated string through a
 * callback. translate reads text, sourceLanguage and translationLanguage from the map, plus the
 * optional inputEncode and outputEncode. A missing value is reported right away through onResponse
 * with an error message. Otherwise it builds a GoogleTranslateApi proxy from the shared
 * RetrofitClient and enqueues a GET. The result arrives on RetrofitClient's callback executor:
 * parsed text or an error string goes to onResponse, and transport failures go to onFailure.
 */
package com.garleria.alltrans.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class GoogleTranslator extends Translator<GoogleTranslator.GoogleTranslateCallback> {

    /**
     * Default endpoint; a system property named alltrans.translate.url replaces it at call time.
     */
    private static final String URL = "https://translate.googleapis.com/translate_a/single";
    private static final String CLIENT = "gtx";
    private static final String DT = "t";

    @Override
    public void translate(HashMap<String,String> params, GoogleTranslator.GoogleTranslateCallback googleTranslateCallback) {
        // With no callback there is nowhere to report to, so the request is dropped without any
        // signal.
        if (googleTranslateCallback == null) {
            return;
        }
        if (params == null || params.isEmpty()) {
            googleTranslateCallback.onResponse(null, "Params are null or empty");
            return;
        }

        String text = params.get("text");

        // Text made only of whitespace is rejected too, and the text sent is trimmed, so "  hi "
        // goes out as "hi".
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
            googleTranslateCallback.onResponse(null, "Text is empty");
            return;
        }
        text = text.trim();

        String from = params.get("sourceLanguage");

        if (TextUtils.isEmpty(from)) {
            googleTranslateCallback.onResponse(null, "Source language is empty");
            return;
        }

        String to = params.get("translationLanguage");

        if (TextUtils.isEmpty(to)) {
            googleTranslateCallback.onResponse(null, "Translation language is empty");
            return;
        }
        // Both encodings default to UTF-8 when they are absent or empty.
        String inputEncode =params.get("inputEncode");
        if (TextUtils.isEmpty(inputEncode)){
            inputEncode = "UTF-8";
        }
        String outputEncode = params.get("outputEncode");

        if (TextUtils.isEmpty(outputEncode)){
            outputEncode = "UTF-8";
        }

        Retrofit retrofitClient = RetrofitClient.getInstance().getRetrofitClient();
        GoogleTranslateApi googleTranslateApi = retrofitClient.create(GoogleTranslateApi.class);
        // The full URL passed through @Url takes the place of the base URL set in RetrofitClient.
        Call<JsonArray> call = googleTranslateApi.api(System.getProperty("alltrans.translate.url", URL),
                CLIENT,
                DT,
                inputEncode,outputEncode,
                from, to, text);

        call.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.isSuccessful()) {
                    JsonArray body = response.body();
                    if (body != null && !body.isEmpty()) {
                        // Any shape mismatch, such as a non-array element, a missing index or a
                        // non-string value, throws here and is reported as a parsing error instead
                        // of escaping the callback.
                        try {
                            StringBuilder translatedText = new StringBuilder();
                            // The body's first element is an array of segments, each with the
                            // translated piece as its first item; pieces are joined in order, so
                            // [[["Hola ",...],["mundo",...]]] yields "Hola mundo".
                            JsonArray innerArray = body.get(0).getAsJsonArray();
                            if (innerArray != null && !innerArray.isEmpty()) {
                                for (JsonElement element : innerArray) {
                                    JsonArray segment = element.getAsJsonArray();
                                    translatedText.append(segment.get(0).getAsString());
                                }
                                googleTranslateCallback.onResponse(translatedText.toString(), null);
                            } else {
                                googleTranslateCallback.onResponse(null, "Empty translation array");
                            }
                        } catch (Exception e) {
                            googleTranslateCallback.onResponse(null, "Parsing error: " + e.getMessage());
                        }
                    } else {
                        googleTranslateCallback.onResponse(null, "Empty response body");
                    }
                } else {
                    // For a non-2xx status, the HTTP status message becomes the error text.
                    googleTranslateCallback.onResponse(null, "Response not successful: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // An IOException means the request never completed; anything else is labelled a
                // conversion error.
                if (t instanceof IOException) {
                    Log.e("GoogleTranslator", "Network error", t);
                    googleTranslateCallback.onFailure("Network error: " + t.getMessage());
                } else {
                    Log.e("GoogleTranslator", "Conversion error", t);
                    googleTranslateCallback.onFailure("Conversion error: " + t.getMessage());
                }
            }
        });
    }

    public interface GoogleTranslateApi {

        @GET()
        Call<JsonArray> api(@Url String url,
                     @Query("client") String client,
                     @Query("dt") String dt,
                     @Query("ie") String ie,
                     @Query("oe") String oe,
                     @Query("sl") String from,
                     @Query("tl") String to,
                     @Query("text") String text);
    }

    /**
     * onResponse is always called with exactly one of result or error non-null; onFailure carries
     * only errors from the transport or from response conversion.
     */
    public interface GoogleTranslateCallback {

         void onResponse(String result, String error);
         void onFailure(String error);

    }
}
