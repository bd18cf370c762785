/*
 * Lets subclasses implement only onAnimationEnd, since the start, cancel and repeat callbacks do
 * nothing. The visible flag is set before the animation runs and read by the subclass when it
 * ends.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.animation.Animator;

/**
 * An animator listener for the end only, carrying whether the animated view is to be visible
 * afterwards.
 */
public abstract class AnimationEndListener implements Animator.AnimatorListener {
    protected boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
