/*
 * Wraps a text element's JSON config, and each getter supplies a default for a missing key. The
 * type tells which of text, script or template/format/default is meant. applyTextConfig reads the
 * colour, size, font, style, alignment and background from here.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.style;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A text of a message and how it looks: its words ("text", or a "template" filled from the
 * screen, or a "script" run for it: type "s"), colour, size (sp), font, background and margins.
 */
public class DisplayStyle {
    private final JSONObject json;

    public DisplayStyle(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public static DisplayStyle from(JSONObject json) {
        // Only a null config gives null; an empty object still yields a style that applies all the
        // defaults.
        return json == null ? null : new DisplayStyle(json);
    }

    /**
     * "t" plain text, "s" script, "v" a value of the screen.
     */
    public String getType() {
        return json.optString("type", "t");
    }

    public String getText() {
        return json.optString("text", "");
    }

    public JSONObject getScript() {
        JSONObject script = json.optJSONObject("script");
        // Returns an empty object rather than null, so callers can read from it without checking.
        return script != null ? script : new JSONObject();
    }

    public String getTemplate() {
        // Falls back to the plain text, so a style that has only "text" still gives a usable
        // template.
        return json.optString("template", getText());
    }

    public String getLabel() {
        return json.optString("label", "");
    }

    public String getFormat() {
        // The default "%s" makes formatText return the text unchanged.
        return json.optString("format", "%s");
    }

    public String getDefaultValue() {
        return json.optString("default", "");
    }

    public String getTextColor() {
        return json.optString("color", "#FFFFFF");
    }

    public float getTextSize() {
        return (float) json.optDouble("size", 14);
    }

    public String getFontFamily() {
        return json.optString("font_family", "");
    }

    public String getStyle() {
        return json.optString("style", "normal");
    }

    public String getAlignment() {
        return json.optString("alignment", "start");
    }

    public String getBackgroundColor() {
        // Null means "no background", and applyTextConfig then leaves the view's background alone;
        // any present key gives its value as text.
        return json.has("bg_color") ? json.optString("bg_color") : null;
    }

    public int getCornerRadius() {
        return json.optInt("corner_radius", 0);
    }

    public JSONArray getMargins() {
        // Null when the key is absent or not an array.
        return json.optJSONArray("margins");
    }

    public int getTopMargin() {
        return json.optInt("top_margin", 0);
    }

    public int getHorizontalMargin() {
        return json.optInt("horizontal_margin", 0);
    }

    public int getVerticalMargin() {
        return json.optInt("vertical_margin", 0);
    }
}
