/*
 * Runs a multi-step onboarding walkthrough over an ordered list of step styles, drawing one
 * reusable overlay view that highlights each step's target, shows its rendered content, and paints
 * optional back, next, counter and skip buttons plus progress dots. A tap, swipe, button or
 * auto-dismiss calls close, onPreviousClick or onSkipClick, which run transitionToStep; that plays
 * a fade or a highlight tween, then onTransitionEnd hands the direction to navigate. navigate
 * moves the shared index, finds the neighbouring step's target ahead of time, and calls bind to
 * render the new step. The busy flag, set while bind waits for setup, blocks next and previous
 * input. Targets are found either through a Finder on native views or by asking Flutter over bidi
 * events, and each move logs analytics through UIManager.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.ce.Finder;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ElementStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.PadConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.style.DisplayStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the step list, the zero-based current index, the busy and enabled flags, and the single
 * OnboardingView that is rebound from step to step instead of being recreated. Static helpers take
 * the fragment as an argument so the inner view can reach its private navigation and lookup
 * methods.
 */
class ChatRoomFragment {
    /**
     * Used as the log tag in the Logger calls and returned by getTag.
     */
    private static final String TAG = "i";

    /**
     * Receives the result of a target lookup. onFound gets the target bounds in screen pixels.
     * Native lookups answer before locateTarget returns, while Flutter lookups that miss the cache
     * answer later from the bidi reply.
     */
    public interface OnboardingCallback {
        void onNotFound();
        void onFound(Rect rect);
    }

    /**
     * Zero-based position in steps; every logged step number is index + 1.
     */
    public int index = 0;
    /**
     * Created in the constructor for the first step and then rebound by bind; it stays null when
     * steps is empty.
     */
    private OnboardingView currentView;
    /**
     * Set true by bind while setup is still pending and cleared by the setup listener on success;
     * close and onPreviousClick return early while it is true.
     */
    private boolean busy;
    /**
     * Turned false when the first step has no rendered view id; show and handleBack then return
     * false.
     */
    private boolean enabled = true;
    private final ArrayList<ElementStyle> steps;
    /**
     * Display density, used by applyBounds to turn Flutter's logical coordinates into pixels.
     */
    private final double density;
    private final String campaignId;
    private final String onboardingId;

    /**
     * Full-screen step view built on the tooltip view; its button TextViews are added as children
     * but kept INVISIBLE and painted by hand in drawContent, so their positions live in the RectF
     * fields rather than in the views themselves.
     */
    @SuppressLint("ViewConstructor")
    public class OnboardingView extends TooltipHandle.TooltipView {

        private String dotActiveColor;
        /**
         * Step options JSON from the style, refreshed by readOptions; null when the style has
         * none, in which case every option falls back to its default.
         */
        private JSONObject options;
        private String dotInactiveColor;
        private Paint dotPaint;
        /**
         * Button rects are filled by layoutViews and may be moved by drawContent; they serve both
         * for drawing and for hit tests in onTouchEvent. A null rect means that button was not
         * built for the current step.
         */
        private RectF nextRect;
        private RectF backRect;
        private RectF skipRect;
        private RectF counterRect;
        private TextView nextButton2;
        private TextView backButton;
        private TextView counterView2;
        private TextView skipButton;
        /**
         * Screen rect of the previous step's target, set by navigate; a backward transition aborts
         * and hides the flow when it is null.
         */
        private Rect previousTargetRect;
        private final Rect contentBounds = new Rect();
        private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Gates button building, button layout and drawing, and all gesture handling.
         */
        private boolean interactive = true;
        /**
         * When true, handleBack treats a system back press on a shown step as onNextClick.
         */
        private boolean advanceOnBack;
        /**
         * Either the default "tap" or the step's "d_type" option; "swipe" turns horizontal swipes
         * into navigation and stops plain taps from advancing.
         */
        private String dismissGesture = "tap";
        /**
         * Screen rect of the next step's target, looked up ahead of time by navigate or
         * onNextClick; a forward move aborts when it is null and another step follows.
         */
        private Rect nextTargetRect;
        /**
         * Destination highlight of the pending move; drawContent draws nothing while it is null,
         * and transitionToStep clears it first.
         */
        private Rect highlightRect2;
        /**
         * True while a transition animation runs; drawContent then skips the buttons, dots and
         * content.
         */
        private boolean dismissed;
        /**
         * True when the step has no skip, counter or back button; the next button is then centred
         * and any release closes the step.
         */
        private boolean centered;
        /**
         * Horizontal and vertical content offsets in pixels from the "m_margin" option; when both
         * are zero the content is placed by its translation alone.
         */
        private int marginX;
        private int marginY;
        /**
         * "fade_out": Fade and just show the view at new location
         * "tran": Translate from current location to new location
         */
        private String transition;
        /**
         * Transition duration in milliseconds
         */
        private long duration;
        /**
         * Target alpha of the "fade_out" transition
         */
        private double opacity;

        /**
         * Scratch rect for the content's on-canvas box, rebuilt on each draw and passed to
         * isOverlapping.
         */
        private final RectF targetRect = new RectF();

        /**
         * Touch coordinates shared by the WebView listener and onTouchEvent to measure a swipe
         * between down and up.
         */
        private float downX;
        private float upX;
        private float downY;
        private float upY;

