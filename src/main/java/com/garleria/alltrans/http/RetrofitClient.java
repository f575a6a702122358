/*
 * Lazily builds one process-wide Retrofit instance with an OkHttp client and Gson conversion,
 * reached through getInstance().getRetrofitClient(). The static instanced flag is set on first
 * construction, so any second construction, by whatever route, throws.
 */
package com.garleria.alltrans.http;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed object.
     */
    private static volatile RetrofitClient retrofitClient;
    private Retrofit retrofit;
    private static boolean instanced;

    private RetrofitClient() {
        synchronized (RetrofitClient.class) {
            if (instanced) {
                throw new RuntimeException("Instance multiple RetrofitClient.");
            }
            instanced = true;
            if (retrofitClient != null) {
                throw new RuntimeException("Instance multiple RetrofitClient.");
            }
            initRetrofitClient();
        }
    }

    public static RetrofitClient getInstance() {
        if (retrofitClient == null) {
            synchronized (RetrofitClient.class) {
                if (retrofitClient == null) {
                    retrofitClient = new RetrofitClient();
                }
            }
        }
        return retrofitClient;
    }

    private void initRetrofitClient() {

        // Connection attempts time out after 10 seconds; reads and writes time out after 30.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://translate.google.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(Executors.newSingleThreadExecutor());


        this.retrofit = retrofitBuilder.build();
    }


    public Retrofit getRetrofitClient() {
        return retrofit;
    }
}
