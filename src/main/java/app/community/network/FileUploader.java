/*
 * Opens the SDK's preference store named "home_prefs" for the given application.
 */
package app.community.network;

import android.app.Application;

import com.elledor.sdk.BasePreferences;

/**
 * The home feed's own settings, e.g. which "why am I seeing this" hints were already seen.
 */
public final class FileUploader extends BasePreferences {

    public FileUploader(Application application) {
        super("home_prefs", application);
    }
}
