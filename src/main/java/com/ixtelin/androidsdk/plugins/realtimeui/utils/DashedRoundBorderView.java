/*
 * View that draws a circular ring of dashCount arcs, colouring the first firstColorDashCount arcs
 * with startColor and the rest with endColor. Setters change fields that onDraw reads; only the
 * dash count, gap and stroke width setters request a redraw.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashedRoundBorderView extends View {
    private Paint paint;

    private int dashCount = 10;

    private float dashGap = 5f;
    /**
     * Defaults to 0, so unless it is set every arc uses endColor.
     */
    private int firstColorDashCount;

    private String endColor;
    private String startColor;
    private float strokeWidth = 2.0F;

    public DashedRoundBorderView(Context context) {
        super(context);
        initPaint();
    }

    public DashedRoundBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // Subtracting half the stroke keeps the stroke inside the view; getWidth() / 2 is integer
        // division, so a width of 101 gives centre 50.
        float radius = Math.min(centerX, centerY) - strokeWidth / 2;

        float circumference = (float) (2 * Math.PI * radius);
        // Example: 100 x 100 view, stroke 2, gap 5, 10 dashes gives radius 49, circumference about
        // 307.9 and dashLength about 25.8. Each arc sweeps 36 degrees, about 30.8 along the
        // circle, which is one dash plus one gap, so each arc shows one dash. A dashCount of 0
        // skips the loop and draws nothing.
        float dashLength = (circumference - dashGap * dashCount) / dashCount;

        for (int i = 0; i < dashCount; i++) {
            paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));

            float startAngle = i * (360f / dashCount) - 90; // Start at the top of the circle
            float sweepAngle = 360f / dashCount;
            float endAngle = startAngle + sweepAngle;
            // Color.RED is passed to ColorParser.parse as the fallback for both colours.
            paint.setColor(i < firstColorDashCount ? ColorParser.parse(startColor, Color.RED) : ColorParser.parse(endColor, Color.RED)); // Change the color per segment
            canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, startAngle, endAngle - startAngle, false, paint);
        }
    }

    public void setDashCount(int dashCount) {
        this.dashCount = dashCount;
        invalidate();
    }

    public void setDashGap(float dashGap) {
        this.dashGap = dashGap;
        invalidate();
    }

    /**
     * The colour and firstColorDashCount setters do not call invalidate, so their change shows on
     * the next redraw.
     */
    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setFirstColorDashCount(int firstColorDashCount) {
        this.firstColorDashCount = firstColorDashCount;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    /**
     * paint is updated as well, because initPaint copied the stroke width only once, at
     * construction.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }
}
