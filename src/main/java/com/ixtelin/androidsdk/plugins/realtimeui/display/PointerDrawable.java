/*
 * Draws a filled five-sided pointer that fills its bounds. When pointsUp is true, its tip sits at
 * mid-height on the left edge; otherwise it sits on the right edge. Colour and alpha are fixed in
 * the constructor, and the path is rebuilt from the current bounds on every draw.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;

class PointerDrawable extends BaseDrawable {
    private final Paint paint;
    private final boolean pointsUp;
    private final Path path;

    public PointerDrawable(String colorHex, double alpha, boolean pointsUp) {
        this.pointsUp = pointsUp;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setColor(Color.parseColor(colorHex));
        // alpha is a fraction from 0 to 1; 0.5 gives 127, because the cast truncates 127.5.
        this.paint.setAlpha((int) (alpha * 255.0d));
        this.path = new Path();
    }

    /**
     * The tip's edges run at 45 degrees to shoulders set half the height inwards. For bounds
     * 0,0,100,40 with pointsUp, the tip is at (0,20) and the shoulders at x 20. Otherwise the tip
     * is at (100,20) and the shoulders at x 80.
     */
    private void buildPath(Rect bounds) {
        float left, top, right, bottom;

        left = bounds.left;
        top = bounds.top;
        right = bounds.right;
        bottom = bounds.bottom;

        float height = Math.abs(top - bottom);
        path.reset();

        if (pointsUp) {
            path.moveTo(left, top + (height / 2));
            path.lineTo(left + (height / 2), top);
            path.lineTo(right, top);
            path.lineTo(right, bottom);
            path.lineTo(left + (height / 2), bottom);
            path.lineTo(left, top + (height / 2));
        } else {
            path.moveTo(left, top);
            path.lineTo(right - (height / 2), top);
            path.lineTo(right, top + (height / 2));
            path.lineTo(right - (height / 2), bottom);
            path.lineTo(left, bottom);
            path.lineTo(left, top);
        }
    }

    public void refreshShape() {
        // Empty bounds are skipped, leaving the path as it was.
        if (!getBounds().isEmpty()) {
            buildPath(getBounds());
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        buildPath(getBounds());
        canvas.drawPath(path, paint);
    }

    /**
     * Both this setter and setColorFilter ignore their arguments, so alpha and colour come only
     * from the constructor.
     */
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

    /**
     * Bounds changes only request a redraw; draw then rebuilds the path for the new size.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        this.invalidateSelf();
    }
}
