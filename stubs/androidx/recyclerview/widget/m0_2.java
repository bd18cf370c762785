package androidx.recyclerview.widget;

import android.view.animation.Interpolator;

/**
 * Stands in for RecyclerView's ItemTouchHelper.Callback drag auto-scroll interpolators, private in
 * the library, which R8 merged into one class under this name: kind 0 eases in over time (t^5),
 * kind 1 caps the scroll by how far the view is out of bounds ((t-1)^5 + 1).
 */
public final class m0_2 implements Interpolator {
    private final int kind;

    public m0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 0) {
            return t * t * t * t * t;
        }
        float u = t - 1.0f;
        return u * u * u * u * u + 1.0f;
    }
}
