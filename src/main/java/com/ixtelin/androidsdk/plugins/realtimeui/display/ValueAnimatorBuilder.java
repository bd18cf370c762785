/*
 * Configures one ValueAnimator that runs from 0 to 1, through chained setters that each return the
 * builder. getAnimator returns that same instance, so it reflects every setting applied, whether
 * before or after the call.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

class ValueAnimatorBuilder {
    private final ValueAnimator animator;

    public ValueAnimatorBuilder() {
        this.animator = ValueAnimator.ofFloat(0, 1);
    }

    public ValueAnimator getAnimator() {
        return this.animator;
    }

    public ValueAnimatorBuilder withRepeatCount(int count) {
        this.animator.setRepeatCount(count);
        return this;
    }

    public ValueAnimatorBuilder withStartDelay(long delay) {
        this.animator.setStartDelay(delay);
        return this;
    }

    public ValueAnimatorBuilder withInterpolator(TimeInterpolator timeInterpolator) {
        this.animator.setInterpolator(timeInterpolator);
        return this;
    }

    /**
     * Each call adds another listener. The cast holds because ofFloat animators produce Float
     * values.
     */
    public ValueAnimatorBuilder withUpdateListener(final FloatUpdateListener listener) {
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onUpdate((float) animation.getAnimatedValue());
            }
        });
        return this;
    }

    public ValueAnimatorBuilder withDuration(long duration) {
        this.animator.setDuration(duration);
        return this;
    }

    /**
     * Receives each animated value as a float, after the interpolator has been applied.
     */
    public interface FloatUpdateListener {
        void onUpdate(float value);
    }
}
