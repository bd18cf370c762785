/*
 * Collects device facts. init reads or creates a persistent id and records the screen size. toJson
 * combines these with build, OS, locale and push-token values into one JSON object. Call init
 * before toJson, or the id is empty and the size is 0 by 0.
 */
package com.ixtelin.androidsdk.core.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

/**
 * The device: an id the SDK keeps across launches, its model, OS and screen, and the push token.
 */
public class DeviceInfo {
    private String deviceId = "";
    private String registrationToken = "";
    private int screenWidth;
    private int screenHeight;

    public void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apx_prefs", Context.MODE_PRIVATE);
        // The id lives in the private "apx_prefs" preferences, so it is the same on every launch
        // until app data is cleared.
        deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            // A random UUID without dashes, which is 32 hex characters; apply() writes it in the
            // background.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", deviceId).apply();
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixel size as of init; these fields are not refreshed afterwards.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("device_id", deviceId);
            data.put("model", Build.MODEL);
            data.put("manufacturer", Build.MANUFACTURER);
            data.put("os_version", Build.VERSION.RELEASE);
            data.put("api_level", Build.VERSION.SDK_INT);
            data.put("locale", Locale.getDefault().toString());
            data.put("width", screenWidth);
            data.put("height", screenHeight);
            data.put("registration_token", registrationToken);
        } catch (JSONException ignored) {
        }
        return data;
    }

    public JSONObject toJSON() {
        return toJson();
    }
}
