/*
 * Custom view that draws one or two vertical lines in a single color. The thickness of each line,
 * and whether it is drawn, come from a list of LineWidth entries. Each setter stores its value and
 * calls invalidate, so onDraw repaints with the new gap, widths or color.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.inline.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixtelin.androidsdk.plugins.realtimeui.models.inline.LineWidth;

import java.util.ArrayList;

public class ApxShineView extends View{

    private int firstLineLength = 10000;
    private int secondLineLength = 10000;
    private int gapWidth = 5;
    private int linesColor = Color.WHITE;
    private ArrayList<LineWidth> lineWidths = new ArrayList<>();
    private Paint paint;

    public ApxShineView(Context context) {
        super(context);
        initPaint();
    }

    public ApxShineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ApxShineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){

        // Every constructor creates the paint once for the instance, so onDraw reuses it instead
        // of allocating a new one.
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int half = this.getWidth() / 2;

        // Both lines start above the top edge at y = -1080 and end at their length minus 1080.
        // With the default length of 10000 the end is 8920.
        int endPoint = this.firstLineLength - 1080;

        paint.setColor(linesColor);

        // Nothing is drawn unless the first entry is enabled. The second line also needs exactly
        // two entries and an enabled second entry.
        if(lineWidths != null && lineWidths.size() > 0 && lineWidths.get(0).isEnabled()){

            int firstLineThickness = lineWidths.get(0).getWidth();
            paint.setStrokeWidth(firstLineThickness);
            canvas.drawLine(half, -1080, half, endPoint, paint);

            if(lineWidths.size() == 2 && lineWidths.get(1).isEnabled()){

                int endSecond = this.secondLineLength - 1080;
                int secondLineThickness = lineWidths.get(1).getWidth();
                paint.setStrokeWidth(secondLineThickness);
                // The second line is offset so that its left edge sits gapWidth pixels right of
                // the first line's right edge. For example, with width 200, thicknesses 10 and 4
                // and gap 5: half is 100 and begin is 105, so x = 105 + 2 + 5 = 112. The edges are
                // then at 105 and 110.
                int begin = (firstLineThickness / 2) + half;
                int halfSecondLine = secondLineThickness / 2;
                canvas.drawLine(begin + halfSecondLine + gapWidth, -1080, begin + halfSecondLine + gapWidth, endSecond, paint);

            }

        }

    }

    public void setGapWidth(int gapWidth) {
        this.gapWidth = gapWidth;
        invalidate();
    }

    public void setLineWidths(ArrayList<LineWidth> lineWidths) {
        this.lineWidths = lineWidths;
        invalidate();
    }

    public void setLinesColor(int colors) {
        this.linesColor = colors;
        invalidate();
    }
}
