/*
 * Abstract FrameLayout whose subclasses keep a 16:9 shape when their height is wrap_content, by
 * replacing the height spec before normal measuring runs. Other heights measure as usual.
 */
package app.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class AspectRatioFrameLayout extends FrameLayout {
    // a wrap_content height is derived from the width at 16:9
    @Override  // android.widget.FrameLayout, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // -2 equals LayoutParams.WRAP_CONTENT; a 320-pixel width gives 320 * 9 / 16 = 180 as an
        // exact height, with integer division dropping any fraction.
        if (params.height == -2) {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, View.MeasureSpec.EXACTLY));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
