/*
 * Wraps one action button's JSON and reads each field on demand, with a default. A null object is
 * replaced by an empty one, so every getter still works and falls back to its default.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;
import android.view.View;

import com.ixtelin.androidsdk.plugins.realtimeui.style.DisplayStyle;

import org.json.JSONObject;

/**
 * A row of an "action_buttons" tooltip: title, helper text, a base64 image, background colour,
 * whether it shows, and its action.
 */
public class ActionButton {
    private final JSONObject json;

    public ActionButton(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public DisplayStyle getTitle() {
        return new DisplayStyle(json.optJSONObject("title"));
    }

    public DisplayStyle getHelper() {
        return DisplayStyle.from(json.optJSONObject("helper"));
    }

    public String getImage() {
        return json.optString("image", "");
    }

    public int getBackgroundColor() {
        try {
            // An absent bg_color parses to white, and an unparsable one falls back to Color.WHITE.
            return Color.parseColor(json.optString("bg_color", "#FFFFFF"));
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    public int getVisibility() {
        // GONE rather than INVISIBLE, so a hidden row takes no space; visible defaults to true.
        return json.optBoolean("visible", true) ? View.VISIBLE : View.GONE;
    }

    public RedirectAction getAction() {
        return RedirectAction.from(json.optJSONObject("action"));
    }
}
