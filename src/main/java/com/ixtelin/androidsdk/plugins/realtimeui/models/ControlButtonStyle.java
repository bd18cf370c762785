/*
 * Reads which corner each video control sits in, with its own default per control, from JSON; a
 * null config is treated as empty.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.models;

import org.json.JSONObject;

/**
 * Where the controls of a video message sit ("top_left", "top_right", "bottom_left",
 * "bottom_right"), and whether they are shown.
 */
public class ControlButtonStyle {
    private final JSONObject json;

    public ControlButtonStyle(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public boolean isEnabled() {
        // Unlike most flags in these configs, the controls are on unless the config says
        // otherwise.
        return json.optBoolean("enabled", true);
    }

    public String getClosePosition() {
        return json.optString("close", "top_right");
    }

    public String getMutePosition() {
        return json.optString("mute", "top_left");
    }

    public String getPlayPausePosition() {
        return json.optString("play_pause", "bottom_left");
    }

    public String getResizePosition() {
        return json.optString("resize", "bottom_right");
    }

    public String getProgressPosition() {
        // The default here is "bottom", an edge rather than one of the four corners.
        return json.optString("progress", "bottom");
    }
}
