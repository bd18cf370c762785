package com.lorsalix.sdk.api;

import android.content.Context;

import com.lorsalix.sdk.api.interceptors.CacheInterceptor;
import com.lorsalix.sdk.api.interceptors.UserAgentInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the checkout, analytics and chat-config services. Their server is a setting: the system
 * property lorsalix.base.url (for example http://127.0.0.1:8080/), read each time a service is built.
 */
public final class ApiClient {
    public static final String BASE_URL_SETTING = "lorsalix.base.url";

    /**
     * Minutes a response may be reused from a cache (CacheInterceptor).
     */
    public static final int MAX_AGE = 5;

    private ApiClient() {
    }

    public static String baseUrl() {
        String baseUrl = System.getProperty(BASE_URL_SETTING);
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalStateException("No server: set " + BASE_URL_SETTING);
        }
        return baseUrl;
    }

    public static <T> T create(Context context, Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(context))
                .addNetworkInterceptor(new CacheInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
