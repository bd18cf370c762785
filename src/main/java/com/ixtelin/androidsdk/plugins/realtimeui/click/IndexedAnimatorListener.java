/*
 * Routes a ValueAnimator's frame updates to one of four static update methods of VideoInAppView,
 * picked by the type given at construction, so one listener class can serve several animations of
 * the same view.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click;

import android.animation.ValueAnimator;

public final class IndexedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;

    public IndexedAnimatorListener(VideoInAppView videoInAppView, int i) {
        this.type = i;
        this.target = videoInAppView;
    }

    public final VideoInAppView target;

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 calls updateWidthStatic, 1 updateYStatic, 2 updateXStatic, and any other value,
        // such as 3, falls through to updateYFromAnimator.
        switch (this.type) {
            case 0:
                VideoInAppView.updateWidthStatic(this.target, valueAnimator);
                return;
            case 1:
                VideoInAppView.updateYStatic(this.target, valueAnimator);
                return;
            case 2:
                VideoInAppView.updateXStatic(this.target, valueAnimator);
                return;
            default:
                VideoInAppView.updateYFromAnimator(this.target, valueAnimator);
        }
    }
}
