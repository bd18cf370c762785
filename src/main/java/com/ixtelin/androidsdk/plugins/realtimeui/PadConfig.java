/*
 * Holds per-side padding read from a JSON object, plus an enabled flag, and exposes them through
 * plain getters; from builds an instance and parses only when JSON is given.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

/**
 * Padding (dp) on each side, used when "enabled".
 */
public class PadConfig {
    private boolean enabled;
    private int left;
    private int top;
    private int right;
    private int bottom;

    public static PadConfig from(JSONObject json) {
        PadConfig config = new PadConfig();
        // With null JSON nothing is parsed, so enabled stays false; an empty object instead gives
        // enabled true, because parse defaults it to true, and every side 0.
        if (json != null) config.parse(json);
        return config;
    }

    public void parse(JSONObject json) {
        enabled = json.optBoolean("enabled", true);
        left = json.optInt("left");
        top = json.optInt("top");
        right = json.optInt("right");
        bottom = json.optInt("bottom");
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
