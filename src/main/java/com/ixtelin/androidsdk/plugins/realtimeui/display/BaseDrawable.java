/*
 * A base drawable that ignores alpha and colour filter calls and reports itself as translucent, so
 * subclasses only implement drawing and are composited as possibly transparent.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that paints its own shape: alpha and colour filter are its subclass's business.
 */
abstract class BaseDrawable extends Drawable {
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
