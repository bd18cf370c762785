/*
 * Reads a button's text settings from JSON with defaults, treating a null config as empty.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

/**
 * A button's text: words, colour, size (sp), font family and style ("bold", "italic", ...).
 */
public class TextConfig {
    private final JSONObject json;

    public TextConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public String getText() {
        return json.optString("text");
    }

    public String getColor() {
        return json.optString("color", "#FFFFFF");
    }

    public float getSize() {
        // The size is read as a double and narrowed to float; a missing key gives 14.
        return (float) json.optDouble("size", 14);
    }

    public String getFontFamily() {
        return json.optString("font_family");
    }

    public String getStyle() {
        return json.optString("style", "normal");
    }
}
