/*
 * Wraps an inflated shimmer row so callers reach it through getRoot; bind is the only way to build
 * one, since the constructor is private.
 */
package app.databinding;

import android.view.View;

/**
 * View binding of a shimmer placeholder row in the loading layouts: the row is one plain view.
 */
public final class ShimmerPlaceholderBinding {
    public final View rootView;

    private ShimmerPlaceholderBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static ShimmerPlaceholderBinding bind(View rootView) {
        // A null view fails at once with a NullPointerException naming rootView, not later when
        // the row is used.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ShimmerPlaceholderBinding(rootView);
    }
}
