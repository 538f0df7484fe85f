/*
 * Supplies Retrofit service instances that share one OkHttpClient and deliver callbacks on the
 * main thread; each create call targets Constants.SERVER_URL and uses Gson conversion.
 */
package com.pelvafen.tomp.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 的入口: 以 Constants.SERVER_URL 为根地址, 回调在主线程.
 */
public class HttpHelper {

    private static HttpHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts each callback to the main looper, so callers can update views directly from onResponse
     * and onFailure.
     */
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };

    /**
     * Connect, read and write timeouts all use Constants.DEFAULT_TIMEOUT, read as milliseconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .build();

    /**
     * Synchronized so that concurrent first calls cannot create two helpers.
     */
    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        // Each call builds a new Retrofit, while the client and the executor are shared.
        return new Retrofit.Builder()
                .baseUrl(Constants.SERVER_URL)
                .client(client)
                .callbackExecutor(mainExecutor)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
