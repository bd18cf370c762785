package login;

import android.app.Application;

import com.elledor.sdk.BasePreferences;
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
}
