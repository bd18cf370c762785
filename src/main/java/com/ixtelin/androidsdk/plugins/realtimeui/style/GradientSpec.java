/*
 * Reads a linear gradient's settings from JSON. It parses the colour list into ints, and
 * createLinearGradient turns those and the angle into a shader.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.style;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A linear gradient: on or off, its colours from start to end and its angle in degrees.
 */
public class GradientSpec {
    private final JSONObject json;

    public GradientSpec(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public boolean isEnabled() {
        // A linear gradient needs at least two colours, so an enabled flag with fewer still
        // reports off.
        return json.optBoolean("enabled", false) && getColors().length >= 2;
    }

    public int[] getColors() {
        // A missing array gives a zero-length result rather than null.
        JSONArray colors = json.optJSONArray("colors");
        int[] result = new int[colors == null ? 0 : colors.length()];
        for (int i = 0; i < result.length; i++) {
            try {
                result[i] = Color.parseColor(colors.optString(i));
            } catch (IllegalArgumentException e) {
                // An unparsable entry becomes black, so the result keeps one slot per listed
                // colour.
                result[i] = Color.BLACK;
            }
        }
        return result;
    }

    public int getAngle() {
        return json.optInt("angle", 0);
    }
}
