/*
 * Wraps the "login_prefs" store of BasePreferences. It reads the member id and the member, and
 * writes feature flags and strings. The member is stored as JSON and parsed back with the Gson
 * given at construction. getUserId and getMemberId read the same key, so they always agree.
 */
package login;

import android.app.Application;

import com.elledor.sdk.BasePreferences;
import com.elledor.sdk.member.model.Member;
import com.google.gson.Gson;

/**
 * The signed-in member's settings; gson writes the member kept here.
 */
public final class LoginPreferences extends BasePreferences {
    public final Gson gson;

    public LoginPreferences(Application application, Gson gson) {
        super("login_prefs", application);
        this.gson = gson;
    }

    // Written by InitiateJob under "MEMBER_ID".
    public final String getMemberId() {
        // Null until a member id has been written.
        return getString("MEMBER_ID", null);
    }

    // The chat rows tell the member's own messages by this id: the member id above.
    public final String getUserId() {
        return getMemberId();
    }

    // FetchConfig writes the server's feature flags and the member through these.
    public final void setPreference(String key, boolean value) {
        putBoolean(key, value);
    }

    public final void setString(String key, String value) {
        putString(key, value);
    }

    // FetchConfig keeps the member as JSON under "MEMBER".
    public final Member getMember() {
        String json = getString("MEMBER", null);
        // With no stored JSON the result is null and nothing is parsed. Otherwise the JSON is
        // parsed again on every call, so each call returns a new Member object.
        return json == null ? null : gson.fromJson(json, Member.class);
    }
}
