/*
 * authenticate ignores the route, the response and the stored preferences, and gives null for
 * every challenge of this client.
 */
package com.elledor.sdk;

import database.ConversationDatabase;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Authenticator of the client that starts and renews sessions: a refused API key or refresh token
 * is final, so the call is not repeated and its error goes back to the caller.
 */
public final class ApiAuthenticator implements Authenticator {
    public final ConversationDatabase sdkPreferences;

    public ApiAuthenticator(ConversationDatabase sdkPreferences) {
        this.sdkPreferences = sdkPreferences;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // OkHttp treats a null request as no retry and delivers the refused response as the call's
        // result.
        return null;
    }
}
