/*
 * Draws a placeholder block. configure paints it as a light grey rounded rectangle, pads it by the
 * margin, and sizes it by scaling the view rather than through layout.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.widgets.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

/**
 * The grey block a card shows while its page loads.
 */
public class ShimmerView extends LinearLayout {

    public ShimmerView(Context context) {
        super(context);
    }

    /**
     * Width and height as shares of the view (1.0 fills it), corner radius and margin in px.
     */
    public void configure(double widthShare, double heightShare, int cornerRadius, int margin) {
        GradientDrawable block = new GradientDrawable();
        block.setColor(Color.parseColor("#E0E0E0"));
        block.setCornerRadius(cornerRadius);
        setBackground(block);
        setPadding(margin, margin, margin, margin);
        // Scaling works about the view's pivot, which is its centre unless changed. A share of 0.5
        // draws a block half as wide, centred in the space the layout still gives the view.
        setScaleX((float) widthShare);
        setScaleY((float) heightShare);
    }
}
