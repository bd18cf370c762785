/*
 * Reads a tooltip highlight's settings from JSON, with a default for each key. A null config is
 * treated as empty, so every default applies.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

/**
 * The highlight around a tooltip's target: on or off, its shape ("rectangle", "circle", ...), its
 * border, insets, corner radius and the extra radius of a circle.
 */
public class HighlightConfig {
    private final JSONObject json;

    public HighlightConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public boolean isEnabled() {
        return json.optBoolean("enabled", false);
    }

    public String getShape() {
        return json.optString("shape", "rectangle");
    }

    /**
     * Each call wraps the nested "border" object in a new BorderStyle, so callers get a fresh
     * wrapper every time.
     */
    public BorderStyle getBorder() {
        return new BorderStyle(json.optJSONObject("border"));
    }

    public BorderInsets getInsets() {
        return new BorderInsets(json.optJSONObject("insets"));
    }

    public int getCornerRadius() {
        return json.optInt("corner_radius", 0);
    }

    public double getRadiusOffset() {
        // This is read as a double, so fractional offsets such as 2.5 are kept.
        return json.optDouble("radius_offset", 0);
    }
}
