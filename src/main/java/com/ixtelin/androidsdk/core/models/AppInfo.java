/*
 * Holds facts about the host app, read from the PackageManager by init, plus times set later by
 * setTimes, and turns them into one JSON object.
 */
package com.ixtelin.androidsdk.core.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host app: package, name and version, and the launch time as the server's clock gives it.
 */
public class AppInfo {
    private String packageName = "";
    private String name = "";
    private String version = "";
    private long versionCode;
    /**
     * Both times stay 0 until setTimes is called; launchTime takes the sent time passed in.
     */
    private long launchTime;
    private long networkTime;

    public void init(Context context) {
        packageName = context.getPackageName();
        // loadLabel may return a CharSequence that is not a String; String.valueOf turns it into
        // text.
        name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        // A missing package leaves version empty and versionCode 0; a null versionName is stored
        // as an empty string.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName == null ? "" : info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public void setTimes(long sentTime, long networkTime) {
        this.launchTime = sentTime;
        this.networkTime = networkTime;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public JSONObject getJSONData() {
        JSONObject data = new JSONObject();
        try {
            data.put("package_name", packageName);
            data.put("name", name);
            data.put("version", version);
            data.put("version_code", versionCode);
            data.put("launch_time", launchTime);
            data.put("network_time", networkTime);
        } catch (JSONException ignored) {
        }
        return data;
    }
}
