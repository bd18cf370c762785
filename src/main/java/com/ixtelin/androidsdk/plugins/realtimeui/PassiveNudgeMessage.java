/*
 * Reads a passive nudge's settings from the ElementStyle ui() object; each getter looks up one key
 * and falls back to a default when the key is absent.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

/**
 * A passive nudge: pulsing rings (or a small dot, "overlay") on a view that leave the screen
 * usable; its "ui" adds the alignment on the target, the size (dp) and the pulse.
 */
public class PassiveNudgeMessage extends ElementStyle {

    @Override
    public String getActionType() {
        return "passive_nudge";
    }

    public boolean isOverlay() {
        return ui().optBoolean("overlay", false);
    }

    public String getAlignment() {
        return ui().optString("alignment", "center");
    }

    /**
     * With no width or height given the nudge is 8 by 8; for example, ui {"width":12} gives 12 by
     * 8.
     */
    public int getWidth() {
        return ui().optInt("width", 8);
    }

    public int getHeight() {
        return ui().optInt("height", 8);
    }

    public int getAnimationDelay() {
        return ui().optInt("animation_delay", 700);
    }

    public int getRepeatCount() {
        return ui().optInt("repeat_count", 5);
    }

    @Override
    public String getAnimationType() {
        return ui().optString("animation", "pulse");
    }
}