        @SuppressLint("ClickableViewAccessibility")
        private void attachSwipeListener(){
            if(interactive && actionType.equals("overlay")){
                if(contentView != null && dismissGesture.equals("swipe")){
                    WebView webView = (WebView) ((LinearLayout)contentView).getChildAt(0);
                    webView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {

                                // when user first touches the screen we get x and y coordinate
                                case MotionEvent.ACTION_DOWN: {
                                    downX = event.getX();
                                    downY = event.getY();
                                    break;
                                }
                                case MotionEvent.ACTION_UP: {
                                    upX = event.getX();
                                    upY = event.getY();

                                    // A positive deltaX means the finger moved left. For example
                                    // down at x=300 and up at x=200 gives 100, which passes the
                                    // 70-pixel threshold and advances; up at x=400 gives -100 and
                                    // goes back.
                                    float deltaX = downX - upX;
                                    float deltaY = downY - upY;

                                    // swipe horizontal?
                                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                                        // The threshold is in raw event pixels, not dp, and a
                                        // movement that is mostly vertical is ignored.
                                        if (Math.abs(deltaX) > 70) {
                                            // left or right
                                            if (deltaX < 0) {
                                                OnboardingView.this.onPreviousClick("swipe");
                                            }
                                            if (deltaX > 0) {
                                                OnboardingView.this.close("swipe");
                                            }
                                        }
                                    }


                                    break;
                                }
                            }
                            return true;
                        }
                    });
                }
            }
        }

        /**
         * Creates the onboarding view.
         *
         * @param context   Context in which onboarding is being presented
         * @param bindStyle Style of the onboarding being presented
         * @param viewId    Id of the target view
         */
        public OnboardingView(Context context, ElementStyle bindStyle, String viewId) {
            // Transition settings are read here for the first step and read again by bind for each
            // later step; a non-positive duration falls back to 300 ms.
            super(context, bindStyle, viewId);
            transition = bindStyle.getTransitionType();
            long durationValue = bindStyle.getTransitionDuration();
            duration = durationValue > 0 ? durationValue : 300;
            opacity = bindStyle.getTransitionOpacity();

            // Launch and first-screen events are logged only when the view is built while index is
            // 0.
            if(index == 0){
                readOptions(bindStyle);
                UIManager.getInstance().logGestureEvent("apx_onboarding_launched", campaignId, uuid, dismissGesture);
                UIManager.getInstance().logStepEvent("apx_onboarding_screen_shown", campaignId, uuid, ChatRoomFragment.this.index + 1);
            }
            // Auto-dismisses the step once the delay elapses
            autoDismissTask = new Runnable() {
                @Override
                public void run() {
                    if (shown && interactive) {
                        OnboardingView.this.close("auto_dismiss");
                    }
                }
            };
        }

        /**
         * Resets dismissGesture to "tap" before reading, so a step without "d_type" does not keep
         * the previous step's swipe mode; a missing key throws JSONException and leaves "tap".
         */
        private void readOptions(ElementStyle bindStyle) {
            options = bindStyle.getOnboardingOptions();
            dismissGesture = "tap";
            if (options != null) {
                try {
                    dismissGesture = options.getString("d_type");
                } catch (JSONException ignored) {
                }
            }
        }

        /**
         * Rebinds the view to a new step: it refreshes options and transition settings, gets the
         * step's rendered view id, and returns at once when there is none. The listener passed to
         * setup finishes the switch. When the view is already shown the listener is run directly;
         * otherwise busy is set and the content stays hidden until setup reports back.
         */
        public void bind(ElementStyle bindStyle) {
            elementStyle = bindStyle;

            readOptions(elementStyle);
            transition = elementStyle.getTransitionType();
            long durationValue = elementStyle.getTransitionDuration();
            duration = durationValue > 0 ? durationValue : 300;
            opacity = elementStyle.getTransitionOpacity();

            String viewId = UIManager.getInstance().getRenderedHtml(bindStyle);

            if (viewId == null) {
                return;
            }

            final ExecutionListener listener = new ExecutionListener() {
                @Override
                public void onAfterExecute(Object object, boolean error) {

                    if (!error) {
                        // Clearing busy here is what lets close and onPreviousClick act again on
                        // the new step.
                        ChatRoomFragment.setBusy(ChatRoomFragment.this, false);
                        // Removing before posting keeps a single pending auto-dismiss per step.
                        if (autoDismissDelay > 0) {
                            handler.removeCallbacks(autoDismissTask);
                            handler.postDelayed(autoDismissTask, autoDismissDelay);
                        }

                        if (parentView == null || !shown) {
                            return;
                        }

                        // buildViews creates only the buttons the new style defines, so the
                        // previous step's buttons and rects are dropped first; layoutViews and
                        // drawContent skip null ones.
                        skipRect = null;
                        backRect = null;
                        nextRect = null;
                        counterRect = null;
                        skipButton = null;
                        backButton = null;
                        nextButton2 = null;
                        counterView2 = null;
                        if (prepareAndShow()) {
                            if (contentView != null) {
                                contentView.setVisibility(VISIBLE);
                            }
                            UIManager.getInstance().logStepEvent("apx_onboarding_screen_shown", campaignId, uuid, getOuter().index + 1);
                            if (interactive) {
                                animated = false;
                                buildViews();
                                attachSwipeListener();
                            }
                            requestLayout();
                            return;
                        }
                    }
                    // Reached on setup error or when prepareAndShow fails. The in-line flag is
                    // released and the flow ends.
                    UIManager.getInstance().setShowing("IN_LINE", false);
                    hide();
                }
            };

            setup(bindStyle, viewId, listener);

            if (shown) {
                listener.onAfterExecute(null, false);
            } else {
                ChatRoomFragment.setBusy(ChatRoomFragment.this, true);
                if (contentView != null) {
                    contentView.setVisibility(INVISIBLE);
                }
            }
        }

        /**
         * Creates a TextView and a RectF for each button the style defines, adds each view
         * INVISIBLE, and reads dot, margin and padding options. Steps of type "carousal_buttons"
         * get only the skip button and padding.
         */
        private void buildViews() {

            final DisplayStyle skip = elementStyle.getSkipButtonStyle();
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            if(!actionType.equals("carousal_buttons")) {
                final DisplayStyle back = elementStyle.getBackButtonStyle();
                final DisplayStyle next = elementStyle.getNextButtonStyle();
                final DisplayStyle counter = elementStyle.getCounterStyle();
                // A style with a back button but no skip, next or counter releases the in-line
                // flag and returns before the skip button and padding are set up.
                if (skip == null && next == null && counter == null && back != null) {
                    UIManager.getInstance().setShowing("IN_LINE", false);
                    return;
                }

                if (back != null) {
                    backButton = new TextView(getContext());

                    styleButton(backButton, back, params);
                    backRect = new RectF();
                    addView(backButton);
                    backButton.setVisibility(INVISIBLE);
                }

                if (next != null) {
                    nextButton2 = new TextView(getContext());
                    styleButton(nextButton2, next, params);
                    nextRect = new RectF();
                    addView(nextButton2);
                    nextButton2.setVisibility(INVISIBLE);
                }

                // With the "counter" option false, the rect and view still exist but the view is
                // neither styled nor added, so its height stays 0; the dots code uses that to fall
                // back to the back or next button.
                if (counter != null) {
                    counterView2 = new TextView(getContext());
                    counterRect = new RectF();
                    if (options == null || options.optBoolean("counter", true)) {
                        styleButton(counterView2, counter, params);
                        addView(counterView2);
                        counterView2.setVisibility(INVISIBLE);
                    }
                }

                // Only the next button may exist when centered is true, so layoutViews centres it
                // and any release closes the step.
                this.centered = skip == null && counter == null && back == null;

                try {
                    if (options != null) {
                        if (options.optBoolean("dots")) {
                            dotPaint = new Paint();
                            dotPaint.setAntiAlias(true);
                            dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            // Opacity is scaled to a 0–255 alpha, so the default 0.6 gives 153.
                            double dotOpacity = options.optDouble("d_opacity", 0.6);
                            dotActiveColor = options.optString("d_acolor", "#87CEEB");
                            dotInactiveColor = options.optString("d_icolor", "#FFFFFF");
                            dotPaint.setAlpha((int) (dotOpacity * 255));
                        }
                        if (options.has("m_margin")) {
                            JSONObject marginObject = options.getJSONObject("m_margin");
                            double hz = marginObject.optDouble("hz", 0.0);
                            double vr = marginObject.optDouble("vr", 0.0);
                            // The "hz" and "vr" margins are given in dp; at density 2 a value of
                            // 12 becomes 24 pixels.
                            marginX = dpToPx((float) hz);
                            marginY = dpToPx((float) vr);

                        }
                    }
                } catch (JSONException ignored) {
                }
            }

            if (skip != null) {
                skipButton = new TextView(getContext());
                styleButton(skipButton, skip, params);
                skipRect = new RectF();
                addView(skipButton);
                skipButton.setVisibility(INVISIBLE);
            }

            // "d_pad" is parsed into a PadConfig and applied; a malformed object throws
            // JSONException and the padding is skipped.
            if(options != null && options.has("d_pad")){
                try {
                    PadConfig padConfig = new PadConfig();
                    padConfig.parse(options.getJSONObject("d_pad"));
                    applyPadding(padConfig);
                } catch (JSONException ignored) {
                }
            }
        }

        /**
         * A button with a background colour gets a rounded GradientDrawable and 32 dp by 8 dp
         * padding; the counter and buttons without a colour get a transparent background and 8 dp
         * all round. An unparseable colour string throws from Color.parseColor.
         */
        private void styleButton(TextView textView, DisplayStyle style, ViewGroup.LayoutParams params) {
            DisplayUtils.applyTextConfig(textView, style, style.getText());
            if (style.getBackgroundColor() != null && textView != counterView2) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(dpToPx(style.getCornerRadius()));
                drawable.setColor(Color.parseColor(style.getBackgroundColor()));
                textView.setBackground(drawable);
                final int horizontal = dpToPx(32.0f);
                final int vertical = dpToPx(8.0f);
                textView.setPadding(horizontal, vertical, horizontal, vertical);
            } else {
                textView.setBackgroundColor(Color.TRANSPARENT);
                final int padding = dpToPx(8.0f);
                textView.setPadding(padding, padding, padding, padding);
            }
            textView.setLayoutParams(params);
        }

        /**
         * Runs from onLayout for non-overlay steps. It gives each button a size and records where
         * it will be painted: back at the bottom left of displayRect, counter centred on
         * contentBounds, next at the right of contentBounds or centred, and skip at the top right
         * of contentBounds.
         */
        private void layoutViews() {

            if (backButton != null) {
                // Laying out to the measured size makes getWidth and getHeight below return it
                // when left and top are zero.
                backButton.layout(backButton.getLeft(),
                        backButton.getTop(),
                        backButton.getMeasuredWidth(),
                        backButton.getMeasuredHeight());

                final int width = backButton.getWidth();
                final int height = backButton.getHeight();

                final int marginTop = dpToPx(elementStyle.getBackButtonStyle().getVerticalMargin());
                final int marginLeft = dpToPx(elementStyle.getBackButtonStyle().getHorizontalMargin());

                // Each bottom button sits its vertical margin above displayRect's bottom; with
                // bottom 2000, height 100 and a 16 dp margin at density 2 the top is 2000 - 100 -
                // 32 = 1868.
                final int top = displayRect.bottom - height - marginTop;
                final int left = marginLeft;

                backRect.top = top;
                backRect.left = left;
                backRect.right = left + width;
                backRect.bottom = top + height;
            }

            if (counterView2 != null) {
                counterView2.layout(counterView2.getLeft(),
                        counterView2.getTop(),
                        counterView2.getMeasuredWidth(),
                        counterView2.getMeasuredHeight());

                final int width = counterView2.getWidth();
                final int height = counterView2.getHeight();

                final int marginTop = dpToPx(elementStyle.getCounterStyle().getVerticalMargin());

                final int top = displayRect.bottom - height - marginTop;
                final int center = contentBounds.centerX();
                final int left = center - (width / 2);

                counterRect.top = top;
                counterRect.left = left;
                counterRect.right = left + width;
                counterRect.bottom = top + height;
            }

            if (nextButton2 != null) {
                nextButton2.layout(nextButton2.getLeft(),
                        nextButton2.getTop(),
                        nextButton2.getMeasuredWidth(),
                        nextButton2.getMeasuredHeight());

                final int width = nextButton2.getWidth();
                final int height = nextButton2.getHeight();

                final int marginTop = dpToPx(elementStyle.getNextButtonStyle().getVerticalMargin());
                final int marginLeft = dpToPx(elementStyle.getNextButtonStyle().getHorizontalMargin());

                final int top = displayRect.bottom - height - marginTop;
                // Right-aligned next buttons end their horizontal margin short of
                // contentBounds.right; with right 1080, width 200 and a 32-pixel margin, left is
                // 848.
                final int center = centered ? contentBounds.centerX() : contentBounds.right;
                final int left = centered ? (center - (width / 2)) :
                        center - marginLeft - width;

                nextRect.top = top;
                nextRect.left = left;
                nextRect.right = left + width;
                nextRect.bottom = top + height;
            }

            if (skipButton != null) {
                skipButton.layout(skipButton.getLeft(),
                        skipButton.getTop(),
                        skipButton.getMeasuredWidth(),
                        skipButton.getMeasuredHeight());

                final int width = skipButton.getWidth();
                final int height = skipButton.getHeight();

                final int marginTop = dpToPx(elementStyle.getSkipButtonStyle().getVerticalMargin());
                final int marginRight = dpToPx(elementStyle.getSkipButtonStyle().getHorizontalMargin());

                final int top = contentBounds.top + marginTop;
                final int left = contentBounds.right - width - marginRight;

                skipRect.top = top;
                skipRect.left = left;
                skipRect.right = left + width;
                skipRect.bottom = top + height;
            }
        }

        /**
         * Paints a hand-managed button by moving the canvas to the rect's top-left, shifted down
         * by diff, and restoring afterwards; a null view is skipped, and a non-null view needs a
         * non-null rect.
         */
        private void drawButton(Canvas canvas, TextView textView, RectF r, float diff) {
            if (textView != null) {
                canvas.save();
                final float x = r.left;
                final float y = r.top + diff;
                canvas.translate(x, y);
                textView.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * A release on the back rect goes back; anything else closes the step unless the step uses
         * swipe dismissal, so a tap on the next rect is logged as "tap".
         */
        private void handleTap(int clickX, int clickY) {
            if (backRect != null && backRect.contains(clickX, clickY)) {
                onPreviousClick("button_click");
            } else if(!dismissGesture.equals("swipe")){
                close("tap");
            }
        }

        /**
         * Starts a move where step 0 is skip, 1 is next and 2 is previous. Non-overlay steps
         * animate the highlight to the known target unless the transition is a fade; overlays
         * detach their content and fade. A missing next or previous target logs a dismiss and
         * hides the flow.
         */
        private void transitionToStep(final String gestureType, final int step) {

            if (contentView == null) {
                return;
            }

            highlightRect2 = null;

            Rect next;

            if(!actionType.equals("overlay")) {
                if (step == 1) {
                    // On the last step nothing follows, so a null next target does not abort; next
                    // stays null, the move fades, and navigate then completes the flow.
                    if (nextTargetRect == null && (index + 1 < steps.size())) {
                        Logger.e(TAG, "Next one is not found, aborting", null);
                        UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", campaignId, uuid, index + 1);
                        hide();
                        return;
                    }
                    next = nextTargetRect;
                    highlightRect2 = next;
                } else if (step == 2) {
                    if (previousTargetRect == null) {
                        Logger.e(TAG, "Previous one is not found, aborting", null);
                        UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", campaignId, uuid, index + 1);
                        hide();
                        return;
                    }
                    next = previousTargetRect;
                    highlightRect2 = next;
                } else {
                    next = null;
                }
            } else {
                if (step == 1) {
                    if (nextTargetRect == null ) {
                        Logger.e(TAG, "Next one is not found, aborting", null);
                        UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", campaignId, uuid, index + 1);
                        hide();
                        return;
                    }
                    highlightRect2 = nextTargetRect;
                } else if (step == 2) {
                    if (previousTargetRect == null) {
                        Logger.e(TAG, "Previous one is not found, aborting", null);
                        UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", campaignId, uuid, index + 1);
                        hide();
                        return;
                    }
                    highlightRect2 = previousTargetRect;
                }
                // Overlays always fade between steps
                next = null;
            }

            // Without a destination rect, such as a skip or the last step, there is nothing to
            // tween, so the move falls back to a fade.
            if (next == null) {
                this.transition = "fade_out";
            }

            if(actionType.equals("overlay")){
                if (parentView != null) {
                    parentView.removeView(contentView);
                }
                removeView(contentView);
            }

            // Set before the animation starts so drawContent stops painting buttons and content
            // for its whole length.
            dismissed = true;
            switch (transition){
                case "fade_out":{
                    // Fades this whole view from opaque to the configured opacity, then hands over
                    // to onTransitionEnd.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, (float) opacity);
                    alphaAnimation.setInterpolator(new AccelerateInterpolator());
                    alphaAnimation.setDuration(duration);
                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            dismissed = false;
                            OnboardingView.this.onTransitionEnd(gestureType, step);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    startAnimation(alphaAnimation);
                    return;
                }
                case "tran":
                default:{
                    // Refreshes the current target bounds before the highlight tween starts from
                    // them.
                    getLatestPositionOfTargetView();
                    if (next != null) {
                        animateTo(((NudgeView) this).targetRect, next, gestureType, step);
                        return;
                    }
                }
            }

            Logger.e(TAG, "Next one is not found, aborting", null);
            UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", campaignId, uuid, index + 1);
            hide();
        }

        /**
         * Detaches the step's content from both possible parents, then maps step 1 and 2 to the
         * same navigate direction and any other value to 0, which is skip.
         */
        private void onTransitionEnd(String gestureType, int step) {
            if (parentView != null) {
                parentView.removeView(contentView);
            }
            removeView(contentView);

            int direction;
            if (step == 1) {
                direction = 1;
            } else if (step == 2) {
                direction = 2;
            } else {
                direction = 0;
            }
            ChatRoomFragment.navigateFor(ChatRoomFragment.this, direction, gestureType);
        }

        /**
         * Tweens each edge of highlightRect from dim to next with four parallel ValueAnimators
         * over the configured duration, redrawing on each frame, and calls onTransitionEnd when
         * the set ends.
         */
        private void animateTo(Rect dim, Rect next, final String gtype, final int step_num) {
            ValueAnimator mLeftAnimator = ValueAnimator.ofInt(dim.left,
                    next.left);
            mLeftAnimator.setDuration(duration);
            mLeftAnimator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            highlightRect.left = (Integer) animation.getAnimatedValue();
                            invalidate();
                        }
                    });

            ValueAnimator mTopAnimator = ValueAnimator.ofInt(dim.top,
                    next.top);
            mTopAnimator.setDuration(duration);
            mTopAnimator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            highlightRect.top = (Integer) animation.getAnimatedValue();
                            invalidate();
                        }
                    });

            ValueAnimator mRightAnimator = ValueAnimator.ofInt(dim.right,
                    next.right);
            mRightAnimator.setDuration(duration);
            mRightAnimator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            highlightRect.right = (Integer) animation.getAnimatedValue();
                            invalidate();
                        }
                    });

            // The destination bottom is clamped to contentBounds and the passed rect itself is
            // changed; with bottom 2100 and bounds bottom 2000 the highlight stops at 2000.
            if (next.bottom > contentBounds.bottom) {
                next.bottom = contentBounds.bottom;
            }

            ValueAnimator mBottomAnimator = ValueAnimator.ofInt(dim.bottom,
                    next.bottom);
            mBottomAnimator.setDuration(duration);
            mBottomAnimator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            highlightRect.bottom = (Integer) animation.getAnimatedValue();
                            invalidate();
                        }
                    });

            AnimatorSet mAnimatorSet = new AnimatorSet();
            mAnimatorSet.play(mLeftAnimator).with(mTopAnimator)
                    .with(mRightAnimator).with(mBottomAnimator);

            mAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    dismissed = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    dismissed = false;
                    OnboardingView.this.onTransitionEnd(gtype, step_num);
                    invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            mAnimatorSet.start();
        }

        /**
         * True when rect touches the highlight or the content box, or sits closer than 8 dp to the
         * highlight. The gap check uses the rect that is passed.
         */
        private boolean isOverlapping(RectF rect, RectF highlightedRect) {
            final int distance = dpToPx(8.0f);
            boolean noSpaceBetween = false, isOverlap = false;
            if (rect != null) {
                float gapTop = rect.top - highlightRect.bottom;
                float gapLeft = highlightRect.left - rect.right;
                noSpaceBetween = (gapTop < distance) && (gapLeft < distance)
                        && (rect.right - highlightRect.left < distance);
                isOverlap = RectF.intersects(highlightRect, rect)
                        || RectF.intersects(highlightedRect, rect);
            }
            return noSpaceBetween || isOverlap;
        }

        @Override
        public void drawContent(Canvas canvas) {
            if (highlightRect2 == null) {
                return;
            }

            if(!actionType.equals("overlay")) {
                if (dismissed && transition.equals("fade_out")) {
                    return;
                }

                // The 7.2-pixel default corner radius applies only when there is no element style.
                float rx = 7.2f, ry = 7.2f;

                if (elementStyle != null) {
                    rx = dpToPx(elementStyle.getCornerRadiusX());
                    ry = dpToPx(elementStyle.getCornerRadiusY());
                }

                canvas.drawRoundRect(highlightRect, rx, ry, highlightPaint);
            }

            if (dismissed) {
                return;
            }

            float diff = 20.0f;

            float counterY = 0.0f;

            // skip_top shifts the skip button down, 20 dp by default, and ctr_top shifts the
            // counter and the dots, 0 by default; without options the skip shift is a flat 20
            // pixels.
            if (options != null && interactive) {
                diff = dpToPx(options.optInt("skip_top", 20));
                counterY = dpToPx(options.optInt("ctr_top", 0));
            }
            if (interactive) {
                // RectF.intersect tests and, when true, also shrinks skipRect to the overlap, so
                // both checks here change skipRect; the skip button is drawn only when the second
                // check finds no overlap.
                if (skipRect != null && skipRect.intersect(highlightRect)) {
                    skipRect.left = dpToPx(25.0f);
                }
                if (skipRect == null || !skipRect.intersect(highlightRect)) {
                    drawButton(canvas, skipButton, skipRect, diff);
                }

                // Buttons move to the top of contentBounds, each below its top margin, when the
                // style asks for it or when any bottom button collides with the highlight or the
                // content box.
                final boolean forceAdjust = elementStyle.shouldMoveButtonsToTop();
                final boolean marginSet = !(marginX == 0 && marginY == 0);
                // Mirrors the offset used to draw the content below, so the overlap test sees
                // where the content will really be painted.
                targetRect.left = marginSet ? contentView.getX() + marginX : contentView.getTranslationX();
                targetRect.top = marginSet ? contentView.getY() + marginY : contentView.getTranslationY();
                targetRect.right = targetRect.left + contentView.getWidth();
                targetRect.bottom = targetRect.top + contentView.getHeight();

                if (forceAdjust || isOverlapping(backRect, targetRect) || isOverlapping(nextRect, targetRect)
                        || isOverlapping(counterRect, targetRect)) {
                    if (backRect != null) {
                        final int marginTop = dpToPx(elementStyle.getBackButtonStyle().getTopMargin());
                        backRect.top = contentBounds.top + marginTop;
                        backRect.bottom = backRect.top + backButton.getHeight();
                    }

                    if (nextRect != null) {
                        final int marginTop = dpToPx(this.elementStyle.getNextButtonStyle().getTopMargin());
                        nextRect.top = contentBounds.top + marginTop;
                        nextRect.bottom = nextRect.top + nextButton2.getHeight();
                    }

                    if (counterRect != null) {
                        final int marginTop = dpToPx(this.elementStyle.getCounterStyle().getTopMargin());
                        counterRect.top = contentBounds.top + marginTop;
                        counterRect.bottom = counterRect.top + counterView2.getHeight();
                    }
                }

                if(!actionType.equals("carousal_buttons")){
                    drawButton(canvas, backButton, backRect, 0f);
                    drawButton(canvas, nextButton2, nextRect, 0f);
                    drawButton(canvas, counterView2, counterRect, counterY);
                }
            }

            //Draw the dots
            try{
                if(!actionType.equals("carousal_buttons")) {
                    if (options != null && options.getBoolean("dots")) {
                        int bottomDst = dpToPx(options.optInt("bottom_dist", 5));
                        // Dots sit bottom_dist below the counter, 5 dp by default; when the
                        // counter is absent or has no height they centre on the back button, or
                        // else on the next button.
                        float centerY = counterRect.bottom + counterY + bottomDst;
                        if (counterView2 == null || counterView2.getHeight() == 0) {
                            if (backRect == null) {
                                if (nextRect != null) {
                                    centerY = nextRect.centerY();
                                }
                            } else {
                                centerY = backRect.centerY();
                            }
                        }
                        String counterText = elementStyle.getCounterStyle().getText();
                        // The counter text is split by position: for "2/5", substring(2) gives "5"
                        // steps and substring(0, 1) gives active step "2".
                        String[] split = {counterText.substring(2), counterText.substring(0, 1)};
                        int numberOfSteps = Integer.parseInt(split[0]);
                        int activeStep = Integer.parseInt(split[1]);
                        int dotsSpace = dpToPx(options.optInt("dots_dist", 20));
                        // Centres the row using integer arithmetic: with 5 steps and 40 pixels
                        // between dots, diffX is 80, so the dots land at centerX - 80, -40, 0, +40
                        // and +80, and the second one uses the active colour.
                        float diffX = (numberOfSteps - 1) * dotsSpace / 2;
                        float startX = contentBounds.centerX() - diffX;
                        int radius = dpToPx(options.optInt("radius", 5));
                        if (dotPaint != null) {
                            for (int i = 0; i < numberOfSteps; i++) {
                                String color = i == (activeStep - 1) ? dotActiveColor : dotInactiveColor;
                                dotPaint.setColor(Color.parseColor(color));
                                canvas.drawCircle(startX, centerY, radius, dotPaint);
                                startX += dotsSpace;
                            }
                        }
                    }
                }
            } catch (Exception ignore){}

            float x;
            float y;

            // Same offset rule as targetRect above: translation alone when no margin is set,
            // otherwise the content position plus the margins.
            if (marginX == 0 && marginY == 0) {
                x = contentView.getTranslationX();
                y = contentView.getTranslationY() - 0;
            } else {
                x = contentView.getX() + marginX;
                y = contentView.getY() - 0 + marginY;
            }

            canvas.translate(x, y);
            if (contentView.getVisibility() == VISIBLE) {
                // For carousal_buttons the content is moved into parentView as a real child
                // instead of being drawn onto this canvas, and it is reattached only when its
                // parent differs, so repeated draws do not add it twice.
                if(actionType.equals("carousal_buttons")){

                    if(contentView.getParent() != parentView) {
                        if(contentView.getParent() != null) {
                            ViewGroup parent = (ViewGroup) contentView.getParent();
                            parent.removeView(contentView);
                        }

                        parentView.addView(contentView);
                    }
                } else {
                    contentView.draw(canvas);
                }
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            readOptions(elementStyle);
            buildViews();
            attachSwipeListener();
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // Button layout is skipped for overlay steps, so their button rects keep whatever
            // values they had.
            if (interactive && !actionType.equals("overlay")) {
                layoutViews();
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {

            if (ignoreTouches) {
                return false;
            }

            int clickX = (int) event.getX();
            int clickY = (int) event.getY();
            int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN) {
                // Save the ACTION_DOWN event
                downEvent = MotionEvent.obtain(event);

                downX = event.getX();
                downY = event.getY();
            }

            if (interactive) {

                if(actionType.equals("overlay")){
                    // Pass-through overlays still consume the event but take no action on it.
                    if(passThrough){
                        return true;
                    }
                }

                if(dismissGesture.equals("swipe")){
                    if (action == MotionEvent.ACTION_UP) {
                        upX = event.getX();
                        upY = event.getY();

                        float deltaX = downX - upX;
                        float deltaY = downY - upY;

                        // swipe horizontal?
                        if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            if (Math.abs(deltaX) > 70) {
                                // left or right
                                if (deltaX < 0) {
                                    this.onPreviousClick("swipe");
                                    return true;
                                }
                                if (deltaX > 0) {
                                    close("swipe");
                                    return true;
                                }
                            }
                        }
                        // On swipe steps a release that is not a swipe is also treated as a tap.
                        if (skipRect != null && skipRect.contains(clickX, clickY)) {
                            onSkipClick("button_click");
                        } else {
                            handleTap(clickX, clickY);
                        }

                        // In swipe mode handleTap never closes, so a release on the next button
                        // advances here with the "button_click" gesture.
                        if (nextRect != null && nextRect.contains(clickX, clickY)) {
                            close("button_click");
                        }
                    }
                } else {
                    if (action == MotionEvent.ACTION_UP) {
                        if (centered) {
                            close("tap");
                            return true;
                        }

                        if (skipRect != null && skipRect.contains(clickX, clickY)) {
                            onSkipClick("button_click");
                        } else {
                            handleTap(clickX, clickY);
                        }
                    }
                }
            }

            return true;
        }

        @Override
        public void close(String gestureType) {
            if (busy) {
                return;
            }
            transitionToStep(gestureType, 1);
        }

        @Override
        public void onPreviousClick(final String gestureType) {
            if (busy) {
                return;
            }

            if (index == 0) {
                return;
            }
            transitionToStep(gestureType, 2);
        }

        @Override
        public void onSkipClick(final String gestureType) {
            transitionToStep(gestureType, 0);
        }

        @Override
        public void onNextClick() {
            if (ChatRoomFragment.this.index + 1 < steps.size()) {
                ElementStyle nextStyle = steps.get(ChatRoomFragment.this.index + 1);
                ChatRoomFragment.locateTargetFor(ChatRoomFragment.this, nextStyle, new OnboardingCallback() {
                    @Override
                    public void onNotFound() {
                        Logger.e(ChatRoomFragment.getTag(), "Next one is not found, aborting", null);
                        UIManager.getInstance().logStepEvent("apx_onboarding_dismiss", campaignId, uuid, OnboardingView.this.getOuter().index + 1);
                        OnboardingView.this.hide();
                    }

                    @Override
                    public void onFound(Rect rect) {
                        currentView.highlightRect2 = currentView.nextTargetRect = rect;
                        OnboardingView.this.onShow();
                    }
                });
            } else {
                onShow();
            }
        }

        /**
         * Does nothing once the view is removed; otherwise it cancels the pending auto-dismiss,
         * detaches the content and dismisses the view. Any exception is swallowed, so callers
         * never see hide throw.
         */
        public void hide() {
            if(removed){
                return;
            }

            try {

                if (autoDismissDelay > 0) {
                    handler.removeCallbacks(autoDismissTask);
                }

                if (parentView != null) {
                    parentView.removeView(contentView);
                }

                removeView(contentView);
                dismiss(true);

            } catch (Exception ignored) {

            }
        }

        /**
         * Lets anonymous listeners inside the view reach the fragment's index.
         */
        final ChatRoomFragment getOuter() {
            return ChatRoomFragment.this;
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static OnboardingView getCurrentView(ChatRoomFragment fragment) {
        return fragment.currentView;
    }

    /**
     * Applies a finished move: 0 skips, 1 goes forward, 2 goes back, and any other value only logs
     * the dismissal. Moves update index, swap in the neighbouring target rects and call bind. With
     * 3 steps at index 0, a forward move sets index to 1, looks up step 2's target and binds step
     * 1; at index 2 it completes the flow instead.
     */
    private void navigate(final int direction, final String gestureType) {
        UIManager manager = UIManager.getInstance();

        if (steps == null) {
            Logger.e(TAG, "Can't proceed further due to unknown state", null);
            return;
        }

        int s = steps.size();

        // Logged before the index changes, so it reports the step being left.
        UIManager.getInstance().logStepEvent("apx_onboarding_screen_dismissed", onboardingId, campaignId, index + 1);

        switch (direction) {
            case 0:
                UIManager.getInstance().logStepEvent("apx_onboarding_skip_button_clicked", onboardingId, campaignId, index + 1);
                deleteCachedImages(onboardingId);
                currentView.dismiss(false);
                break;
            case 1:
                logGesture(gestureType);
                // Upper boundary
                if (this.index + 1 == s) {
                    deleteCachedImages(onboardingId);
                    currentView.dismiss(false);
                    manager.logGestureEvent("apx_onboarding_completed", onboardingId, campaignId, gestureType);
                    return;
                }

                if (this.index + 1 >= s) {
                    currentView.dismiss(false);
                    UIManager.getInstance().logGestureEvent("apx_onboarding_completed", onboardingId, campaignId, gestureType);
                    return;
                }

                this.index++;

                final ElementStyle currentStyle = steps.get(index);
                currentView.getLatestPositionOfTargetView();
                // Copied with new Rect so later refreshes of the live target bounds do not move
                // the saved previous target; overlays keep no previous target.
                currentView.previousTargetRect = currentView.actionType.equals("overlay")?null:new Rect(((NudgeView) currentView).targetRect);
                currentView.nextTargetRect = null;
                if (this.index + 1 < s) {
                    ElementStyle elementStyle = steps.get(index + 1);
                    // Native lookups fill nextTargetRect before bind runs, while Flutter lookups
                    // may fill it after bind, once the reply arrives.
                    locateTargetFor(this, elementStyle, new OnboardingCallback() {
                        @Override
                        public void onNotFound() {
                            currentView.nextTargetRect = null;
                        }

                        @Override
                        public void onFound(Rect rect) {
                            currentView.nextTargetRect = rect;
                        }
                    });
                }
                currentView.bind(currentStyle);
                break;
            case 2:

                if (this.index - 1 < 0) {
                    return;
                }

                logBackGesture(gestureType);

                this.index--;

                final ElementStyle previousStyle = steps.get(index);
                currentView.getLatestPositionOfTargetView();
                // Going back, the step being left becomes the next target, and the step before the
                // new index is looked up unless it is an overlay.
                currentView.nextTargetRect = new Rect(((NudgeView) currentView).targetRect);
                currentView.previousTargetRect = null;
                if (this.index - 1 >= 0) {
                    ElementStyle elementStyle = steps.get(index - 1);
                    if(elementStyle.getLayoutType().equals("overlay")){
                        currentView.previousTargetRect = null;
                    } else {
                        locateTargetFor(this, elementStyle, new OnboardingCallback() {
                            @Override
                            public void onNotFound() {
                                currentView.previousTargetRect = null;
                            }
                            @Override
                            public void onFound(Rect rect) {
                                currentView.previousTargetRect = rect;
                            }
                        });
                    }
                }
                currentView.bind(previousStyle);
                break;
            default:
                break;
        }
    }

    /**
     * Static entry that lets the inner view call navigate.
     */
    public static void navigateFor(ChatRoomFragment fragment, final int uId, String gId) {
        fragment.navigate(uId, gId);
    }

    /**
     * A "button_click" forward is logged as next or, on the last step, as done; "swipe" and "tap"
     * have their own events, and any other gesture, such as "auto_dismiss", logs nothing here.
     */
    private void logGesture(String gesture) {

        switch (gesture) {
            case "button_click":
                if (index + 1 < steps.size()) {
                    UIManager.getInstance().logStepEvent("apx_onboarding_next_button_clicked", onboardingId, campaignId, index + 1);
                } else {
                    UIManager.getInstance().logStepEvent("apx_onboarding_done_clicked", onboardingId, campaignId, index + 1);
                }
                break;
            case "swipe":
                UIManager.getInstance().logStepEvent("apx_onboarding_swipe_gesture_done", onboardingId, campaignId, index +1);
                break;
            case "tap":
                UIManager.getInstance().logStepEvent("apx_onboarding_tap_gesture_done", onboardingId, campaignId, index +1);
        }
    }

    /**
     * Only back-button and swipe backward moves are logged; other gestures log nothing.
     */
    private void logBackGesture(String gesture){
        if (gesture.equals("button_click")) {
            UIManager.getInstance().logStepEvent("apx_onboarding_previous_button_clicked", onboardingId, campaignId, index + 1);
        } else if(gesture.equals("swipe")) {
            UIManager.getInstance().logStepEvent("apx_onboarding_swipe_to_previous", onboardingId, campaignId, index + 1);
        }
    }

    /**
     * Resolves a step's target to screen bounds. A missing rendered id, no context, a failed or
     * empty find, or a rect with any negative edge all end in onNotFound; Flutter apps are handed
     * to locateFlutterTarget. Find errors are logged and leave the pair empty.
     */
    private void locateTarget(final ElementStyle step, final OnboardingCallback callback) {
        final String viewId = UIManager.getInstance().getRenderedHtml(step);
        if (viewId == null) {
            Logger.e(TAG, "View ID cannot be null", null);
            callback.onNotFound();
            return;
        }

        SDKController controller = SDKController.getInstance();

        if (controller.isFlutter()) {
            locateFlutterTarget(viewId, step, callback);
            return;
        }

        if (controller.getContext() != null) {
            Finder finder = currentView.createFinder(step, viewId, step.getViewFinderType());
            Pair viewPair = new Pair<>(null, null);
            try {
                viewPair = ARR.find(finder);
            }
            catch (Exception ex) {
                Logger.e(TAG, ex.getMessage(), null);
            }
            if (viewPair.first != null) {
                Rect rect = new Rect();
                int[] location = new int[2];
                ((View) viewPair.first).getHitRect(rect);
                ((View) viewPair.first).getLocationOnScreen(location);
                if (currentView.statusBarHeight != 0) {
                    rect.top -= currentView.statusBarHeight;
                    rect.bottom -= currentView.statusBarHeight;
                }
                // offsetTo moves the hit rect to the view's on-screen position while keeping its
                // size; a view at screen (40, -10) gets top -10 and is treated as not found.
                rect.offsetTo(location[0], location[1]);
                if (rect.left >= 0 && rect.right >= 0 && rect.top >= 0 && rect.bottom >= 0) {
                    callback.onFound(rect);
                    return;
                }
            }
        }

        callback.onNotFound();
    }

    /**
     * Reuses bounds already cached on the style; otherwise it sends an "apx_f" request naming the
     * view id and handles the reply in applyBounds. If the request cannot be built, the callback
     * is never called.
     */
    private void locateFlutterTarget(String viewId, final ElementStyle elementStyle, final OnboardingCallback callback) {
        Rect cachedBounds = elementStyle.getTargetBounds();
        if (cachedBounds != null) {
            callback.onFound(cachedBounds);
            return;
        }
        final BidiEvents events = UIManager.getInstance().getBidiEvents();
        try {
            JSONObject request = new JSONObject();
            request.put("n", "apx_f");
            request.put("p", viewId);
            events.sendAndGet(request, reply -> applyBounds(callback, elementStyle, reply));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Scales the reply's t, l, r and b values by density and truncates them to ints, so at density
     * 2.75 a left of 10 becomes 27. Found bounds are cached on the style for later lookups. A
     * missing key throws JSONException, which is swallowed without calling the callback.
     */
    private void applyBounds(final OnboardingCallback callback, final ElementStyle elementStyle, JSONObject response) {
        if (response == null) {
            callback.onNotFound();
            return;
        }
        try {
            final int top = response.getInt("t");
            final int left = response.getInt("l");
            final int right = response.getInt("r");
            final int bottom = response.getInt("b");

            final int pixelTop = (int) (top * density);
            final int pixelLeft = (int) (left * density);
            final int pixelRight = (int) (right * density);
            final int pixelBottom = (int) (bottom * density);

            // A zero right or bottom edge counts as not found.
            if (pixelRight == 0 || pixelBottom == 0) {
                callback.onNotFound();
            } else {
                final Rect rect = new Rect(pixelLeft, pixelTop, pixelRight, pixelBottom);
                elementStyle.setTargetBounds(rect);
                callback.onFound(rect);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Static entry used by the inner view and by navigate.
     */
    public static void locateTargetFor(ChatRoomFragment fragment, final ElementStyle step, OnboardingCallback callback) {
        fragment.locateTarget(step, callback);
    }

    /**
     * Deletes the files in the SDK files directory whose names start with the step's image prefix
     * for this key; a null listing is treated as empty, and the result of each delete is not
     * checked.
     */
    private void deleteCachedImages(String key) {
        String path = SDKController.getInstance().getFilesDirPath();
        File directory = new File(path);
        File[] files = directory.listFiles();
        if (files == null) {
            files = new File[]{};
        }

        for (File f : files) {
            if (f.getName().startsWith("apx_onboarding_" + key + "_img_")) {
                f.delete();
            }
        }
    }

    /**
     * Gesture id 0 means back button and 1 means background tap. The drop-off event is logged only
     * if the view is not already removed, but hide always runs.
     */
    public void dismiss(int gestureId) {

        // Events go out only while the view is not yet removed, so a second dismiss logs nothing,
        // and any other gesture id logs a plain dismiss.
        String event = "";

        if(!currentView.removed){
            switch (gestureId) {
                case 0:
                    event = "apx_onboarding_drop_off_with_back_button";
                    break;
                case 1:
                    event = "apx_onboarding_drop_off_background";
                    break;
                default:
                    event = "apx_onboarding_dismiss";
                    break;
            }

            UIManager.getInstance().logStepEvent(event, onboardingId, campaignId, index + 1);
        }

        // Runs even when already removed, where hide returns at once.
        currentView.hide();
    }

    private String activityName = "";

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    /**
     * Shows the first step once its target is found; false when the flow cannot start.
     */
    public boolean show() {
        if (!enabled || currentView == null) {
            return false;
        }
        // onShow runs only for an active view that has not been shown yet, so repeated calls do
        // not show it again, yet the method still returns true.
        if (currentView.active && !currentView.wasShown) {
            currentView.onShow();
        }
        return true;
    }

    /**
     * The label is kept on the current view as its pending action.
     */
    public String getLabel(){
        return currentView.pendingAction;
    }

    public String getCampaignId(){
        return onboardingId;
    }

    public void setLabel(String pendingLabel){
        currentView.pendingAction = pendingLabel;
    }

    /**
     * Returns true whenever the flow is enabled, so the back press counts as handled even when it
     * causes no advance.
     */
    public boolean handleBack(){
        if(!enabled){
            return false;
        }

        if(currentView.advanceOnBack && currentView.shown){
            currentView.onNextClick();
        }

        return true;
    }

    /**
     * Only the first step gets a view up front; later steps reuse it through bind. An empty list
     * creates no view but keeps enabled true, and show then returns false because the view is
     * null.
     */
    public ChatRoomFragment(Context context, ArrayList<ElementStyle> states, String name, String campaignId) {
        this.onboardingId = name;
        this.campaignId = campaignId;
        this.steps = states;

        if (states.size() >= 1) {
            ElementStyle style = states.get(0);
            String viewId = UIManager.getInstance().getRenderedHtml(style);
            if (viewId != null) {
                currentView = new OnboardingView(context, style, viewId);
                currentView.previousTargetRect = null;
                currentView.nextTargetRect = null;
            } else {
                enabled = false;
            }
        }

        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns the value it just set.
     */
    public static boolean setBusy(ChatRoomFragment fragment, boolean busy) {
        fragment.busy = busy;
        return busy;
    }

    public static boolean isBusy(ChatRoomFragment fragment) {
        return fragment.busy;
    }

    /**
     * Returns the fragment's own step list.
     */
    public static ArrayList getSteps(ChatRoomFragment fragment) {
        return fragment.steps;
    }
}
