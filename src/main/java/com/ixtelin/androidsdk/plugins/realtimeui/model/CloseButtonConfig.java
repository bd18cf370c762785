/*
 * Reads a tooltip close button's settings from a JSON object. Each getter looks up one key and
 * returns a fixed default when the key is absent, so a config that is missing entirely behaves as
 * if every default applied.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * The close button of a tooltip: whether it is on and shown, its style ("filled", "custom" with an
 * asset), shape, colours, size and margins (dp), and the action name it reports.
 */
public class CloseButtonConfig {
    private final JSONObject json;

    public CloseButtonConfig(JSONObject json) {
        // A null config is replaced by an empty object, so no getter has to check for null.
        this.json = json != null ? json : new JSONObject();
    }

    public boolean isEnabled() {
        return json.optBoolean("enabled", false);
    }

    public boolean isVisible() {
        // Unlike isEnabled, which defaults to false, a missing "visible" key counts as shown.
        return json.optBoolean("visible", true);
    }

    public String getAction() {
        return json.optString("action", "close_button_clicked");
    }

    public String getStyle() {
        return json.optString("style", "filled");
    }

    public String getShape() {
        return json.optString("shape", "circle");
    }

    public String getAssetName() {
        return json.optString("asset_name");
    }

    public int getIconColor() {
        return color("icon_color", Color.WHITE);
    }

    public int getBackgroundColor() {
        return color("background_color", Color.DKGRAY);
    }

    public int getWidth() {
        return json.optInt("width", 24);
    }

    public int getHeight() {
        return json.optInt("height", 24);
    }

    public int getTopMargin() {
        return json.optInt("top_margin", 4);
    }

    public int getRightMargin() {
        return json.optInt("right_margin", 4);
    }

    /**
     * Turns a colour text into an int, or returns the fallback; for example "#GGGGGG" gives the
     * fallback.
     */
    private int color(String key, int fallback) {
        try {
            return Color.parseColor(json.optString(key));
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return fallback;
        }
    }
}
