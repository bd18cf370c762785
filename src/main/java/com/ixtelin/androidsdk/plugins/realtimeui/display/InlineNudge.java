/*
 * Shows an inline nudge beside a target view, either as a drawable badge (overlay mode) or as two
 * pulsing circles painted over the target. InlineNudge is a thin handle that forwards show,
 * dismiss and refresh to its InlineNudgeView. The view works out its geometry in the constructor.
 * In onAttachedToWindow, once the target lies inside visibleFrame, it adds the overlay and starts
 * the animations. It then follows the target through a pre-draw listener and onLayout. The
 * attached flag ties these together: detaching clears it, which stops the animation loop and makes
 * the pre-draw listener remove itself.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.PassiveNudgeMessage;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;

public class InlineNudge {
    private static final String logTag = "j";
    private final InlineNudgeView view;

    public InlineNudge(Context context, PassiveNudgeMessage message, String id) {
        this.view = new InlineNudgeView(context, message, id);
    }

    public static String getLogTag() {
        return logTag;
    }

    public void dismiss() {
        this.dismiss(null);
    }

    /**
     * The source is passed through to the view's dismiss; the no-argument form passes null.
     */
    public void dismiss(String source) {
        this.view.dismiss(true, source);
    }

    /**
     * Shows the nudge once its target has been found; a target still being looked for shows it
     * when found.
     */
    public void show() {
        if (view.active && !view.wasShown) {
            view.onShow();
        }
    }

    public void refresh() {
        this.view.refresh();
    }

    /**
     * Counts as showing either while attached and active, or whenever shown is set.
     */
    public boolean isShowing() {
        return (this.view.attached && this.view.active) || this.view.shown;
    }

    /**
     * The name is the view's uuid, the same id used for the show count and the inline_shown event.
     */
    public String getName() {
        return this.view.uuid;
    }

    @SuppressLint("ViewConstructor")
    public static class InlineNudgeView extends NudgeView {
        // Inline fields
        private final int initialDelay = 700;
        /**
         * Starting alphas for the inner and outer circle paints, on the 0 to 255 Paint scale.
         */
        private final int initialInnerAlpha = 150;
        private final int initialOuterAlpha = 130;
        /**
         * Default repeat limit. The constructor overwrites it from the message, and circle mode
         * sets it to Integer.MAX_VALUE.
         */
        private final int initialRepeatCount = 5;
        private final String viewTag;
        private final String alignment;
        private final String animationType;
        /**
         * When true, a view with a background drawable is placed beside the target; when false,
         * circles are drawn in dispatchDraw.
         */
        private final boolean overlayMode;

        private ValueAnimator expandAnimator;
        private ValueAnimator fadeAnimator;
        private Paint innerPaint;
        private Paint outerPaint;
        private boolean attached;
        /**
         * Child view added in addOverlay; it stays null until the view is attached with its target
         * inside visibleFrame.
         */
        private View overlayView;
        /**
         * Fixed at construction from the message height, so the 8dp default size applied later in
         * addOverlay does not change it; a zero height gives an offset of 0.
         */
        private final int verticalOffset;

        /**
         * Circle centre in this view's coordinates, recomputed from targetRect by alignment
         * whenever the target moves or the view is laid out.
         */
        private int centerX;
        private int centerY;
        private int viewHeight;
        private int viewWidth;

        /**
         * Radii and alphas written by the animators' update listeners and read in dispatchDraw.
         */
        private float outerRingRadius;
        private float ringRadius;
        private int innerAlpha = initialInnerAlpha;
        private int outerAlpha = initialOuterAlpha;
        /**
         * Target position seen on the previous pre-draw pass, compared with location to detect
         * movement.
         */
        private int[] lastPosition = new int[2];
        /**
         * Completed expand cycles; only the expand animator increments it.
         */
        private int pulseCount = 0;
        private int repeatCount = initialRepeatCount;
        private int animationDelay = initialDelay;

        public InlineNudgeView(Context context, PassiveNudgeMessage source, String id) {
            super(context, source, id);

            // navigationFlow comes from the parent class; outside it, the IN_LINE showing state is
            // cleared as soon as the view is built.
            if (!navigationFlow) {
                UIManager.getInstance().setShowing("IN_LINE", false);
            }

            this.overlayMode = source.isOverlay();
            this.animationDelay = source.getAnimationDelay();
            this.repeatCount = source.getRepeatCount();
            this.alignment = source.getAlignment();
            // Width and height from the message are scaled for screen density. A result of zero or
            // less later falls back to 8dp in addOverlay.
            this.viewWidth = DisplayUtils.scaleForDensity(getResources().getDisplayMetrics().densityDpi, source.getWidth());
            this.viewHeight = DisplayUtils.scaleForDensity(getResources().getDisplayMetrics().densityDpi, source.getHeight());
            this.animationType = source.getAnimationType();
            // The dot sits centred on the target's top edge.
            this.verticalOffset = this.viewHeight / 2;

            // In circle mode the repeat limit is Integer.MAX_VALUE, so pulseCount never reaches it
            // in practice and the loop ends when the view detaches.
            if (!overlayMode) {
                this.repeatCount = Integer.MAX_VALUE;
                this.innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.innerPaint.setColor(Color.parseColor(colorHex));
                this.innerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                this.innerPaint.setAlpha(initialInnerAlpha);

                this.outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.outerPaint.setColor(Color.parseColor(colorHex));
                this.outerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                this.outerPaint.setAlpha(initialOuterAlpha);
                // targetRect is refreshed before the centre is taken from it. alignment must be
                // non-null here, because a switch on a null String throws NullPointerException.
                getLatestPositionOfTargetView();
                this.centerY = targetRect.centerY();
                // For a target spanning x 100 to 300, left gives 100, center gives 200 and right
                // gives 300. Any other value leaves centerX at 0.
                switch (alignment) {
                    case "left":
                        centerX = targetRect.centerX() - (targetRect.width() / 2);
                        break;
                    case "center":
                        centerX = targetRect.centerX();
                        break;
                    case "right":
                        centerX = targetRect.centerX() + (targetRect.width() / 2);
                        break;
                }

                // value runs from 0 to 1 over animationDelay ms. At 0.5 the inner ring has radius
                // 22.5 and alpha 127; at 1 its radius reaches 30 and its alpha 0.
                expandAnimator = new ValueAnimatorBuilder().withDuration(animationDelay).
                        withInterpolator(new AccelerateDecelerateInterpolator())
                        .withUpdateListener(new ValueAnimatorBuilder.FloatUpdateListener() {
                            @Override
                            public void onUpdate(float value) {
                                ringRadius = 15 * (value + 1);
                                innerAlpha = (int) (255 * (1 - value));
                                invalidate();
                            }
                        }).getAnimator();

                // The outer ring grows from radius 14 to 28 and fades from 255 to 0. addOverlay
                // starts it 180 ms after the expand animator, so the two rings are staggered.
                fadeAnimator = new ValueAnimatorBuilder().withDuration(animationDelay)
                        .withInterpolator(new AccelerateDecelerateInterpolator())
                        .withUpdateListener(new ValueAnimatorBuilder.FloatUpdateListener() {
                            @Override
                            public void onUpdate(float value) {
                                outerRingRadius = 14 * (value + 1);
                                outerAlpha = (int) (255 * (1 - value));
                                invalidate();
                            }
                        }).getAnimator();

                // Each animator restarts itself after ending. Only the first counts cycles, so one
                // count covers one expand and one fade.
                chainAnimation(expandAnimator, true);
                chainAnimation(fadeAnimator, false);
            }
            // The tag marks the overlay in the view tree; a null id gives the bare prefix.
            this.viewTag = "ApxNudge-" + (id != null ? id : "");

            // The pre-draw listener is built only when no dismissal is pending, parentView exists
            // and no view with this tag is already under it; otherwise no listener is created and
            // attached is cleared.
            if (!this.dismissRequested && this.parentView != null && this.parentView.findViewWithTag(this.viewTag) == null) {
                this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        try {
                            // Once removed, the listener removes itself, so it does not keep
                            // running on every frame.
                            if (!attached) {
                                removePreDrawListener();
                                return true;
                            }
                            if (targetView != null) {
                                location[1] = 0;
                                location[0] = 0;
                                // location is read after this call and compared with lastPosition.
                                getLatestPositionOfTargetView();
                                if (lastPosition == null) {
                                    lastPosition = new int[2];
                                    lastPosition[0] = location[0];
                                    lastPosition[1] = location[1];
                                } else {
                                    // targetRect is shifted only when the target has moved.
                                    // offsetTo keeps its width and height and moves its top-left
                                    // corner to location.
                                    if (lastPosition[0] != location[0] || lastPosition[1] != location[1]) {
                                        targetRect.offsetTo(location[0], location[1]);
                                        // Overlay mode moves the child view, while circle mode
                                        // recomputes the centre that dispatchDraw uses; both
                                        // follow the same placement as onLayout.
                                        if (overlayMode) {
                                            overlayView.setY(targetRect.top - verticalOffset);
                                            switch (alignment) {
                                                // center overrides the top-edge Y set above with the
                                                // target's vertical centre; top_center keeps that Y
                                                // and puts X at the horizontal middle.
                                                case "center":
                                                    overlayView.setX(targetRect.centerX());
                                                    overlayView.setY(targetRect.centerY());
                                                    break;
                                                case "right":
                                                    overlayView.setX(targetRect.left + targetRect.width());
                                                    break;
                                                case "left":
                                                    overlayView.setX(targetRect.left);
                                                    break;
                                                case "top_center":
                                                    int widthWin = (targetRect.width() / 2);
                                                    overlayView.setX(targetRect.left + widthWin);
                                                    break;
                                            }
                                        } else {
                                            centerY = targetRect.centerY();
                                            switch (alignment) {
                                                case "center":
                                                    centerX = targetRect.centerX();
                                                    break;
                                                case "left":
                                                    centerX = targetRect.centerX() - (targetRect.width() / 2);
                                                    break;
                                                case "right":
                                                    centerX = targetRect.centerX() + (targetRect.width() / 2);
                                                    break;
                                            }
                                        }
                                    }
                                }
                                // The overlay's visibility follows whether the target reports
                                // itself visible to the user. The node is recycled after it is
                                // read.
                                AccessibilityNodeInfo accessibility = AccessibilityNodeInfo.obtain();
                                targetView.onInitializeAccessibilityNodeInfo(accessibility);
                                if (accessibility.isVisibleToUser()) {
                                    overlayView.setVisibility(VISIBLE);
                                } else {
                                    overlayView.setVisibility(INVISIBLE);
                                }
                                lastPosition[0] = location[0];
                                lastPosition[1] = location[1];
                                accessibility.recycle();
                            }
                        } catch (Exception ignored) {
                        }
                        // Any exception in the pass is swallowed, and returning true always lets
                        // the frame draw.
                        return true;
                    }
                };
            } else this.attached = false;
        }

        /**
         * Restarts the animator after each end, with a start delay of animationDelay, until
         * pulseCount reaches repeatCount. At that point the nudge dismisses itself with source
         * target_view_clicked.
         */
        private void chainAnimation(final ValueAnimator valueAnimator, final boolean isFirst) {
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // onDetachedFromWindow clears this flag before it cancels the animators.
                    // Cancelling also ends them, so this check stops a cancelled animator from
                    // restarting.
                    if (!attached) {
                        return;
                    }
                    if (isFirst) {
                        pulseCount++;
                    }
                    // With repeatCount 3, pulseCount is 3 after the third expand ends, so that end
                    // runs dismiss. The fade's next end reaches the same branch unless attached
                    // has been cleared by then.
                    if (pulseCount < repeatCount) {
                        valueAnimator.setStartDelay(animationDelay);
                        valueAnimator.start();
                    } else {
                        dismiss(true, "target_view_clicked");
                    }

                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }

        /**
         * Bounces this whole view vertically: translationY goes to 4, then -4, then 4 px. Each
         * step takes 100 ms, because the set's duration applies to every child.
         */
        private void playPulse() {
            final AnimatorSet pulse = new AnimatorSet();
            ObjectAnimator upWardAnimator = ObjectAnimator.ofFloat(
                    this,
                    View.TRANSLATION_Y,
                    4
            );
            ObjectAnimator downwardAnimator = ObjectAnimator.ofFloat(
                    this,
                    View.TRANSLATION_Y,
                    -4
            );
            ObjectAnimator restoreTransitionAnimator = ObjectAnimator.ofFloat(
                    this,
                    View.TRANSLATION_Y,
                    4
            );
            pulse.playSequentially(upWardAnimator, downwardAnimator, restoreTransitionAnimator);
            pulse.setInterpolator(new AccelerateDecelerateInterpolator());
            pulse.setDuration(100);
            pulse.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Shares repeatCount with the circle loop. With 5, the set plays 5 times,
                    // restarting 1000 ms after each end until the count reaches 0. Each call from
                    // onLayout starts another set that decrements the same counter.
                    repeatCount--;
                    if (repeatCount > 0) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pulse.start();
                            }
                        }, 1000);
                    }
                }
            });
            pulse.start();
        }

        /**
         * Creates the child view that marks the target, then either styles it as a badge or starts
         * the circle animations. Finally it records a show and logs inline_shown. It is called
         * only from onAttachedToWindow, after the target passes the visibility check.
         */
        private void addOverlay() {
            overlayView = new View(this.getContext());
            overlayView.setTag(viewTag);
            if (overlayMode) {
                Drawable drawable = getResources().getDrawable(R.drawable.apx_background);
                // A missing size falls back to 8dp, for example 16 px at density 2.0. The chosen
                // size is stored so that onLayout lays out the child with it.
                int viewW = viewWidth > 0 ? viewWidth : (int) (8 * getResources().getDisplayMetrics().density);
                viewWidth = viewW;
                int viewH = viewHeight > 0 ? viewHeight : (int) (8 * getResources().getDisplayMetrics().density);
                viewHeight = viewH;
                drawable.setBounds(0, 0, viewWidth, viewHeight);
                // SRC_ATOP tints only the drawable's non-transparent pixels with colorHex.
                drawable.setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_ATOP);
                overlayView.setBackground(drawable);
                int paddingLeft = (int) (10 * getResources().getDisplayMetrics().density);
                overlayView.setPadding(paddingLeft, 0, 0, 0);
            } else {
                expandAnimator.start();
                // Only the first fade waits 180 ms; chainAnimation replaces this delay with
                // animationDelay on each restart.
                fadeAnimator.setStartDelay(180);
                fadeAnimator.start();
            }
            this.addView(overlayView);
            overlayView.setVisibility(VISIBLE);
            ContextEvaluator.getInstance().updateShowCount(this.uuid);
            UIManager.getInstance().logEvent("inline_shown", this.uuid, this.campaignId);
        }

        /**
         * isAlive is checked because a dead ViewTreeObserver throws on removal.
         */
        private void removePreDrawListener() {
            if (targetView != null && targetView.getViewTreeObserver().isAlive()) {
                targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
        }

        /**
         * Children draw first, so the circles paint on top of them. The alpha fields are copied
         * into the paints on every frame because the animators change them between frames.
         */
        @Override
        public void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (!overlayMode) {
                innerPaint.setAlpha(innerAlpha);
                outerPaint.setAlpha(outerAlpha);
                canvas.drawCircle(centerX, centerY, ringRadius, innerPaint);
                canvas.drawCircle(centerX, centerY, outerRingRadius, outerPaint);
            }
        }

        /**
         * A refresh requests a layout only in navigation flow. That reruns onLayout, which
         * repositions the overlay or the circle centre.
         */
        public void refresh() {
            if (this.navigationFlow) {
                requestLayout();
            }
        }

        @Override
        public void onShow() {
            // Setting wasShown stops show() from calling onShow a second time.
            wasShown = true;
            attach();
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Nothing happens once removed. An all-zero targetRect or a target outside
            // visibleFrame logs an error, and both cases end by clearing the IN_LINE showing
            // state; only the visible case returns before that.
            if (!this.removed) {
                getLatestPositionOfTargetView();
                if (targetRect.top == 0 && targetRect.left == 0 && targetRect.right == 0 && targetRect.bottom == 0) {
                    Logger.e(InlineNudge.getLogTag(), "View bounds are zero. Can't proceed further", null);
                } else if (targetRect.intersect(visibleFrame)) {
                    this.attached = true;
                    // The pre-draw listener is added only while the observer is alive and no
                    // removal or dismissal is pending; the overlay is then added either way.
                    if (targetView.getViewTreeObserver().isAlive() && !removed && !dismissRequested) {
                        targetView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    }
                    addOverlay();
                    return;
                } else {
                    Logger.e(InlineNudge.getLogTag(), "View is not in visibleFrame", null);
                    setVisibility(GONE);
                }
                UIManager.getInstance().setShowing("IN_LINE", false);
            }
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // attached is cleared first so that the end callbacks fired by cancel return without
            // restarting. It also makes the pre-draw listener remove itself on its next pass.
            attached = false;
            if (expandAnimator != null) {
                expandAnimator.cancel();
                fadeAnimator.cancel();
            }
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // overlayView exists only once addOverlay ran in onAttachedToWindow.
            if (overlayView == null) {
                return;
            }
            // The child is laid out at this view's origin with its own size; setX and setY below
            // then move it into place.
            overlayView.layout(0, 0, viewWidth, viewHeight);
            if (changed && targetView != null) {
                getLatestPositionOfTargetView();
            }
            // Same placement rules as the pre-draw listener, applied on every layout pass.
            if (overlayMode) {
                overlayView.setY(targetRect.top - verticalOffset);
                switch (alignment) {
                    case "center":
                        overlayView.setX(targetRect.centerX());
                        overlayView.setY(targetRect.centerY());
                        break;
                    case "right":
                        overlayView.setX(targetRect.left + targetRect.width());
                        break;
                    case "left":
                        overlayView.setX(targetRect.left);
                        break;
                    case "top_center":
                        int widthWin = (targetRect.width() / 2);
                        overlayView.setX(targetRect.left + widthWin);
                        break;
                }
                if (!directTarget) {
                    parentView.bringChildToFront(overlayView);
                }
                // Any animationType other than none bounces the view on every layout pass in
                // overlay mode.
                if (!animationType.equals("none")) {
                    playPulse();
                }
            } else {
                centerY = targetRect.centerY();
                switch (alignment) {
                    case "left":
                        centerX = targetRect.centerX() - (targetRect.width() / 2);
                        break;
                    case "center":
                        centerX = targetRect.centerX();
                        break;
                    case "right":
                        centerX = targetRect.centerX() + (targetRect.width() / 2);
                        break;
                }
            }
        }
    }
}
