/*
 * Reads four per-side insets from JSON; a missing key or a null object gives 0, so {"left":4}
 * yields left 4 and 0 on the other three sides.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

/**
 * Space (dp) between a target and the highlight drawn around it, per side.
 */
public class BorderInsets {
    private final JSONObject json;

    public BorderInsets(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public int getLeft() {
        return json.optInt("left");
    }

    public int getTop() {
        return json.optInt("top");
    }

    public int getRight() {
        return json.optInt("right");
    }

    public int getBottom() {
        return json.optInt("bottom");
    }
}
