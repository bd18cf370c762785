/*
 * An immutable pair of a stroke width and an on/off flag, both fixed at construction.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.models.inline;

/**
 * One shine line of an inline nudge: its stroke width (px) and whether it is drawn.
 */
public class LineWidth {
    private final int width;
    private final boolean enabled;

    public LineWidth(int width, boolean enabled) {
        this.width = width;
        this.enabled = enabled;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
