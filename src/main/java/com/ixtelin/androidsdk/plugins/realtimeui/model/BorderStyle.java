/*
 * Reads a border's settings from JSON with defaults: width 0 and radius 0, meaning no border and
 * square corners, alpha 255, meaning fully opaque, and black when the colour is absent or
 * unparsable.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * A border: width (dp), colour, alpha (0-255) and corner radius (px).
 */
public class BorderStyle {
    private final JSONObject json;

    public BorderStyle(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public int getWidth() {
        return json.optInt("width", 0);
    }

    public int getColor() {
        try {
            return Color.parseColor(json.optString("color", "#000000"));
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    public int getAlpha() {
        return json.optInt("alpha", 255);
    }

    public int getRadius() {
        return json.optInt("radius", 0);
    }
}
