/*
 * Rebuilds each outgoing request with a bearer Authorization header read from ConversationDatabase
 * on every call, so a token saved later applies to the next request without rebuilding the client.
 */
package com.elledor.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;

import database.ConversationDatabase;
import login.LoginPreferences;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session's access token with every call of the SDK's client.
 */
public final class RequestInterceptor implements Interceptor {
    public final LoginPreferences loginPreferences;
    public final ConversationDatabase sdkPreferences;

    public RequestInterceptor(LoginPreferences loginPreferences, ConversationDatabase sdkPreferences) {
        this.loginPreferences = loginPreferences;
        this.sdkPreferences = sdkPreferences;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        String accessToken = sdkPreferences.getAccessToken();
        // With an empty token the request goes out unchanged and without that header. header
        // replaces, rather than adds to, any Authorization value already set.
        if (!accessToken.isEmpty()) {
            request.header("Authorization", "Bearer " + accessToken);
        }
        return chain.proceed(request.build());
    }
}
