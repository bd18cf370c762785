/*
 * Reads both base URLs from the same system property on every call. The alternate URL therefore
 * always equals the main one, and both are null when the property isn't set.
 */
package api;

import login.LoginPreferences;

/**
 * Base URLs of the chat server's two API hosts. Both come from the system property chat.base.url
 * (a URL ending in a slash), which points the app at the server it should talk to.
 */
public final class ApiBaseUrls {
    public final LoginPreferences loginPreferences;

    public ApiBaseUrls(LoginPreferences loginPreferences) {
        this.loginPreferences = loginPreferences;
    }

    public final String getBaseUrl() {
        return System.getProperty("chat.base.url");
    }

    public final String getAltBaseUrl() {
        return getBaseUrl();
    }
}
