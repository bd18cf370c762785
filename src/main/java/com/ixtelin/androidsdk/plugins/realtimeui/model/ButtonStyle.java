/*
 * Reads a button's JSON on demand; text and border come back as TextConfig and BorderStyle
 * wrappers over the nested objects. A null object is replaced by an empty one, so every getter
 * falls back to its default.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * A button of a message: its text, colours, border and the action it leads to.
 */
public class ButtonStyle {
    private final JSONObject json;

    public ButtonStyle(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public boolean isEnabled() {
        return json.optBoolean("enabled", true);
    }

    public TextConfig getTextConfig() {
        return new TextConfig(json.optJSONObject("text"));
    }

    public int getBackgroundColor() {
        try {
            // An unparsable bg_color falls back to Color.BLUE.
            return Color.parseColor(json.optString("bg_color", "#2962FF"));
        } catch (IllegalArgumentException e) {
            return Color.BLUE;
        }
    }

    public BorderStyle getBorderConfig() {
        return new BorderStyle(json.optJSONObject("border"));
    }

    /**
     * The action; its name is the button's label when none is given.
     */
    public RedirectAction getAction() {
        JSONObject action = json.optJSONObject("action");
        RedirectAction redirect = new RedirectAction(action);
        // When the name is empty, the label from getTextConfig is put under name in the object
        // that toJson returns; a JSONException from that put is ignored, and the action is
        // returned as it is.
        if (redirect.getName().isEmpty()) {
            try {
                redirect.toJson().put("name", getTextConfig().getText());
            } catch (org.json.JSONException ignored) {
            }
        }
        return redirect;
    }

    public RedirectAction getRedirectAction() {
        return RedirectAction.from(json.optJSONObject("action"));
    }
}
