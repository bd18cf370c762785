/*
 * ImageView that clips its drawing to a circle before letting AppCompatImageView draw the image.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircularImageView extends AppCompatImageView {

    private Path clipPath;
    private Paint paint;

    public CircularImageView(Context context) {
        super(context);
        initDrawing();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawing();
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing();
    }

    private void initDrawing() {
        clipPath = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Integer division happens before the float conversion: a 101 x 80 view gives radius 40.
        // The circle is centred at (radius, radius), so in a wide view it sits against the left
        // edge.
        float radius = Math.min(getWidth(), getHeight()) / 2;
        // The Path is kept as a field and reset each frame so onDraw creates no new Path.
        clipPath.reset();
        clipPath.addCircle(radius, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);

        // Draw the image on the clipped circular path.
        super.onDraw(canvas);
    }
}
