/*
 * Builds and runs an in-app tooltip tied to a target view, in one of several layouts chosen by the
 * configured action type: onboarding bubbles, a dot-and-line callout, text or image bubbles with
 * buttons, swipe-gesture hints, a sticky edge pointer, a full-screen web page, a paged carousel,
 * or stacked action buttons. TooltipHandle wraps one TooltipView and forwards show, close and
 * reset calls to it. When the view is attached to a window, prepareAndShow builds the content,
 * picks its background and adds it; onMeasure sizes it, onLayout and a pre-draw listener place it
 * beside the target, and dispatchDraw paints a dimmed overlay with a cut-out around the target.
 * onTouchEvent keeps touches on the content, forwards touches on the target and closes swipe
 * hints. Placement shares one static direction list across all instances, and failures set
 * hasError, which makes later measure, layout, draw and touch handling return early.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ElementStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.PadConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionButton;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.model.BorderInsets;
import com.ixtelin.androidsdk.plugins.realtimeui.model.BorderStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.model.CloseButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.style.DisplayStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.model.HighlightConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectAction;
import com.ixtelin.androidsdk.plugins.realtimeui.model.TextConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import strings.StringUtils;
import text.StringAppender;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handle that owns exactly one TooltipView and forwards calls to it; all state lives on the view,
 * so the handle keeps nothing beyond that reference.
 */
class TooltipHandle {
    private final TooltipView view;

    /**
     * Creating the handle constructs the view at once, which reads the style config and prepares
     * the pre-draw listener; no content is built until the view is attached and prepareAndShow
     * runs.
     */
    public TooltipHandle(String id, ElementStyle style, Context context) {
        this.view = new TooltipView(context, style, id);
    }

    /**
     * Passes true as the user-dismiss flag, unlike TooltipView.close(String), which passes false
     * for the same kind of outcome string.
     */
    public void close(String result) {
        view.closeView(true, result);
    }

    /**
     * A view with removed set reports active even when it is neither active nor shown; otherwise
     * both active and shown must hold.
     */
    public boolean isActive() {
        return (this.view.active && this.view.shown) || this.view.removed;
    }

    /**
     * Stored on the view's public pendingAction field; the handle only reads and writes it and
     * acts on no value.
     */
    public String getPendingAction() {
        return view.pendingAction;
    }

    public void setPendingAction(String action) {
        view.pendingAction = action;
    }

    public String getUuid() {
        return view.getUuid();
    }

    /**
     * Shows the tooltip once its target has been found; a target still being looked for shows it
     * when found. False when the target is not there.
     */
    public boolean show() {
        // onShow sets wasShown, so a second show call on the same view does not call onShow again.
        // The result is the active flag either way, so an inactive view returns false without any
        // work.
        if (view.active && !view.wasShown) {
            view.onShow();
        }
        return view.active;
    }

    /**
     * The activity name is kept in the view's messageType field, which the getter and setter
     * share.
     */
    public String getActivityName() {
        return view.messageType;
    }

    public void setActivityName(String activityName) {
        view.messageType = activityName;
    }

    /**
     * Same as close(null): a user dismiss with no outcome string.
     */
    public void dismiss() {
        this.close(null);
    }

    public boolean dismissIfPending() {
        // Only a view in a navigation flow is reset; the result is true in every case, so callers
        // cannot tell whether a reset happened.
        if (view.navigationFlow) {
            this.view.reset();
        }

        return true;
    }

    /**
     * The view takes only the context, style and id, hence the lint suppression for missing
     * standard view constructors. Its content is built into contentView and then either added as a
     * child, added to parentView, or painted onto the canvas, depending on the action type and
     * walkThrough.
     */
    @SuppressLint("ViewConstructor")
    @Instrumented
    public static class TooltipView extends NudgeView {
        /**
         * Fallback order LEFT, RIGHT, TOP, BOTTOM. It is only read, by addAll, and never changed,
         * so each rebuild of directionOrder starts from the same list.
         */
        private static final List<SlideDirection> defaultDirections = new ArrayList<>(Arrays.asList(SlideDirection.LEFT, SlideDirection.RIGHT, SlideDirection.TOP, SlideDirection.BOTTOM));
        /**
         * Static, so every TooltipView instance writes the same list. Callers clear it, refill it
         * from defaultDirections and move the preferred slideDirection to the front right before
         * calling layoutWithDirections.
         */
        private static final List<SlideDirection> directionOrder = new ArrayList<>(defaultDirections);
        private final int arrowSize = 30;
        /**
         * Scratch rectangle reused by touch hit-testing, overlay drawing, the web view offset and
         * the overlay layout; its contents are only meaningful inside the call that just filled
         * it.
         */
        private final Rect visibleFrame = new Rect();
        /**
         * Arrow tip relative to the content's top-left corner, filled by computeArrowPoint and
         * handed to the bubble background or used to place the dot-and-line connector.
         */
        private final Point arrowPoint;
        /**
         * Candidate content bounds in the same coordinates as targetRect, built per slideDirection
         * in layoutWithDirections, clamped, then applied as the content's translation.
         */
        private final Rect arrowRect;
        private final String animationType;
        public TextView counterView;
        public boolean hasError;
        public TextView prevButton;
        public TextView nextButton;
        /**
         * Copy of the latest ACTION_DOWN, made with MotionEvent.obtain because the framework
         * reuses the original event object; it is replayed to the target once and then cleared.
         */
        public MotionEvent lastTouchEvent;
        public String triggerType;
        public boolean skipEnabled;
        public String pendingAction;
        public ImageView closeIcon;
        /**
         * Paint with the CLEAR transfer mode; shapes drawn with it erase the dimmed overlay, which
         * makes the cut-out around the target.
         */
        public Paint clearPaint;
        /**
         * Cut-out bounds. applyPadding sets them from the padded target, the "rectangle" highlight
         * shape replaces them with the inset target, and touch handling uses them as the target's
         * hit area while highlight is on.
         */
        public RectF highlightRect;
        public boolean animated;

        private View anchorView;
        private TextView titleText;
        private TextView helperText;
        /**
         * Target location seen on the previous pre-draw pass; null until the first pass, which
         * records it so that no movement is detected on that pass.
         */
        private int[] anchorPosition;
        /**
         * Background drawable that is told about placement changes: a ChangeStateMapping for
         * bubble layouts or a PointerDrawable for "sticky_swipe". Each user casts it to the type
         * its action type installs.
         */
        private BaseDrawable positionCallback;
        /**
         * Slack in pixels that clampToViewport allows at the viewport edges; set in prepareAndShow
         * from the truncated screen density.
         */
        private int edgeMargin;
        private String overlayColorHex;
        /**
         * Makes layoutWithDirections place the content once per placement. onLayout and the
         * pre-draw listener clear it just before asking for a new placement.
         */
        private boolean positioned;
        private int animDuration = 400;
        private int fadeDuration = 500;
        /**
         * Set by prepareAndShow once the target passes the bounds checks; the pre-draw listener
         * removes itself while this is false.
         */
        private boolean attached;
        private Paint overlayPaint;
        private double overlayAlpha;
        private boolean paddingEnabled = true;
        private LinearLayout circleLine;
        private LinearLayout gestureLayout;
        /**
         * Ensures the highlight shape's reach is added to the content translation only once, since
         * drawHighlight runs on every frame and translations add up.
         */
        private boolean offsetApplied = false;
        /**
         * Set after dispatchDraw first applies the configured content offset; layoutWithDirections
         * applies the offset again after every new placement while this is true.
         */
        private boolean highlightApplied = false;
        public View contentView;
        private boolean highlight;
        private boolean attachHandled;
        private final boolean compact;
        private final int containerWidth;
        private final String layoutName;
        private final String layoutMode;
        /**
         * When true, touches inside the content, and touches that miss the target, are not
         * consumed by the early checks in onTouchEvent.
         */
        final boolean passThrough;
        /**
         * When true, onMeasure keeps only the default measurement and onLayout does not bring this
         * view and the content to the front of parentView.
         */
        private final boolean customMeasure;
        private final boolean hasStatusBar;
        /**
         * Opacity for the content and for the centered swipe background; only values above 0 and
         * at most 1 are applied to the content.
         */
        private final double backgroundAlpha;
        private final String imageBase64;
        /**
         * One entry per object in the "action_buttons" array, used only by setupButtons.
         */
        private final ArrayList<ActionButton> buttonItems;

        public TooltipView(Context context, ElementStyle attrs, String uuid) {
            super(context, attrs, uuid);
            this.arrowRect = new Rect();
            this.arrowPoint = new Point();
            // Outside a navigation flow the shared IN_LINE showing flag is cleared as the view is
            // created; onAttachedToWindow sets it true again after a successful show.
            if (!navigationFlow) {
                UIManager.getInstance().setShowing("IN_LINE", false);
            }
            int duration = attrs.getAnimationDuration();
            // A zero or negative configured duration falls back to 400 ms; for example -1 gives
            // 400 and 250 stays 250.
            animDuration = duration > 0 ? duration : 400;
            this.animated = attrs.isAnimationEnabled();
            this.animationType = attrs.getAnimationType();
            JSONObject ui = attrs.getUiConfig();
            // Each optional key has a default when absent: compact false, buttons_layout "right",
            // pass_through false, custom_measure false, status_bar true, bg_alpha 1.0 and image
            // empty.
            this.compact = ui.optBoolean("compact", false);
            // Copied once here and final, so later changes to screenWidth do not reach the width
            // limits used by the setup and measure code.
            this.containerWidth = screenWidth;
            this.layoutName = attrs.getLayoutType();
            this.layoutMode = ui.optString("buttons_layout", "right");
            this.passThrough = ui.optBoolean("pass_through", false);
            this.customMeasure = ui.optBoolean("custom_measure", false);
            this.hasStatusBar = ui.optBoolean("status_bar", true);
            this.backgroundAlpha = ui.optDouble("bg_alpha", 1.0);
            this.imageBase64 = ui.optString("image", "");
            this.buttonItems = new ArrayList<>();
            JSONArray rows = ui.optJSONArray("action_buttons");
            // A missing array gives no buttons. optJSONObject yields null for an entry that is not
            // an object, and that null is handed to ActionButton as is.
            for (int i = 0; rows != null && i < rows.length(); i++) {
                buttonItems.add(new ActionButton(rows.optJSONObject(i)));
            }
            // Keeps the content next to the target view while the target moves
            preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    try {
                        // A detached view stops listening; returning true from onPreDraw still
                        // lets the current frame draw.
                        if (!attached) {
                            removeDrawListener();
                            return true;
                        }

                        if (targetView == null || contentView == null) {
                            return true;
                        }

                        location[0] = location[1] = 0;
                        getLatestPositionOfTargetView();

                        // Rect.intersect clips targetRect to the viewport in place when they
                        // overlap; when they do not, the content is hidden and anchorPosition
                        // keeps the last on-screen location.
                        if (!targetRect.intersect(displayRect)) {
                            contentView.setVisibility(View.INVISIBLE);
                            return true;
                        }

                        if (anchorPosition == null) {
                            anchorPosition = new int[]{location[0], location[1]};
                        }

                        // Example: the target moves from (100, 400) to (100, 380). The content
                        // translation is first shifted by 0 and -20, which keeps layouts that stay
                        // where they are, such as a centered swipe hint, attached to the target;
                        // the placement call that follows then sets its own translation.
                        if ((anchorPosition[0] != location[0]) || (anchorPosition[1] != location[1])) {
                            contentView.setTranslationX(location[0] - anchorPosition[0] + contentView.getTranslationX());
                            contentView.setTranslationY(location[1] - anchorPosition[1] + contentView.getTranslationY());
                            positioned = false;
                            // The same switch on actionType as in onLayout, so a moving target is
                            // placed the same way as a fresh layout.
                            switch (TooltipView.this.actionType) {
                                case "sticky_swipe":
                                    alignSticky();
                                    break;
                                case "swipe_gesture":
                                    positionSwipeGesture();
                                    break;
                                default:
                                    // directionOrder is a shared static list; it is rebuilt here
                                    // with the preferred slideDirection first, because
                                    // layoutWithDirections removes its head.
                                    directionOrder.clear();
                                    directionOrder.addAll(defaultDirections);
                                    directionOrder.remove(TooltipView.this.slideDirection);
                                    directionOrder.add(0, TooltipView.this.slideDirection);
                                    layoutWithDirections(directionOrder);
                                    break;
                            }

                        }

                        // Visibility follows the target only while the target is attached to a
                        // window; otherwise the current visibility is left alone.
                        if (targetView.isAttachedToWindow()) {
                            if (shouldShow()) {
                                contentView.setVisibility(View.VISIBLE);
                            } else {
                                contentView.setVisibility(View.INVISIBLE);
                            }
                        }

                        // Saved for the next pass, so each pass compares against the location of
                        // the one before.
                        anchorPosition[0] = location[0];
                        anchorPosition[1] = location[1];
                    } catch (Exception e) {

                    }

                    return true;
                }
            };
        }

        /**
         * Builds "swipe_gesture" content: a centering LinearLayout that wraps the inflated gesture
         * layout, with a PNG or GIF hint loaded from the files directory by campaign id and
         * optional helper text. Returns false after fail when the needed config or media is
         * missing and there is no helper text to fall back on.
         */
        private boolean setupGesture() {
            LinearLayout.LayoutParams layoutParams;
            String json = elementStyle.getSwipeConfig();
            String mode;

            // A blank swipe config is accepted only when helper text exists; the method then goes
            // on with whatever media the files directory holds.
            if (json == null || json.trim().length() == 0) {
                if (!hasSecondaryScript) {
                    fail("Invalid config for sw layout");
                    return false;
                }
            }

            // Only "image" and "gif" load media; any other value leaves the inflated views as they
            // are and the method still returns true.
            mode = elementStyle.getGestureMediaType();

            contentView = new LinearLayout(getContext());
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentView.setLayoutParams(layoutParams);
            ((LinearLayout) contentView).setGravity(Gravity.CENTER);

            // Inflated against this view for its layout params but not attached to it, because
            // attachToRoot is false; it is added to contentView on the next line.
            gestureLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_gesture_layout, this, false);
            ((LinearLayout) contentView).addView(gestureLayout);

            LinearLayout gifLayout = gestureLayout.findViewById(R.id.gif_layout);
            ImageView gestureImage = gestureLayout.findViewById(R.id.gesture_icon);
            LinearLayout helperTextLayout = gestureLayout.findViewById(R.id.helper_text_layout);
            if (!hasSecondaryScript) {
                helperTextLayout.setVisibility(View.GONE);
            } else {
                helperTextLayout.setVisibility(View.VISIBLE);
            }

            // An empty element key with a "center" slideDirection makes the gesture layout span the
            // full width.
            if (elementId.equals("") && elementStyle.getGestureDirection().equals("center")) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            gestureLayout.setLayoutParams(layoutParams);
            gestureLayout.setGravity(Gravity.CENTER);

            switch (mode) {
                case "image":
                    // Example: campaign id "c42" gives "apx_sgr_c42.png". The name is appended
                    // straight onto getFilesDirPath, so that path must end with a separator.
                    String fileName = StringAppender.concat(StringUtils.newBuilder("apx_sgr_"), campaignId, ".png");
                    String filePath = SDKController.getInstance().getFilesDirPath() + fileName;
                    File imageFile = new File(filePath);

                    // With helper text present, decoding is tried even when the file does not
                    // exist; a null bitmap then only hides the icon, and fail is reached only when
                    // there is neither a file nor helper text.
                    if (imageFile.exists() || hasSecondaryScript) {
                        Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(imageFile.getAbsolutePath());
                        if (bitmap != null) {
                            gestureImage.setVisibility(View.VISIBLE);
                            gestureImage.setImageBitmap(bitmap);

                            // This method never sets titleText, so while it is null
                            // applyTextStyles styles only the helper view.
                            if (hasSecondaryScript && !secondaryText.isEmpty()) {
                                helperText = gestureLayout.findViewById(R.id.apx_helper_text);
                                applyTextStyles(titleText, helperText);
                            }

                            // With no element key the content is added directly to parentView
                            // instead of to this view (see prepareAndShow).
                            if (elementId.equals("")) {
                                parentView.addView(contentView);
                            }
                        } else {
                            gestureImage.setVisibility(View.GONE);
                        }
                    } else {
                        fail("Failed to load image");
                        return false;
                    }
                    break;
                case "gif":
                    gestureImage.setVisibility(View.GONE);
                    gifLayout.setVisibility(View.VISIBLE);

                    // The GIF plays in a 64 dp square MovieView that goes into gif_layout.
                    MovieView movieView = new MovieView(getContext());
                    int size = dpToPx(64);
                    movieView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                    fileName = StringAppender.concat(new StringBuilder().append("apx_sgr_"), campaignId, ".gif");
                    filePath = SDKController.getInstance().getFilesDirPath() + fileName;
                    File giffile = new File(filePath);
                    // A zero-length file counts as missing.
                    if (giffile.exists() && giffile.length() > 0) {
                        try {
                            DataInputStream stream = new DataInputStream(new FileInputStream(giffile));
                            movieView.setMovie(stream);
                            gifLayout.addView(movieView);

                            if (hasSecondaryScript && !secondaryText.isEmpty()) {
                                helperText = gestureLayout.findViewById(R.id.apx_helper_text);
                                applyTextStyles(titleText, helperText);
                            }

                            if (elementId.equals("")) {
                                parentView.addView(contentView);
                            }

                        } catch (IOException e) {
                            // With helper text, a read error is tolerated and the hint shows the
                            // helper alone.
                            if (!hasSecondaryScript) {
                                fail("Failed to load GIF");
                                return false;
                            }
                        }
                    } else {
                        movieView.setVisibility(View.GONE);
                        if (!hasSecondaryScript) {
                            fail("Failed to load GIF");
                            return false;
                        }
                    }
                    break;
            }

            return true;
        }

        /**
         * Builds "default" content. Without an onboarding config it inflates the plain helper
         * bubble; with one it inflates the onboarding layout, applies the icon template and aligns
         * the message block by "m_pos". Both paths end in setupContent(true), which finds the
         * title and helper views by id.
         */
        private void setupOnboarding() {
            ViewGroup.LayoutParams lp;
            LinearLayout.LayoutParams olp;
            JSONObject config = elementStyle.getOnboardingConfig();

            if (config == null || config.length() <= 0) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
                contentView.setLayoutParams(lp);
            } else {
                contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_onboarding_layout, this, false);
                olp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                String template = config.optString("m_temp", "top_i");
                ImageView iconView = contentView.findViewById(R.id.apx_onboarding_icon);
                LinearLayout msgLayout = (LinearLayout) contentView.findViewById(R.id.apx_msg_layout);
                JSONArray array = config.optJSONArray("i_margins");
                applyOnboardingLayout((LinearLayout) contentView, template, iconView, array);
                // "m_pos" defaults to "center"; an unknown value leaves the gravity unset.
                String pos = config.optString("m_pos", "center");
                switch (pos) {
                    case "center":
                        olp.gravity = Gravity.CENTER;
                        break;
                    case "right":
                        olp.gravity = Gravity.END;
                        break;
                    case "left":
                        olp.gravity = Gravity.START;
                        break;
                }

                msgLayout.setLayoutParams(olp);
            }

            setupContent(true);
        }

        /**
         * Sets the orientation for "top_i" (vertical) or "left_i" (horizontal), leaving other
         * templates as inflated, then loads the step icon for the anchor element.
         */
        private void applyOnboardingLayout(LinearLayout ob, String template, ImageView icon, JSONArray array) {
            switch (template) {
                case "top_i":
                    ob.setOrientation(LinearLayout.VERTICAL);
                    break;
                case "left_i":
                    ob.setOrientation(LinearLayout.HORIZONTAL);
                    break;
            }

            // When another element is the anchor, the method returns before touching the icon, so
            // the icon keeps its inflated visibility.
            if (!this.elementId.equals(elementStyle.getAnchorKey()) && !elementStyle.getAnchorKey().isEmpty()) {
                return;
            }

            // Example: campaign "c1" and image id 3 give "apx_onboarding_c1_img_3.png" in the
            // files directory.
            String iconMap = StringUtils.newBuilder("apx_onboarding_").append(campaignId).append("_img_").append(elementStyle.getImageId()).append(".png").toString();
            String iconPath = SDKController.getInstance().getFilesDirPath() + iconMap;
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(iconPath);
            // Hidden first so a missing or unreadable file leaves no empty 60 dp slot.
            icon.setVisibility(View.GONE);


            if (bitmap != null) {
                icon.setImageBitmap(bitmap);
                int w_h_dp = dpToPx(60);
                LinearLayout.LayoutParams ilp = new LinearLayout.LayoutParams(w_h_dp, w_h_dp);
                ilp.gravity = Gravity.CENTER;
                // "i_margins" holds left, top, right and bottom in dp. All four values are read
                // before setMargins runs, so a short array or a non-integer entry throws and
                // leaves the margins at zero.
                if (array != null) {
                    try {
                        ilp.setMargins(dpToPx(array.getInt(0)), dpToPx(array.getInt(1)), dpToPx(array.getInt(2)), dpToPx(array.getInt(3)));
                    } catch (JSONException e) {
                    }
                }
                icon.setLayoutParams(ilp);
                icon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Builds "inline_dot" content: a bordered bubble plus a circle-and-line connector, laid
         * out in a row for LEFT or RIGHT and in a column for TOP or BOTTOM. colorHex and the
         * border color go to Color.parseColor, which throws on a string it cannot parse.
         */
        private void setupLineHelper() {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_line_helper_layout, this, false);
            contentView.setLayoutParams(lp);

            LinearLayout helperLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
            helperLayout.setLayoutParams(lp);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(colorHex));

            if (elementStyle.hasCornerRadius()) {
                gradientDrawable.setCornerRadius(dpToPx(elementStyle.getCornerRadius()));
            }


            int pC = Color.parseColor(elementStyle.getBorderColor());
            gradientDrawable.setStroke(dpToPx(elementStyle.getBorderWidth()), pC);
            helperLayout.setBackground(gradientDrawable);
            boolean horizontal_text = slideDirection == SlideDirection.LEFT || slideDirection == SlideDirection.RIGHT;
            int lineColour = Color.parseColor(elementStyle.getBorderColor());
            LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            if (horizontal_text) {
                // A half-turn rotation lets one horizontal layout serve both LEFT and RIGHT; the
                // vertical one is turned the same way for TOP.
                circleLine = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_horizontal_circle_line_view, this, false);
                if (slideDirection == SlideDirection.LEFT) {
                    circleLine.setRotation(180);
                }
            } else {
                circleLine = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_vertical_circle_line_view, this, false);
                if (slideDirection == SlideDirection.TOP) {
                    circleLine.setRotation(180);
                }
            }

            circleLine.setLayoutParams(clp);
            LinearLayout lineView = (LinearLayout) circleLine.findViewById(R.id.line_view);
            lineView.setBackground(new ColorDrawable(lineColour));
            LinearLayout circleView = (LinearLayout) circleLine.findViewById(R.id.circle_view);
            GradientDrawable vd = (GradientDrawable) this.getResources().getDrawable(R.drawable.apx_background);
            vd.setColor(lineColour);
            circleView.setBackground(vd);
            ((LinearLayout) contentView).setOrientation(horizontal_text ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

            // For TOP and LEFT the bubble comes first and the connector after it, so the connector
            // sits nearest a target that lies below or to the right; BOTTOM and RIGHT reverse the
            // order.
            switch (slideDirection) {
                case TOP:
                case LEFT:
                    ((LinearLayout) contentView).addView(helperLayout);
                    ((LinearLayout) contentView).addView(circleLine);
                    break;
                case BOTTOM:
                case RIGHT:
                    ((LinearLayout) contentView).addView(circleLine);
                    ((LinearLayout) contentView).addView(helperLayout);
                    break;
            }

            // false selects the 7 px padding (0 when paddingEnabled is false) instead of the 15 px
            // used by top-inline layouts.
            setupContent(false);
        }

        /**
         * Builds the "sticky_swipe" content. Only "left" and "right" are accepted; an empty or
         * other slideDirection calls fail and returns false.
         */
        private boolean setupDirectionLayout() {
            if (TextUtils.isEmpty(elementStyle.getGestureDirection())) {
                fail("Direction can't be empty");
                return false;
            }

            String align = elementStyle.getGestureDirection();
            if (!align.equals("left") && !align.equals("right")) {
                fail("Unknown slideDirection");
                return false;
            }

            boolean leftDirection = align.equals("left");
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            contentView = new LinearLayout(getContext());
            contentView.setLayoutParams(lp);

            // Padding is larger on the side away from the pointer: "left" gives 16 dp left, 8 top,
            // about 4 right and 8 bottom; "right" gives 8, 8, 16 and 8 dp.
            int py = dpToPx(8);
            int pxf = dpToPx(leftDirection ? 16 : 8);
            int pxl = leftDirection ? py / 2 : py * 2;

            contentView.setPadding(pxf, py, pxl, py);

            helperText = new TextView(getContext());
            // The helper is capped at 40 % of the container width; a 1080 px container gives 432
            // px.
            helperText.setMaxWidth((int) (containerWidth / 2.5));
            applyTextStyles(null, helperText);
            ((LinearLayout) contentView).addView(helperText);
            return true;
        }

        /**
         * Builds "text_with_fixed_buttons" content: the plain helper bubble with only the helper
         * text, density-scaled padding and the "fixed" button arrangement, which ignores the
         * "buttons_layout" setting.
         */
        private void setupTextWithButtons() {
            double ratio = getResources().getDisplayMetrics().densityDpi;
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
            contentView.setLayoutParams(lp);
            // Minimum width and padding here are scaled from densityDpi by
            // DisplayUtils.scaleForDensity, not by dpToPx.
            contentView.setMinimumWidth(DisplayUtils.scaleForDensity(ratio, 200.0));
            helperText = (TextView) contentView.findViewById(R.id.apx_helper_text);
            applyTextStyles(null, helperText);

            int padding16 = DisplayUtils.scaleForDensity(ratio, 16.0);
            helperText.setPadding(padding16, padding16, padding16, padding16);
            ButtonsLayout buttonsLayout = (ButtonsLayout) contentView.findViewById(R.id.apx_custom_buttons_layout);
            DisplayUtils.layoutButtons(this.buttons, buttonsLayout, this, this.containerWidth, this.compact, "fixed", this.slideDirection, this.titleText, helperText);

            // The divider line is shown only when there is at least one button.
            if (this.buttons.size() > 0) {
                contentView.findViewById(R.id.horizontal_line).setVisibility(View.VISIBLE);
            }
        }

        /**
         * Builds "image_text_buttons" content: title, helper, an optional base64 image and buttons
         * in the "right" arrangement, with a raw 15 px padding.
         */
        private void setupImageTooltip() {
            int densityDpi = getResources().getDisplayMetrics().densityDpi;
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_image_tooltip_helper_layout, this, false);
            contentView.setLayoutParams(lp);

            titleText = (TextView) contentView.findViewById(R.id.apx_title_text);
            helperText = (TextView) contentView.findViewById(R.id.apx_helper_text);
            applyTextStyles(titleText, helperText);
            // applyMargins runs after applyTextStyles, so its fixed dp margins replace any title
            // and helper margins applyTextStyles took from the style; applyBottomMarginIfVisible
            // then sets the helper's bottom margin when buttons exist.
            applyMargins(titleText, helperText);
            applyBottomMarginIfVisible(helperText, this.buttons);

            ImageView iconView = (ImageView) contentView.findViewById(R.id.apx_icon);

            // An empty image string hides the icon; a string that decodes to no bitmap leaves the
            // icon as inflated.
            if (!TextUtils.isEmpty(this.imageBase64)) {
                loadBase64Image(iconView, this.imageBase64);
            } else {
                iconView.setVisibility(View.GONE);
            }

            ButtonsLayout buttonsLayout = (ButtonsLayout) contentView.findViewById(R.id.apx_custom_buttons_layout);
            DisplayUtils.layoutButtons(this.buttons, buttonsLayout, this, this.containerWidth, this.compact, "right", this.slideDirection, this.titleText, helperText);

            int padding = 15;
            contentView.setPadding(padding, padding, padding, padding);
        }

        /**
         * Builds "carousal_buttons" content for one step of a walkThrough: the onboarding icon and
         * message, an optional divider, and a bar with previous and next buttons, a page counter
         * and page dots, each shown only when its style or flag is set.
         */
        private boolean setupCarousel() {
            ViewGroup.MarginLayoutParams lp;
            JSONObject config = elementStyle.getOnboardingConfig();

            // An empty or missing config returns false without calling fail, so hasError stays
            // false in this case.
            if (config == null || config.length() < 1) {
                return false;
            }

            DisplayStyle prevButtonStyle = elementStyle.getPrevButtonStyle();
            DisplayStyle nextButtonStyle = elementStyle.getNextButtonStyle();
            DisplayStyle counterStyle = elementStyle.getCounterStyle();
            boolean dividerVisible = config.optBoolean("has_divider", true);

            // Since "has_divider" defaults to true, a LEFT or RIGHT carousel is accepted only when
            // the config sets "has_divider" to false and there are no previous, next or counter
            // styles.
            if ((slideDirection == SlideDirection.LEFT || slideDirection == SlideDirection.RIGHT) && (prevButtonStyle != null || nextButtonStyle != null || counterStyle != null || dividerVisible)) {
                fail("aborting onboarding steps , this template will not support with buttons and dots for left or right positions");
                return false;
            }

            contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_carousal_layout, this, false);
            LinearLayout obLayout = (LinearLayout) contentView.findViewById(R.id.apx_ob_layout);
            ImageView iconView = obLayout.findViewById(R.id.apx_onboarding_icon);
            LinearLayout msgLayout = (LinearLayout) obLayout.findViewById(R.id.apx_msg_layout);
            String template = config.optString("m_temp", "top_i");
            JSONArray imageMargins = config.optJSONArray("i_margins");
            applyOnboardingLayout(obLayout, template, iconView, imageMargins);
            boolean isFixed = config.optBoolean("fixed_width", false);
            // "fixed_width" true stretches the step to its parent's width; otherwise it wraps its
            // content.
            int dynamicWidth = isFixed ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT;
            String pos = config.optString("m_pos", "center");

            lp = new LinearLayout.LayoutParams(dynamicWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams olp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            switch (pos) {
                case "center":
                    olp.gravity = Gravity.CENTER;
                    break;
                case "right":
                    olp.gravity = Gravity.END;
                    break;
                case "left":
                    olp.gravity = Gravity.START;
                    break;
            }

            msgLayout.setLayoutParams(olp);
            // getMessageMargins has already converted to pixels and always returns four values, so
            // the getInt calls below do not fail.
            JSONArray messageMargins = getMessageMargins();

            try {
                lp.setMargins(messageMargins.getInt(0), messageMargins.getInt(1), messageMargins.getInt(2), messageMargins.getInt(3));
            } catch (JSONException e) {
            }

            contentView.setLayoutParams(lp);
            View divider = contentView.findViewById(R.id.apx_divider);

            if (dividerVisible) {
                // Divider defaults: 3 dp tall, width 0 meaning wrap content, and black; an
                // unparseable color also falls back to black.
                int divHeight = config.optInt("divider_height", 3);
                int divWidth = config.optInt("divider_width", 0);
                String divColor = config.optString("divider_color", "#000000");
                GradientDrawable dGradientDrawable = new GradientDrawable();

                try {
                    dGradientDrawable.setColor(Color.parseColor(divColor));
                } catch (IllegalArgumentException e) {
                    dGradientDrawable.setColor(Color.parseColor("#000000"));
                }

                divider.setBackground(dGradientDrawable);
                // The 3 px height given here is replaced on the next line by the dp-converted
                // height.
                olp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 3);
                olp.height = dpToPx(divHeight);
                int wp = dpToPx(divWidth);
                olp.width = wp <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : wp;

                // "divider_margins" is left, top, right and bottom in dp; a short or non-integer
                // array throws before setMargins and keeps zero margins.
                if (config.has("divider_margins")) {
                    JSONArray margins = config.optJSONArray("divider_margins");
                    if (margins != null) {
                        try {
                            olp.setMargins(dpToPx(margins.getInt(0)), dpToPx(margins.getInt(1)), dpToPx(margins.getInt(2)), dpToPx(margins.getInt(3)));
                        } catch (JSONException e) {
                        }
                    }
                }

                divider.setVisibility(View.VISIBLE);
                divider.setLayoutParams(olp);
            } else {
                divider.setVisibility(View.GONE);
            }

            RelativeLayout bdlayout = (RelativeLayout) contentView.findViewById(R.id.apx_button_dots_layout);
            prevButton = (TextView) bdlayout.findViewById(R.id.apx_prev_button);
            nextButton = (TextView) bdlayout.findViewById(R.id.apx_next_button);
            LinearLayout ndLayout = (LinearLayout) bdlayout.findViewById(R.id.apx_numbers_dots_layout);
            counterView = (TextView) ndLayout.findViewById(R.id.apx_counter_view);

            prevButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            counterView.setVisibility(View.GONE);

            // The bar becomes visible when the counter is on with a counter style, or when either
            // navigation button has a style; otherwise it keeps its inflated visibility.
            if ((config.optBoolean("counter") && counterStyle != null) || prevButtonStyle != null || nextButtonStyle != null) {
                bdlayout.setVisibility(View.VISIBLE);
            }

            if (prevButtonStyle != null) {
                prevButton.setVisibility(View.VISIBLE);
                // The previous button is styled without right alignment; the next button below
                // passes true, which pins it to the right of the bar.
                styleButton(prevButton, elementStyle.getPrevButtonStyle(), false);
                prevButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onPreviousClick("button_click");
                    }
                });
            }

            if (nextButtonStyle != null) {
                nextButton.setVisibility(View.VISIBLE);
                styleButton(nextButton, elementStyle.getNextButtonStyle(), true);
                nextButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onNextClick("button_click");
                    }
                });
            }

            if (counterStyle != null) {
                String pColor;
                String inColor;
                // Dots are drawn only when "dots" is true; the default colors are used when
                // "d_icolor" or "d_acolor" is absent.
                boolean dynamic_dots = config.optBoolean("dots");

                if (dynamic_dots) {
                    inColor = config.optString("d_icolor", "#FFFFFF");
                    pColor = config.optString("d_acolor", "#87CEEB");
                    LinearLayout dotsContainer = (LinearLayout) ndLayout.findViewById(R.id.apx_dots_layout);
                    JSONArray margins = counterStyle.getMargins();
                    int pl = dpToPx(5);
                    int pt = dpToPx(5);
                    int pr = dpToPx(5);
                    int pb = dpToPx(5);

                    // Dot container margins come from the counter style in dp; a read that fails
                    // part way keeps the entries already read and 5 dp for the rest.
                    if (margins != null) {
                        try {
                            pl = dpToPx(margins.getInt(0));
                            pt = dpToPx(margins.getInt(1));
                            pr = dpToPx(margins.getInt(2));
                            pb = dpToPx(margins.getInt(3));
                        } catch (JSONException e) {
                        }
                    }

                    LinearLayout.LayoutParams dcl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    dcl.setMargins(pl, pt, pr, pb);
                    dotsContainer.setLayoutParams(dcl);
                    // The counter text has the form "<active>?<total>"
                    String pattern = counterStyle.getText();
                    // The active page and total are split at the first non-digit. For "2/5",
                    // maxPages = 5 and activePage = 2, so the second of five dots uses the active
                    // color. A text without both numbers throws here.
                    String[] pageParts = pattern.split("\\D", 2);
                    int maxPages = Integer.parseInt(pageParts[1]);
                    int activePage = Integer.parseInt(pageParts[0]);
                    int pi;
                    int si;
                    try {
                        pi = Color.parseColor(pColor);
                        si = Color.parseColor(inColor);
                    } catch (IllegalArgumentException e) {
                        pi = Color.parseColor("#87CEEB");
                        si = Color.parseColor("#FFFFFF");
                    }

                    // Each dot is a circle twice the "radius" value across in dp (default 4, so 8
                    // dp), with a "dots_dist" right margin (default 3 dp).
                    for (int i = 0; i < maxPages; ++i) {
                        LinearLayout dot = new LinearLayout(context);
                        int radius = config.optInt("radius", 4);
                        LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(dpToPx(radius * 2), dpToPx(radius * 2));
                        int marginRight = dpToPx(config.optInt("dots_dist", 3));
                        dotLayoutParams.setMargins(0, 0, marginRight, 0);
                        dot.setLayoutParams(dotLayoutParams);
                        GradientDrawable dotDrawable = new GradientDrawable();
                        dotDrawable.setShape(GradientDrawable.OVAL);
                        // activePage is one-based: page 1 colors the first dot. An activePage of 0
                        // or above maxPages colors no dot as active.
                        dotDrawable.setColor(i == activePage - 1 ? pi : si);
                        dot.setBackground(dotDrawable);
                        dotsContainer.addView(dot);
                    }
                }

                // The text counter is independent of the dots, so both show when "counter" and
                // "dots" are true.
                if (config.optBoolean("counter", false)) {
                    counterView.setVisibility(View.VISIBLE);
                    styleButton(counterView, counterStyle, false);
                }
            }

            // setupContent picks up the title and helper views inside the carousel layout and
            // applies the 15 px padding.
            setupContent(true);
            return true;
        }

        /**
         * Builds "overlay" content: a LinearLayout as tall as the display holding a transparent
         * WebView that loads either "url" or inline HTML from "data". The container stays
         * invisible and skips drawing until the main page finishes without error. Custom-scheme
         * links next, prev and skip drive the step, and the container is added directly to
         * parentView. Returns false after fail when the web config is missing or has neither "url"
         * nor "data".
         */
        @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
        private boolean setupWebView() {
            LinearLayout.LayoutParams lp;
            JSONObject config = elementStyle.getWebConfig();
            String error = "Unknown error";

            if (config != null) {
                try {
                    String data;
                    String urlAddress = config.optString("url");
                    boolean isUrl;
                    skipEnabled = false;
                    if (TextUtils.isEmpty(urlAddress)) {
                        isUrl = false;
                        // Without a url, "data" is required; getString throws JSONException when
                        // it is absent, which ends in fail("Unknown error").
                        data = config.getString("data");
                        // When the inline HTML carries its own skip or next link, no click handler
                        // is injected for the whole page.
                        skipEnabled = data.contains("ixtelin://skip") || data.contains("ixtelin://next");
                    } else {
                        isUrl = true;
                        data = urlAddress;
                    }

                    contentView = new LinearLayout(getContext());
                    contentView.setVisibility(View.INVISIBLE);
                    contentView.setWillNotDraw(true);
                    WebView webView = new WebView(getContext());
                    ViewGroup.LayoutParams wp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    webView.setLayoutParams(wp);
                    // Web contents debugging is turned on only for debuggable app builds; the
                    // setting is static and applies to every WebView in the process.
                    if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                    webView.setHorizontalScrollBarEnabled(false);
                    webView.setFitsSystemWindows(true);
                    webView.setBackgroundColor(Color.TRANSPARENT);
                    webView.setVerticalScrollBarEnabled(false);
                    webView.getSettings().setJavaScriptEnabled(true);
                    float ratio = getResources().getDisplayMetrics().density;
                    // The initial scale is a percentage; a density of 2.75 gives 275.
                    int scale = (int) (ratio * 100);
                    webView.setInitialScale(scale);
                    ((LinearLayout) contentView).addView(webView);
                    // A final copy for the client; it freezes the value at setup, so later writes
                    // to the skipEnabled field do not change the page behavior.
                    boolean finalSkipEnabled = skipEnabled;
                    webView.setWebViewClient(new WebViewClient() {
                        // Set only by errors on the main frame; errors on images or other
                        // subresources are ignored in onReceivedError.
                        private boolean pageFailed;

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            if (!pageFailed) {
                                contentView.setVisibility(View.VISIBLE);
                                contentView.setWillNotDraw(false);
                                contentView.invalidate();
                                // triggerType must be non-null here. The injected script makes any
                                // click on the page body open the custom-scheme next link.
                                if (!finalSkipEnabled && (triggerType.equals("tap") || !walkThrough)) {
                                    String jsCode =
                                            "(function(){document.body.onclick=function(){" +
                                                    "window.open('ixtelin://next')" +
                                                    "}})();";
                                    view.evaluateJavascript(jsCode, null);
                                }
                            }
                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            if (request != null && !request.isForMainFrame()) return;
                            pageFailed = true;
                        }

                        // Every URL is reported as handled, so the WebView never navigates away
                        // from the first page; only the custom-scheme hosts next, prev and skip
                        // trigger an action and any other URL is dropped.
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            if (view == null || url == null) {
                                return true;
                            }

                            Uri uri = Uri.parse(url);
                            if (uri != null && uri.getScheme() != null && uri.getHost() != null && uri.getScheme().equals("ixtelin")) {
                                switch (uri.getHost()) {
                                    case "next":
                                        // "next" only advances when the trigger is "tap" or this
                                        // is not a walkThrough.
                                        if (triggerType.equals("tap") || !walkThrough) {
                                            onNextClick("button_click");
                                        }
                                        break;
                                    case "prev":
                                        onPreviousClick("button_click");
                                        break;
                                    case "skip":
                                        onSkipClick("button_click");
                                        break;
                                }
                                return true;
                            }

                            return true;
                        }
                    });

                    if (!walkThrough) {
                        // Outside a walkThrough, any touch on the page closes the view instead of
                        // reaching the page.
                        webView.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                closeView(false, "dismiss_outside_touch");
                                return true;  // Consume the event to prevent further propagation
                            }
                        });

                    }


                    // Inline data is loaded as text/html in UTF-8.
                    if (isUrl) {
                        webView.loadUrl(data);
                    } else {
                        webView.loadData(data, "text/html", "utf-8");
                    }

                    overlayPaint = createOverlayPaint();
                    int statusHeight = 0;
                    // The status bar height is looked up only inside a walkThrough; a missing
                    // resource leaves it at 0 and no offset is applied.
                    int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0 && walkThrough) {
                        statusHeight = this.getResources().getDimensionPixelOffset(resourceId);
                    }

                    int yOffset = 0;

                    // Example: a 63 px status bar and parentView's screen top at 0 give a y of 63,
                    // so the page starts below the status bar; a parent that already starts lower
                    // gives 0.
                    if (statusHeight > 0) {
                        parentView.getHitRect(visibleFrame);
                        parentView.getLocationOnScreen(location);
                        visibleFrame.offsetTo(location[0], location[1]);
                        if (visibleFrame.top == 0) {
                            yOffset = statusHeight;
                        } else {
                            yOffset = 0;
                        }
                    }

                    lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // The height is the full display height in pixels, whatever the parent's
                    // height.
                    lp.height = getResources().getDisplayMetrics().heightPixels;
                    contentView.setLayoutParams(lp);
                    contentView.setY(yOffset);
                    overlayPaint = createOverlayPaint();
                    // Added to parentView rather than to this view; prepareAndShow does not add it
                    // again, because overlays only run inside a walkThrough.
                    parentView.addView(contentView);

                    return true;
                } catch (JSONException e) {
                    SDKController.getInstance().logException("hWL", e);
                    error = "Unknown error";
                }
            } else {
                error = "Invalid or null web config";
            }

            fail(error);
            return false;
        }

        /**
         * Builds "action_buttons" content: one inflated row per ActionButton, each with its own
         * title, helper, tinted rounded background and optional image, and a click that runs the
         * row's redirect action and then closes the view.
         */
        private void setupButtons() {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_buttons_helper_layout, this, false);
            int p8 = dpToPx(8);
            contentView.setPadding(p8, p8, p8, p8);
            contentView.setLayoutParams(lp);
            int len = buttonItems.size();
            if (len > 0) {
                int margin = dpToPx(8);

                for (int i = 0; i < len; i++) {
                    View buttonView;
                    ActionButton item = buttonItems.get(i);
                    // Inflated without a parent, so each row gets explicit LinearLayout params
                    // below.
                    buttonView = LayoutInflater.from(getContext()).inflate(R.layout.apx_button_layout, null, false);
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Vertical spacing for the rows. The last of several rows gets 8 dp all round
                    // plus 12 dp at the bottom. Other rows get 8 dp on top (16 dp for the first
                    // row when the slideDirection is BOTTOM) and no bottom margin. A single row also
                    // gets the 12 dp bottom.
                    if (i >= len - 1 && len != 1) {
                        if (i == len - 1) {
                            ll.setMargins(margin, margin, margin, (int) (margin * 1.5));
                        }
                    } else {
                        ll.setMargins(margin, slideDirection.equals(SlideDirection.BOTTOM) && i == 0 ? margin * 2 : margin, margin, len == 1 ? (int) (margin * 1.5) : 0);
                    }

                    // The minimum width is 100 px, not dp.
                    buttonView.setMinimumWidth(100);

                    buttonView.setLayoutParams(ll);
                    titleText = (TextView) buttonView.findViewById(R.id.apx_title_text);
                    helperText = (TextView) buttonView.findViewById(R.id.apx_helper_text);
                    // primaryStyle, secondaryStyle, hasPrimaryScript and the text values are fields, and they
                    // are overwritten for each row; after the loop they hold the last row's
                    // values.
                    this.primaryStyle = item.getTitle();
                    this.secondaryStyle = item.getHelper();

                    // Each row's title and its text must be non-null; the click handler reads the
                    // title text again as the button label.
                    if (!this.primaryStyle.getText().equals("")) {
                        hasPrimaryScript = true;
                        this.primaryText = this.primaryStyle.getText();
                    } else {
                        hasPrimaryScript = false;
                        titleText.setVisibility(View.GONE);
                        titleText = null;
                    }

                    if (this.secondaryStyle == null || this.secondaryStyle.getText().equals("")) {
                        hasSecondaryScript = false;
                        helperText.setVisibility(View.GONE);
                        helperText = null;
                    } else {
                        hasSecondaryScript = true;
                        secondaryText = this.secondaryStyle.getText();
                    }

                    applyTextStyles(titleText, helperText);
                    applyMargins(titleText, helperText);

                    // The configured value goes straight to setVisibility, so it must be one of
                    // View.VISIBLE, INVISIBLE or GONE.
                    int visibleValue = item.getVisibility();
                    buttonView.setVisibility(visibleValue);
                    // getDrawable may return a shared drawable state, so it is mutated before
                    // setColor to keep other users of apx_border unaffected.
                    GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.apx_border).mutate();
                    drawable.setColor(item.getBackgroundColor());
                    buttonView.setBackground(drawable);

                    if (!item.getImage().equals("")) {
                        loadBase64Image((ImageView) buttonView.findViewById(R.id.apx_button_image), item.getImage());
                    }

                    buttonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no redirect action the click does nothing and the view stays
                            // open. The target's context is preferred over the row's for handling
                            // the action, and the view closes with "action_clicked" once the
                            // action reports completion.
                            RedirectAction action = item.getAction();
                            if (view != null && action != null) {
                                String c_Id = campaignId;
                                String v_id = variant;
                                String bb_label = item.getTitle().getText();
                                View toUse = targetView != null ? targetView : view;
                                DisplayUtils.handleAction(true, c_Id, v_id, bb_label, toUse.getContext(), action, new ActionCallback() {
                                    @Override
                                    public void onActionComplete() {
                                        TooltipView.this.onActionDone();
                                    }
                                });
                            }

                        }
                    });
                    ((ViewGroup) contentView).addView(buttonView);
                }
            }

            // This 15 px padding replaces the 8 dp padding set when the container was inflated.
            contentView.setPadding(15, 15, 15, 15);
        }

        /**
         * Shared finishing step for inflated bubble layouts: finds the title and helper by id,
         * styles them, sets padding, lays out the configured buttons and widens the container when
         * needed.
         */
        private void setupContent(boolean topInline) {
            titleText = (TextView) contentView.findViewById(R.id.apx_title_text);
            helperText = (TextView) contentView.findViewById(R.id.apx_helper_text);
            JSONObject config = elementStyle.getOnboardingConfig();
            if (config != null) {
                String template = config.optString("m_temp", "top_i");
                // Both views must exist in the layout whenever the "right_i" template is used.
                // Both are capped at two thirds of the container width; 1080 px gives 720 px.
                if (template.equals("right_i")) {
                    helperText.setMaxWidth((int) (containerWidth / 1.5));
                    titleText.setMaxWidth((int) (containerWidth / 1.5));
                }
            }
            applyTextStyles(titleText, helperText);
            applyBottomMarginIfVisible(helperText, this.buttons);

            // Example: topInline true gives 15 px; false gives 7 px while paddingEnabled holds and
            // 0 otherwise.
            int padding = topInline ? 15 : (paddingEnabled ? 7 : 0);
            contentView.setPadding(padding, padding, padding, padding);
            ButtonsLayout buttonsLayout = (ButtonsLayout) contentView.findViewById(R.id.apx_custom_buttons_layout);
            DisplayUtils.layoutButtons(this.buttons, buttonsLayout, this, this.containerWidth, this.compact, this.layoutMode, this.slideDirection, this.titleText, this.helperText);

            // Only a top-inline bubble placed above its target (TOP) with helper text and no
            // buttons gets the 14 dp space below the helper.
            boolean supportAdd = topInline && this.slideDirection.equals(SlideDirection.TOP) && this.hasSecondaryScript && this.buttons.size() < 1;

            if (supportAdd) {
                applyBottomMargin(this.helperText);
            }

            if (this.buttons.size() < 1 || elementStyle.getWidthPercent() > 0) {
                // With no buttons, or with a width percentage, the container fills the content
                // width.
                contentView.findViewById(R.id.ixtelin_tooltip_container).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        /**
         * Marks this view as failed: clears the shared IN_LINE showing flag, ends the navigation
         * flow, logs the reason and sets hasError, after which measure, layout, draw and touch
         * handling return early.
         */
        private void fail(String error) {
            UIManager.getInstance().setShowing("IN_LINE", false);
            navigationFlow = false;
            Logger.e("layout", error, null);
            hasError = true;
        }

        /**
         * Touch routing, in order: nothing after an error; swipe hints close on any touch; touches
         * on inline content are kept; touches on the target are forwarded to it; what remains goes
         * to handleTouch. ACTION_DOWN is copied first so it can be replayed to the target.
         */
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouchEvent(MotionEvent event) {
            if (hasError) {
                return false;
            }

            int x = (int) event.getX();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchEvent = MotionEvent.obtain(event);
            }

            // Any action closes a swipe hint, the first down included, and returning false leaves
            // the event unconsumed.
            if (this.actionType.equals("swipe_gesture")) {
                closeView(false, "swipe");
                return false;
            }

            // Touches on inline content are consumed
            if (this.displayType.equals("inline") && contentView != null) {
                contentView.getHitRect(visibleFrame);

                // With a highlight the content is drawn through a canvas translation and not laid
                // out at its place, so its translation is its rotation; the -1 matches the -1
                // translation in drawHighlight.
                if (highlight) {
                    location[0] = (int) contentView.getTranslationX();
                    location[1] = ((int) contentView.getTranslationY()) - 1;
                } else {
                    contentView.getLocationOnScreen(location);
                }

                visibleFrame.offsetTo(location[0], location[1]);
                // The content frame is moved up by parentTopOffset so it lines up with this view's
                // event coordinates.
                visibleFrame.top = visibleFrame.top - parentTopOffset;
                visibleFrame.bottom = visibleFrame.bottom - parentTopOffset;

                // With passThrough on, even touches inside the content fall through to the target
                // check below.
                if (!passThrough && visibleFrame.contains(x, y)) {
                    return true;
                }
            }

            // Touches on the target are forwarded to it
            if (this.targetView != null) {
                getLatestPositionOfTargetView();
                // For rotation 1 with a horizontally offset viewport, the target's hit box is
                // shifted left by navBarWidth to match where it is drawn.
                if (this.rotation == 1 && navBarWidth > 0 && displayRect.left > 0) {
                    location[0] = location[0] - navBarWidth;
                    targetRect.offsetTo(location[0], location[1]);
                }

                // With a highlight the padded cut-out is the hit area; highlightRect is only set
                // once prepareOverlay or drawHighlight has run.
                boolean targetHit = highlight ? highlightRect.contains(x, y) : targetRect.contains(x, y);
                // A miss without passThrough is consumed when a highlight is shown, so the dimmed
                // area blocks the app, and is passed on otherwise.
                if (!this.passThrough && !targetHit) {
                    return highlight;
                }

                if (targetHit) {
                    if (this.lastTouchEvent != null) {
                        // The stored down is replayed once, before the first later event, unless
                        // the down itself is being forwarded.
                        if (event.getAction() != MotionEvent.ACTION_DOWN) {
                            this.targetView.dispatchTouchEvent(lastTouchEvent);
                        }
                        this.lastTouchEvent = null;
                    }

                    // Forwarded events keep this view's coordinates; no offset is applied before
                    // dispatching to the target.
                    this.targetView.dispatchTouchEvent(event);
                }
            }

            return handleTouch(event, highlightRect, highlight);
        }

        /**
         * Draws children first, then the overlay on top. The configured content offset is applied
         * on the first frame that has content. With a highlight it dims the visible window and,
         * except for overlays, cuts out the target or hands off to drawContent.
         */
        @Override
        public void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);

            if (hasError) {
                return;
            }

            // translateByDirection returns false while there is no content, so the offset is
            // retried on later frames until it succeeds once.
            if (elementStyle.getContentOffset().isEnabled() && !highlightApplied)
                if (translateByDirection(elementStyle.getContentOffset().getX(), elementStyle.getContentOffset().getY()))
                    highlightApplied = true;

            if (overlayPaint == null) {
                return;
            }

            // Non-overlay highlights need both the clear paint and the cut-out from
            // prepareOverlay; until both exist the frame shows only the children.
            if ((highlight && !this.actionType.equals("overlay")) && (clearPaint == null || highlightRect == null)) {
                return;
            }

            // Reaching this point without a target or content counts as an error; fail makes later
            // frames return at the hasError check.
            if (targetView == null || contentView == null) {
                fail("Unknown state");
                return;
            }

            if (highlight) {
                try {
                    // Drawing into a hardware layer lets the CLEAR paint erase pixels of this
                    // layer only, so the cut-out shows the app below instead of a blank hole.
                    setLayerType(LAYER_TYPE_HARDWARE, null);
                    canvas.translate(0, 0);
                    if (this.actionType.equals("overlay")) {
                        // Overlays use the frame of the app's content view, moved to start at 0,
                        // 0.
                        targetView.getRootView().findViewById(android.R.id.content).getWindowVisibleDisplayFrame(visibleFrame);
                        this.visibleFrame.left = 0;
                        this.visibleFrame.top = 0;
                    } else {
                        targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame);
                    }

                    // With no parent offset and a known status bar height, the frame is pushed
                    // down by that height when "status_bar" is on.
                    if (hasStatusBar && parentTopOffset == 0 && statusBarHeight != 0) {
                        visibleFrame.top = visibleFrame.top + statusBarHeight;
                        visibleFrame.bottom = visibleFrame.bottom + statusBarHeight;
                    }

                    // Example: for rotation 1 a frame from left 96 to right 2340 becomes 0 to
                    // 2244, keeping its width but starting at the left edge.
                    if (rotation == 1 && this.visibleFrame.left > 0) {
                        this.visibleFrame.right = this.visibleFrame.right - this.visibleFrame.left;
                        this.visibleFrame.left = 0;
                    }

                    int top = 0;
                    // Example: parentTopOffset 24 gives top 2, so clipTop is 0; without an inset clipTop
                    // is -2, which lets the overlay cover the top edge with no gap.
                    if (parentTopOffset != 0) {
                        this.visibleFrame.bottom = visibleFrame.bottom - parentTopOffset;
                        top = 2;
                    }
                    int clipTop = top - 2;

                    // Dim the visible window, then cut out the target
                    canvas.clipRect(this.visibleFrame.left, clipTop, this.visibleFrame.right, this.visibleFrame.bottom);
                    canvas.drawRect(this.visibleFrame.left, clipTop, this.visibleFrame.right, this.visibleFrame.bottom, overlayPaint);
                    if (!this.actionType.equals("overlay")) {
                        if (walkThrough) {
                            drawContent(canvas);
                        } else {
                            drawHighlight(canvas);
                        }
                    }
                } catch (Exception e) {
                    // Any drawing error dismisses the tooltip as a user dismiss with no outcome.
                    resetState(true);
                }

            }

        }

        /**
         * Shifts the content by an offset given relative to the pointing slideDirection. y moves along
         * the pointing axis: up for TOP, down for BOTTOM, left for LEFT, right for RIGHT. x moves
         * across it. Returns false only when there is no content yet.
         */
        private boolean translateByDirection(float x, float y) {

            // Example: LEFT with x 5 and y 10 moves the content 10 px left and 5 px down; TOP with
            // the same values moves it 5 px right and 10 px up.
            if (contentView != null) {
                float tvX = contentView.getTranslationX();
                float tvY = contentView.getTranslationY();

                float xNew = 0;
                float yNew = 0;

                switch (slideDirection) {
                    case LEFT:
                        xNew = tvX - y;
                        yNew = tvY + x;
                        break;
                    case RIGHT:
                        xNew = tvX + y;
                        yNew = tvY + x;
                        break;
                    case TOP:
                        xNew = tvX + x;
                        yNew = tvY - y;
                        break;
                    case BOTTOM:
                        xNew = tvX + x;
                        yNew = tvY + y;
                        break;

                }

                contentView.setTranslationX(xNew);
                contentView.setTranslationY(yNew);

                return true;
            }

            return false;
        }

        /**
         * Draws the cut-out for a non-walkThrough highlight according to the highlight config,
         * pushes the content away from the target by the shape's reach once, lines the
         * dot-and-line connector up with the cut-out, then paints the content over the overlay.
         */
        private void drawHighlight(Canvas canvas) {
            float shapeOffset = 0;
            float rx = 7.2f;
            float ry = 7.2f;
            // The 7.2 px corner radii apply only when there is no style; otherwise the style's dp
            // radii are used.
            if (elementStyle != null) {
                rx = dpToPx(elementStyle.getHighlightRadiusX());
                ry = dpToPx(elementStyle.getHighlightRadiusY());
            }

            if (elementStyle != null) {
                HighlightConfig style = elementStyle.getHighlightConfig();

                if (style.isEnabled()) {
                    BorderStyle border = style.getBorder();
                    BorderInsets r = style.getInsets();
                    Paint rectPaint = new Paint();
                    int sw = DisplayUtils.toPx(border.getWidth());
                    rectPaint.setStrokeWidth(sw);
                    rectPaint.setColor(border.getColor());
                    rectPaint.setStyle(Paint.Style.STROKE);
                    rectPaint.setAlpha(border.getAlpha());
                    String shape = style.getShape();

                    switch (shape) {
                        case "circle":
                            // The circle's radius is half the target's larger side plus the
                            // configured offset, and the border circle is drawn half a stroke
                            // further out so the stroke lies just outside the cleared circle.
                            // Example: a 100 by 60 target, a 20 px offset and a 4 px stroke give a
                            // 70 px cut-out and a 72 px border circle.
                            int r1 = Math.max(targetRect.width() / 2, targetRect.height() / 2);
                            int r2 = DisplayUtils.toPx((int) style.getRadiusOffset());
                            int fr = r2 + r1;
                            int sfr = (sw / 2) + fr;
                            int c;
                            if (slideDirection.equals(SlideDirection.TOP) || slideDirection.equals(SlideDirection.BOTTOM)) {
                                c = targetRect.height();
                            } else {
                                c = targetRect.width();
                            }
                            // shapeOffset is how far the circle reaches past the target edge on
                            // the pointing axis. Example: a 100 px tall target, 60 px radius,
                            // stroke 4 and slideDirection TOP give 60 - 50 + 4 = 14.
                            shapeOffset = fr - c / 2 + sw;
                            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), sfr, rectPaint);
                            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), fr, clearPaint);
                            break;
                        // "auto" clears the padded highlightRect with the style's radii, draws no
                        // border and leaves shapeOffset at 0.
                        case "auto":
                            canvas.drawRoundRect(highlightRect, rx, ry, clearPaint);
                            break;
                        case "rectangle":
                            int borderRadius = DisplayUtils.toPx(style.getCornerRadius());
                            int brD = DisplayUtils.toPx(r.getBottom());
                            int brT = DisplayUtils.toPx(r.getTop());
                            int brL = DisplayUtils.toPx(r.getLeft());
                            int brR = DisplayUtils.toPx(r.getRight());
                            // A corner radius of 0 gives square stroke corners; otherwise the
                            // stroke radius grows by half the stroke so it follows the cut-out's
                            // curve.
                            int strokeRadius = borderRadius > 0 ? (sw / 2) + borderRadius : 0;
                            // Only the inset on the side that faces the content, plus the stroke
                            // width, pushes the content away.
                            switch (slideDirection) {
                                case TOP:
                                    shapeOffset = sw + brT;
                                    break;
                                case LEFT:
                                    shapeOffset = sw + brL;
                                    break;
                                case BOTTOM:
                                    shapeOffset = sw + brD;
                                    break;
                                case RIGHT:
                                    shapeOffset = sw + brR;
                                    break;
                            }

                            // The inset target replaces highlightRect, so touch hit-testing
                            // follows the drawn rectangle rather than the padded one.
                            highlightRect = new RectF(targetRect.left - brL, targetRect.top - brT, targetRect.right + brR, targetRect.bottom + brD);
                            RectF rr = new RectF(targetRect.left - (brL + sw / 2.0f), targetRect.top - (brT + sw / 2.0f), targetRect.right + (brR + sw / 2.0f), targetRect.bottom + (brD + sw / 2.0f));
                            canvas.drawRoundRect(rr, strokeRadius, strokeRadius, rectPaint);
                            canvas.drawRoundRect(highlightRect, borderRadius, borderRadius, clearPaint);
                            break;
                    }

                } else {
                    // With the highlight config off, a plain rounded cut-out is drawn with no
                    // border.
                    canvas.drawRoundRect(highlightRect, rx, ry, clearPaint);
                }
            }

            if (!offsetApplied) {
                translateByDirection(0, shapeOffset);
                offsetApplied = true;
            }

            if (circleLine != null) {
                if (slideDirection != SlideDirection.TOP && slideDirection != SlideDirection.BOTTOM) {
                    // Example: cut-out centerY 500, content y 400 and a 40 px tall connector give
                    // a translation of 80, so the connector's middle lines up with the cut-out's
                    // center.
                    int to = (int) Math.abs(highlightRect.centerY() - contentView.getY()) - circleLine.getHeight() / 2;
                    circleLine.setTranslationY(to);
                } else {
                    int to = (int) Math.abs(highlightRect.centerX() - contentView.getX()) - circleLine.getWidth() / 2;
                    circleLine.setTranslationX(to);
                }
            }

            // Moves the canvas to the content's translation so contentView.draw paints it at its
            // placed position above the cleared overlay; inside a walkThrough nothing is painted
            // here.
            canvas.translate(contentView.getTranslationX(), contentView.getTranslationY() - 1);
            if (!walkThrough) {
                contentView.draw(canvas);
            }


        }


        /**
         * Places the content. "overlay" content fills the visible window frame. Otherwise the
         * content is laid out at its current origin with its measured size, and when the layout
         * changed, or on every pass inside a walkThrough, it is placed again by the action type's
         * placement. Finally this view and the content are raised in parentView unless
         * customMeasure is on.
         */
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);

            if (hasError) {
                return;
            }

            // "overlay" content always fills the visible window frame and skips slideDirection-based
            // placement.
            if (this.actionType.equals("overlay")) {
                if (contentView != null && parentView != null) {
                    // The root's visible display frame sets the overlay's bounds, so the page
                    // covers the window area left by system bars.
                    parentView.getRootView().getWindowVisibleDisplayFrame(visibleFrame);
                    contentView.layout(visibleFrame.left, visibleFrame.top, visibleFrame.right, visibleFrame.bottom);
                    return;
                }

                return;
            }
            if (contentView != null) {
                // The right and bottom passed are the measured width and height, so the box
                // matches the measured size only while left and top are 0; placement itself comes
                // from translations.
                contentView.layout(contentView.getLeft(), contentView.getTop(), contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
            }

            if (changed || walkThrough) {
                getLatestPositionOfTargetView();

                if (contentView != null) {
                    positioned = false;
                    List<SlideDirection> directions;
                    // This reuses the shared static directionOrder: the preferred slideDirection goes
                    // first and the rest keep the default order.
                    directions = directionOrder;
                    directions.clear();
                    directions.addAll(defaultDirections);
                    directions.remove(this.slideDirection);
                    directions.add(0, this.slideDirection);

                    switch (this.actionType) {
                        case "swipe_gesture":
                            positionSwipeGesture();
                            break;
                        case "sticky_swipe":
                            alignSticky();
                            break;
                        default:
                            layoutWithDirections(directions);
                            break;
                    }
                }
            }

            if (!customMeasure) {
                parentView.bringChildToFront(this);
                parentView.bringChildToFront(contentView);
            }
        }

        /**
         * Places the content on the first side in the list: builds arrowRect for that side, clamps
         * it into the viewport, records slideDirection and the arrow tip, updates the bubble
         * background or connector, applies the translation and starts the nudge animation. A call
         * after a completed placement returns at once until positioned is cleared.
         */
        private void layoutWithDirections(List<SlideDirection> directions) {
            if (positioned) {
                return;
            }

            int w = contentView.getWidth();
            int h = contentView.getHeight();
            int centerX = targetRect.centerX();
            // Position 1 measures the center from the viewport's left edge; rotation 3 with an
            // offset viewport shifts it the other way and trims the target's right edge.
            if (rotation == 1) {
                centerX = centerX - displayRect.left;
            }

            if (rotation == 3 && displayRect.left > 0) {
                targetRect.right = targetRect.right - displayRect.left;
                centerX = centerX + displayRect.left;
            }

            int topLimit = displayRect.top;

            // An empty list returns with positioned still false, so the next call tries again.
            if (directions.size() < 1) {
                return;
            }

            SlideDirection bestDirection = directions.remove(0);
            if (bestDirection == SlideDirection.TOP) {
                // Example: target centerX 300 and top 800 with 200 by 100 content give (200, 700,
                // 400, 800), centered above the target with its bottom on the target's top.
                arrowRect.set(centerX - w / 2, targetRect.top - h, centerX + w / 2, targetRect.top);
                clampToViewport(topLimit);
                // clampToViewport never sets positioned, so these early returns never run; the
                // first slideDirection is always used after clamping.
                if (positioned) {
                    return;
                }
            } else if (bestDirection == SlideDirection.BOTTOM) {
                // A 20 px gap is left under the target, and the rect's bottom is target.bottom +
                // h, so it is 20 px shorter than the content. Example: target bottom 900 and h 100
                // give top 920 and bottom 1000.
                arrowRect.set(centerX - w / 2, targetRect.bottom + 20, centerX + w / 2, targetRect.bottom + h);
                clampToViewport(topLimit);
                if (positioned) {
                    return;
                }
            } else if (bestDirection == SlideDirection.LEFT) {
                // Side placements center the content vertically on the target, ending at the
                // target's left edge for LEFT and starting at its right edge for RIGHT.
                arrowRect.set(targetRect.left - w, targetRect.centerY() - h / 2, targetRect.left, targetRect.centerY() + h / 2);
                clampToViewport(topLimit);
                if (positioned) {
                    return;
                }
            } else if (bestDirection == SlideDirection.RIGHT) {
                arrowRect.set(targetRect.right, targetRect.centerY() - h / 2, targetRect.right + w, targetRect.centerY() + h / 2);
                clampToViewport(topLimit);
                if (positioned) {
                    return;
                }
            }

            positioned = true;
            slideDirection = bestDirection;
            computeArrowPoint(bestDirection, arrowPoint, h);

            // "sticky_swipe" and "swipe_gesture" never reach this method, so a non-null
            // positionCallback here is the ChangeStateMapping set in prepareAndShow.
            if (positionCallback != null) {
                ((ChangeStateMapping) positionCallback).setAnchor(arrowPoint, contentView.getWidth(), contentView.getHeight(), 15, this.getResources().getDisplayMetrics().densityDpi);
            } else if (this.circleLine != null) {
                // Connector layouts have no bubble background, so the connector gets a margin that
                // meets the arrow tip. margin plus arrowRect.top is the tip's y, so the top margin
                // is the tip's y minus a quarter of the connector's height; for example 120 and 40
                // give 110.
                LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) this.circleLine.getLayoutParams();
                boolean horizontal_text = slideDirection == SlideDirection.LEFT || slideDirection == SlideDirection.RIGHT;
                int margin;
                if (horizontal_text) {
                    margin = arrowPoint.y - arrowRect.top;
                    ll.topMargin = margin + arrowRect.top - this.circleLine.getHeight() / 4;
                } else {
                    margin = arrowPoint.x - arrowRect.left;
                    ll.leftMargin = margin + arrowRect.left - this.circleLine.getWidth() / 4;
                }

                this.circleLine.setLayoutParams(ll);
            }

            contentView.setTranslationX(arrowRect.left);
            contentView.setTranslationY(arrowRect.top);

            // BOTTOM content is raised 15 px, closing part of the 20 px gap left under the target.
            if (slideDirection == SlideDirection.BOTTOM) {
                contentView.setTranslationY(arrowRect.top - 15);
            }

            // The translations set above dropped any earlier content offset, so it is added again
            // once dispatchDraw has applied it the first time.
            if (highlightApplied) {
                translateByDirection(elementStyle.getContentOffset().getX(), elementStyle.getContentOffset().getY());
            }

            startNudgeAnimation();
        }

        /**
         * Shifts arrowRect horizontally back inside displayRect, then down so its top is at least
         * parentTopOffset. It is only shifted when it is not already inside, with edgeMargin of slack on
         * each side. A rect wider than the window stays clipped on one side.
         */
        private void clampToViewport(int parentTopOffset) {
            // The parameter hides the parentTopOffset field; layoutWithDirections passes
            // displayRect.top. Example: a viewport from 0 to 1080 and a rect from 900 to 1200 move
            // the rect 120 px left to 780 to 1080; a rect already inside, allowing edgeMargin on
            // each side, is left alone.
            int pad = this.edgeMargin;

            if (!displayRect.contains(arrowRect.left + pad, arrowRect.top + pad, arrowRect.right - pad, arrowRect.bottom - pad)) {
                int incr;
                if (arrowRect.right > (incr = displayRect.right)) {
                    arrowRect.offset(incr - arrowRect.right, 0);
                } else if (arrowRect.left < (incr = displayRect.left)) {
                    // This sets left to 0, not to displayRect.left; the two are the same only when
                    // the window starts at x = 0.
                    arrowRect.offset(-arrowRect.left, 0);
                }

                if (arrowRect.top < parentTopOffset) {
                    arrowRect.offset(0, parentTopOffset - arrowRect.top);
                }
            }
        }

        /**
         * Runs only when animation is on and a type is set. "bounce" and "cycle" move this whole
         * view between -4 and 4 px along the axis toward the target, reversing without end;
         * "blink" loads a layout animation for the children; other types do nothing.
         */
        private void startNudgeAnimation() {
            if (animated && !animationType.isEmpty()) {
                // The previous animator is cancelled so repeated placements do not stack
                // animations.
                if (animator != null) {
                    animator.cancel();
                }

                String property = slideDirection != SlideDirection.TOP && slideDirection != SlideDirection.BOTTOM ? "translationX" : "translationY";
                switch (animationType) {
                    case "blink":
                        setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.apx_blink_lo));
                        break;
                    case "bounce":
                    case "cycle":
                        animator = ObjectAnimator.ofFloat(this, property, -4.0f, 4.0f);
                        animator.setDuration(animDuration);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.setRepeatMode(ValueAnimator.REVERSE);
                        animator.setRepeatCount(ValueAnimator.INFINITE);
                        animator.start();
                        break;
                }
            }
        }

        /**
         * Builds and shows the content for this.actionType. Returns false when the target has empty
         * bounds, is outside the viewport, or setup fails. Every failure path except an empty
         * carousel config sets hasError.
         */
        public boolean prepareAndShow() {
            // Steps in order: read the highlight settings, check the target, register the pre-draw
            // listener, build content for the action type, style the close icon, set alpha and
            // background, add the content, then start the entry animation or prepare the overlay.
            highlight = elementStyle.isHighlightEnabled();
            overlayColorHex = elementStyle.getOverlayColor();
            overlayAlpha = elementStyle.getOverlayAlpha();
            getLatestPositionOfTargetView();

            // An all-zero rect, such as that of a target not laid out yet, fails the show; a rect
            // with any non-zero edge goes on.
            if (targetRect.top == 0 && targetRect.left == 0 && targetRect.right == 0 && targetRect.bottom == 0) {

                fail("View bounds are zero. Can't proceed further");
                return false;
            }

            // Density is truncated to an integer first: 2.75 becomes 2, which gives an edge margin
            // of 20 px.
            int density = (int) getResources().getDisplayMetrics().density;
            edgeMargin = density * 10;
            // intersect also clips targetRect to the viewport, so later sizing and placement use
            // only the visible part of the target.
            if (!targetRect.intersect(displayRect)) {
                fail("View is not in viewport");
                return false;
            }

            attached = true;

            // Only free-floating, non-walkThrough tooltips without a highlight follow a moving
            // target through the pre-draw listener.
            if (targetView.getViewTreeObserver().isAlive()) {
                if (!directTarget && !walkThrough && !highlight) {
                    targetView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                }
            }

            switch (this.actionType) {
                case "default":
                    setupOnboarding();
                    break;
                case "inline_dot":
                    setupLineHelper();
                    break;
                case "text_with_fixed_buttons":
                    setupTextWithButtons();
                    break;
                case "image_text_buttons":
                    setupImageTooltip();
                    break;
                case "swipe_gesture":
                    if (!setupGesture()) {
                        return false;
                    }
                    // The swipe hint runs its own animation from updateSwipeBackground, so the
                    // nudge animation is turned off.
                    animated = false;
                    break;
                case "sticky_swipe":
                    if (!setupDirectionLayout()) {
                        return false;
                    }
                    break;
                case "overlay":
                    // "overlay" and "carousal_buttons" are only supported inside a walkThrough.
                    if (walkThrough) {
                        if (!setupWebView()) {
                            return false;
                        }
                    } else {
                        fail("Layout not support for a walkThrough");
                        return false;
                    }
                    break;
                case "carousal_buttons":
                    if (walkThrough) {
                        if (!setupCarousel()) {
                            return false;
                        }
                    } else {
                        fail("Layout not support for a walkThrough");
                        return false;
                    }
                    break;
                case "action_buttons":
                    setupButtons();
                    break;
                // An unknown action type falls back to onboarding when a layout name is set;
                // otherwise the error fields are set directly, without the log line fail would
                // write.
                default:
                    if (!layoutName.equals("")) {
                        setupOnboarding();
                    } else {
                        UIManager.getInstance().setShowing("IN_LINE", false);
                        navigationFlow = false;
                        hasError = true;

                        return false;
                    }
                    break;
            }

            CloseButtonConfig closeCfg = this.elementStyle.getCloseButtonConfig();
            // The close icon is styled only when it is enabled and visible and the content has
            // one; its params must be LinearLayout params because of the cast below.
            boolean closeEnabled = closeCfg.isEnabled();

            if (closeEnabled && closeCfg.isVisible() && contentView.findViewById(R.id.apx_close_icon) != null) {
                // This assumes the inflated content has apx_close_icon inside a LinearLayout;
                // content without one shows no close icon.
                closeIcon = (ImageView) contentView.findViewById(R.id.apx_close_icon);
                closeIcon.setVisibility(View.VISIBLE);
                String action = closeCfg.getAction();
                int iconColor = closeCfg.getIconColor();
                int iconBorderColor = closeCfg.getBackgroundColor();
                String closeIconStyle = closeCfg.getStyle();
                GradientDrawable backgroundDrawable;
                String shape;

                switch (closeIconStyle) {
                    case "filled":
                        shape = closeCfg.getShape();
                        closeIcon.setColorFilter(iconColor);
                        backgroundDrawable = new GradientDrawable();
                        switch (shape) {
                            case "circle":
                                backgroundDrawable.setShape(GradientDrawable.OVAL);
                                break;
                            case "rectangle":
                                backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
                                break;
                            default:
                                closeIcon.setBackgroundColor(iconBorderColor);
                                break;
                        }

                        backgroundDrawable.setColor(iconBorderColor);
                        closeIcon.setBackground(backgroundDrawable);
                        break;
                    case "custom":
                        AssetManager assetManager;
                        String fileName = closeCfg.getAssetName();

                        try {
                            // An empty asset name keeps the inflated icon image; a failed open or
                            // decode is logged and the icon keeps its image.
                            if (!Objects.equals(fileName, "")) {
                                assetManager = SDKController.getInstance().getContext().getAssets();

                                InputStream inputStream = assetManager.open(fileName);
                                Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(inputStream);

                                closeIcon.setImageBitmap(bitmap);
                            }
                        } catch (Exception e) {
                            Logger.e("layout", e.getMessage(), null);
                        }
                        break;
                    case "normal":
                        closeIcon.setColorFilter(iconColor);
                        break;
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) closeIcon.getLayoutParams();
                // Margins and size are in dp, converted with DisplayUtils.toPx; only the top and
                // right margins are set.
                params.topMargin = DisplayUtils.toPx(closeCfg.getTopMargin());
                params.rightMargin = DisplayUtils.toPx(closeCfg.getRightMargin());

                params.height = DisplayUtils.toPx(closeCfg.getHeight());
                params.width = DisplayUtils.toPx(closeCfg.getWidth());

                closeIcon.setLayoutParams(params);
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "dismiss" closes as a non-user dismiss and "cancel" as a user dismiss,
                        // both with "close_icon_clicked"; any other action does nothing.
                        if (action.equals("dismiss")) {
                            closeView(false, "close_icon_clicked");
                        } else if (action.equals("cancel")) {
                            closeView(true, "close_icon_clicked");
                        }
                    }
                });
            }

            // Example: 0.8 makes the content 80 % opaque; 0 or any value above 1 leaves it as is.
            if (this.backgroundAlpha > 0.0 && this.backgroundAlpha <= 1.0) {
                this.contentView.setAlpha((float) this.backgroundAlpha);
            }

            // The arrow bubble background is skipped for the dot-and-line, swipe, overlay and
            // sticky layouts. A carousel always gets it; other layouts get it when there is no
            // onboarding config or when another element is the anchor. compact passes 2.0f and
            // otherwise 2.5f.
            if (!this.actionType.equals("inline_dot") && !this.actionType.equals("inline_without_dot") && !this.actionType.equals("swipe_gesture") && !this.actionType.equals("overlay") && !this.actionType.equals("sticky_swipe")) {

                if (this.actionType.equals("carousal_buttons") || (elementStyle.getOnboardingConfig() == null || (!this.elementStyle.getAnchorKey().equals(this.elementId) && !elementStyle.getAnchorKey().isEmpty()))) {
                    ChangeStateMapping callbackDrawable = new ChangeStateMapping(this.rotation, this.navBarWidth, this.compact ? 2.0f : 2.5f, this.colorHex, this.slideDirection, this.elementStyle, displayRect);
                    this.positionCallback = callbackDrawable;
                    this.contentView.setBackground(callbackDrawable);
                }
            }

            if (this.actionType.equals("sticky_swipe")) {
                // The pointer's side comes from the gesture direction: true when it is "left".
                PointerDrawable pointerDrawable = new PointerDrawable(this.colorHex, this.backgroundAlpha, elementStyle.getGestureDirection().equals("left"));
                this.positionCallback = pointerDrawable;
                this.contentView.setBackground(pointerDrawable);
            }

            // Walkthrough content is drawn through the canvas in dispatchDraw. Centered swipe
            // content with no element key was already added to parentView in setupGesture.
            if (!walkThrough && !(this.actionType.equals("swipe_gesture") && elementId.equals("") && elementStyle.getGestureDirection().equals("center"))) {
                addView(contentView);
            }

            // Without a highlight the whole view fades in over 500 ms; with one, prepareOverlay
            // sets up the overlay and turns animation off instead.
            if (!highlight) {
                Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.apx_fade_in);
                fadeInAnimation.setDuration(500);
                setAnimation(fadeInAnimation);
                fadeInAnimation.start();
            } else {
                prepareOverlay();
            }

            // A sticky pointer slides in from 20 px off its side: -20 for "left" and 20 otherwise.
            if (this.animated && this.actionType.equals("sticky_swipe")) {
                boolean left = elementStyle.getGestureDirection().equals("left");
                int fromX = left ? -20 : 20;
                DisplayUtils.createSlideAnimator(this, fadeDuration, fromX, animDuration).start();
            }

            // shown, together with active, decides what TooltipHandle.isActive reports.
            this.shown = true;

            // A swipe gesture hint is static once shown, so its rotation listener is removed and
            // the show is counted here.
            if (this.actionType.equals("swipe_gesture")) {
                removeDrawListener();
                UIManager.getInstance().incrementShownCount(this.campaignId);
            }

            return true;
        }

        /**
         * Builds the overlay paint and the cut-out. The anchor may be another view found by anchor
         * key; its bounds replace targetRect before applyPadding turns them into highlightRect.
         * The clear paint is created last, and animation is turned off.
         */
        private void prepareOverlay() {
            if (highlight) {
                overlayPaint = createOverlayPaint();
                getLatestPositionOfTargetView();
                resolveAnchor();

                if (anchorView != targetView) {
                    // getHitRect gives bounds relative to the anchor's parent; unless directTarget
                    // is set they are moved to the anchor's screen location.
                    anchorView.getHitRect(targetRect);
                    if (!directTarget) {
                        anchorView.getLocationOnScreen(location);
                        targetRect.offsetTo(location[0], location[1]);
                    }
                }

                // For rotation 1 only the left edge is moved by displayRect.left, so the cut-out
                // also loses that much width.
                if (rotation == 1 && displayRect.left > 0) {
                    targetRect.left = targetRect.left - displayRect.left;
                }

                applyPadding(elementStyle.getPadding());
                clearPaint = new Paint();
                clearPaint.setAntiAlias(true);
                clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                clearPaint.setColor(Color.WHITE);
                animated = false;
            }
        }

        private Paint createOverlayPaint() {
            Paint overlayPaint = new Paint();
            overlayPaint.setAntiAlias(true);
            overlayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            overlayPaint.setColor(Color.parseColor(this.overlayColorHex));
            // Overlay alpha runs from 0 to 1 and is scaled to 0 to 255; 0.4 gives 102. The overlay
            // color must be a string Color.parseColor accepts.
            overlayPaint.setAlpha((int) (this.overlayAlpha * 255));
            return overlayPaint;
        }

        private void resolveAnchor() {
            // The result goes to anchorView: the target itself when the anchor key is blank or the
            // search fails or finds nothing, and the found view otherwise. The anchor key must be
            // non-null because it is trimmed.
            anchorView = this.targetView;
            String anchorKey = this.elementStyle.getAnchorKey();
            String anchorSel = this.elementStyle.getAnchorSelector();

            if (!TextUtils.isEmpty(anchorKey.trim())) {
                Pair foundAnchor = new Pair<>(null, null);
                try {
                    foundAnchor = ARR.find(createFinder(this.elementStyle, anchorKey, anchorSel));
                } catch (Exception e) {
                    Logger.e("layout", e.getMessage(), null);
                }

                Object first = foundAnchor.first;
                anchorView = first == null ? targetView : (View) first;
            }
        }

        /**
         * Measures the content unless customMeasure is on: bubbles are bounded by this view's
         * size, swipe hints get one side fixed at twice the content's previous measured extent,
         * and a width percentage fixes the width. This view takes the given width and height, with
         * 0 for unspecified sizes.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height;
            int width;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (hasError) {
                return;
            }

            if (!customMeasure) {
                int wm = MeasureSpec.getMode(widthMeasureSpec);
                int hm = MeasureSpec.getMode(heightMeasureSpec);
                width = MeasureSpec.getSize(widthMeasureSpec);
                height = MeasureSpec.getSize(heightMeasureSpec);
                int measuredWidth = 0;

                if (wm == MeasureSpec.UNSPECIFIED) {
                    width = 0;
                }

                if (hm == MeasureSpec.UNSPECIFIED) {
                    height = 0;
                }

                if (contentView != null) {
                    // Gone content makes this view 0 by 0, since the width is only filled in on
                    // the other paths.
                    if (contentView.getVisibility() == GONE) {
                        height = 0;
                    } else {
                        String orientation = elementStyle.getGestureDirection();
                        int widthSpec = 0;
                        int contentHeightSpec;

                        if (actionType.equals("swipe_gesture")) {
                            switch (orientation) {
                                case "up":
                                case "down":
                                    // Example: a previously measured height of 64 px gives an
                                    // exact width of 128 px for "up" or "down". On the first pass
                                    // that previous measurement is 0.
                                    setMinimumWidth(contentView.getMeasuredHeight() * 2);
                                    widthSpec = MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight() * 2, MeasureSpec.EXACTLY);
                                    contentHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
                                    break;
                                case "left":
                                case "right":
                                    setMinimumHeight(contentView.getMeasuredWidth() * 2);
                                    contentHeightSpec = MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth() * 2, MeasureSpec.EXACTLY);
                                    widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                                    break;
                                default:
                                    // An unknown orientation leaves both specs at 0, which
                                    // MeasureSpec reads as UNSPECIFIED with size 0.
                                    contentHeightSpec = 0;
                                    break;
                            }
                        } else {
                            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                            contentHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
                        }

                        if (elementStyle.getWidthPercent() > 0) {
                            // Example: 80 % of a 1080 px container gives an exact width of 864 px,
                            // overriding the width spec chosen above.
                            widthSpec = MeasureSpec.makeMeasureSpec((int) ((elementStyle.getWidthPercent() / 100f) * containerWidth), MeasureSpec.EXACTLY);
                        }

                        contentView.measure(widthSpec, contentHeightSpec);
                        measuredWidth = width;
                    }
                } else {
                    measuredWidth = width;
                }
                setMeasuredDimension(measuredWidth, height);
            }

        }

        /**
         * Fixed dp margins for text: title 10 top, 2 left, 5 bottom, 16 right; helper 0 top when a
         * title is visible and 10 otherwise, 2 left, 10 bottom, 16 right. The local
         * hasPrimaryScript here means the title view is visible, not the field of that name.
         */
        private void applyMargins(TextView topText, TextView helperText) {
            boolean hasPrimaryScript = topText != null && topText.getVisibility() == View.VISIBLE;
            boolean hasHelper = helperText != null && helperText.getVisibility() == View.VISIBLE;

            if (hasPrimaryScript) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topText.getLayoutParams();

                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }


                layoutParams.topMargin = dpToPx(10);
                layoutParams.leftMargin = dpToPx(2);
                layoutParams.bottomMargin = dpToPx(5);
                layoutParams.rightMargin = dpToPx(16);

                topText.setLayoutParams(layoutParams);
            }

            if (hasHelper) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helperText.getLayoutParams();

                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }

                layoutParams.topMargin = dpToPx(hasPrimaryScript ? 0 : 10);
                layoutParams.leftMargin = dpToPx(2);
                layoutParams.bottomMargin = dpToPx(10);
                layoutParams.rightMargin = dpToPx(16);
                helperText.setLayoutParams(layoutParams);
            }

        }

        /**
         * Sets only the bottom margin, 14 dp; the other margins keep their values.
         */
        private void applyBottomMargin(TextView view) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            layoutParams.bottomMargin = dpToPx(14);
            view.setLayoutParams(layoutParams);
        }

        /**
         * Skipped for a null or non-visible view and when there are no buttons.
         */
        private void applyBottomMarginIfVisible(TextView view, ArrayList<ButtonStyle> items) {
            if (view == null || view.getVisibility() != View.VISIBLE || items.size() <= 0) {
                return;
            }

            LinearLayout.LayoutParams ll_params = (LinearLayout.LayoutParams) view.getLayoutParams();

            if (ll_params == null) {
                ll_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            ll_params.bottomMargin = dpToPx(10);
            view.setLayoutParams(ll_params);
        }

        /**
         * Returns left, top, right and bottom in pixels from "msg_margins" in dp, defaulting to
         * 16, 0, 16 and 0 dp; a read that fails part way keeps the entries already read. The
         * onboarding config must be non-null; callers reach this only for carousels, whose config
         * setupCarousel has checked.
         */
        private JSONArray getMessageMargins() {
            JSONObject config = elementStyle.getOnboardingConfig();
            JSONArray margin = config.optJSONArray("msg_margins");
            int left = dpToPx(16);
            int right = dpToPx(16);
            int top = 0;
            int bottom = 0;

            if (margin != null) {
                try {
                    left = dpToPx(margin.getInt(0));
                    top = dpToPx(margin.getInt(1));
                    right = dpToPx(margin.getInt(2));
                    bottom = dpToPx(margin.getInt(3));
                } catch (JSONException e) {
                }
            }

            JSONArray array = new JSONArray();
            array.put(left);
            array.put(top);
            array.put(right);
            array.put(bottom);

            return array;
        }

        /**
         * Shows the title only when primary text exists and the helper only when secondary text
         * exists, applying their text configs. Style margins and padding apply only when both are
         * visible. For non-compact side placements both are capped by the room beside the target.
         */
        private void applyTextStyles(TextView top, TextView helper) {
            if (top != null) {
                if (hasPrimaryScript) {
                    top.setVisibility(View.VISIBLE);
                    DisplayUtils.applyTextConfig(top, this.primaryStyle, this.primaryText);
                } else {
                    top.setVisibility(View.GONE);
                }
            }

            if (helper != null && hasSecondaryScript) {
                helper.setVisibility(View.VISIBLE);
                DisplayUtils.applyTextConfig(helper, this.secondaryStyle, this.secondaryText);

                if (top != null && top.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }

                    layoutParams.topMargin = dpToPx(0);
                    layoutParams.leftMargin = dpToPx(16);
                    layoutParams.bottomMargin = dpToPx(10);
                    layoutParams.rightMargin = dpToPx(16);


                    JSONArray arr = elementStyle.getHelperMargins();
                    // Each margin or padding array must have exactly four entries, left, top,
                    // right and bottom in dp; anything else keeps the defaults above.
                    if (arr != null && arr.length() == 4) {
                        try {
                            layoutParams.leftMargin = dpToPx(arr.getInt(0));
                            layoutParams.topMargin = dpToPx(arr.getInt(1));
                            layoutParams.rightMargin = dpToPx(arr.getInt(2));
                            layoutParams.bottomMargin = dpToPx(arr.getInt(3));
                            // Start and end margins are set as well, so RTL resolution cannot
                            // bring back the old values.
                            layoutParams.setMarginStart(layoutParams.leftMargin);
                            layoutParams.setMarginEnd(layoutParams.rightMargin);
                        } catch (JSONException jsonException) {

                        }
                    }

                    helper.setLayoutParams(layoutParams);

                    arr = elementStyle.getHelperPadding();
                    if (arr != null && arr.length() == 4) {
                        try {
                            helper.setPadding(dpToPx(arr.getInt(0)),
                                    dpToPx(arr.getInt(1)),
                                    dpToPx(arr.getInt(2)),
                                    dpToPx(arr.getInt(3)));
                        } catch (JSONException jsonException) {

                        }
                    }

                    LinearLayout.LayoutParams topParams;
                    if (!(top.getLayoutParams() instanceof LinearLayout.LayoutParams))
                        topParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                    else
                        topParams = (LinearLayout.LayoutParams) top.getLayoutParams();

                    arr = elementStyle.getTitleMargins();
                    if (arr != null && arr.length() == 4) {
                        try {
                            topParams.leftMargin = dpToPx(arr.getInt(0));
                            topParams.topMargin = dpToPx(arr.getInt(1));
                            topParams.rightMargin = dpToPx(arr.getInt(2));
                            topParams.bottomMargin = dpToPx(arr.getInt(3));
                            topParams.setMarginStart(topParams.leftMargin);
                            topParams.setMarginEnd(topParams.rightMargin);
                        } catch (JSONException jsonException) {

                        }
                    }

                    top.setLayoutParams(topParams);

                    arr = elementStyle.getTitlePadding();
                    if (arr != null && arr.length() == 4) {
                        try {
                            top.setPadding(dpToPx(arr.getInt(0)),
                                    dpToPx(arr.getInt(1)),
                                    dpToPx(arr.getInt(2)),
                                    dpToPx(arr.getInt(3)));
                        } catch (JSONException jsonException) {

                        }
                    }
                }
            }

            // Compact styles and TOP or BOTTOM placements keep their width.
            if (!this.compact) {
                if (slideDirection.equals(SlideDirection.TOP) || slideDirection.equals(SlideDirection.BOTTOM)) {
                    return;
                }

                // Example on a 1080 px container: a target from 700 to 900 lies right of center,
                // so text is capped at 640 px to fit on its left; a target ending at 300 gives
                // 1080 - 300 - 20 = 760 px to its right.
                if (this.targetRect.right > containerWidth / 2) {
                    if (top != null) {
                        top.setMaxWidth(this.targetRect.left - 60);
                    }

                    if (helper == null) {
                        return;
                    }

                    helper.setMaxWidth(this.targetRect.left - 60);
                } else {
                    if (top != null) {
                        top.setMaxWidth(containerWidth - this.targetRect.right - 20);
                    }

                    if (helper == null) {
                        return;
                    }

                    helper.setMaxWidth(containerWidth - this.targetRect.right - 20);
                }

            }
        }

        /**
         * Styles a carousel control: its text config, a rounded colored background or a
         * transparent one, 8 dp padding and margins from the style, 5 dp each by default.
         * extraPadding only adds right alignment within the parent RelativeLayout.
         */
        private void styleButton(TextView button, DisplayStyle style, boolean extraPadding) {
            DisplayUtils.applyTextConfig(button, style, style.getText());

            if (style.getBackgroundColor() != null) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(dpToPx(style.getCornerRadius()));
                gradientDrawable.setColor(Color.parseColor(style.getBackgroundColor()));
                button.setBackground(gradientDrawable);
            } else {
                button.setBackgroundColor(Color.TRANSPARENT);
            }

            int padding = dpToPx(8);
            button.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            JSONArray margins = style.getMargins();
            int pl = dpToPx(5);
            int pt = dpToPx(5);
            int pr = dpToPx(5);
            int pb = dpToPx(5);


            if (margins != null) {
                try {
                    pl = dpToPx(margins.getInt(0));
                    pt = dpToPx(margins.getInt(1));
                    pr = dpToPx(margins.getInt(2));
                    pb = dpToPx(margins.getInt(3));
                } catch (JSONException e) {
                }
            }

            if (extraPadding) {
                rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }

            rl.setMargins(pl, pt, pr, pb);
            button.setLayoutParams(rl);
        }

        /**
         * Centers the sticky pointer on the target vertically and pins it to a screen edge: the
         * right edge for "left", x 0 otherwise. Example: target top 400 and bottom 500 with
         * content 60 px tall give a y of 420. The PointerDrawable then refreshes its shape.
         */
        private void alignSticky() {
            TooltipView view = this;
            contentView.setTranslationY((targetRect.top + targetRect.bottom) / 2.0f - contentView.getHeight() / 2);

            if (!elementStyle.getGestureDirection().equals("left")) {
                contentView.setTranslationX(0);
            } else {
                contentView.setTranslationX(displayRect.right - contentView.getWidth());
            }

            if (view.positionCallback != null) {
                ((PointerDrawable) view.positionCallback).refreshShape();
            }
        }

        /**
         * Places the swipe hint next to the target for its slideDirection, with top and left clamped at
         * 0. "center" keeps the current place and unknown directions hide the content.
         */
        private void positionSwipeGesture() {
            String orientation;
            updateSwipeBackground();
            int halfHeight = contentView.getMeasuredHeight() / 2;
            float tY = targetRect.centerY() - halfHeight;
            float tX = targetRect.centerX() - contentView.getMeasuredHeight();

            // Both offsets are clamped at 0 so the hint never starts past the left or top edge.
            if (tX < 0)
                tX = 0;

            if (tY < 0)
                tY = 0;

            orientation = elementStyle.getGestureDirection();
            switch (orientation) {
                // Example: for "left" the hint sits at the viewport's right edge minus 64 dp, at
                // the target's center height; for "up" its bottom meets the target's top.
                case "left":
                    int buttonWidth = dpToPx(64);
                    contentView.setTranslationY(tY);
                    contentView.setTranslationX(displayRect.right - buttonWidth);
                    break;
                case "right":
                    contentView.setTranslationY(tY);
                    contentView.setTranslationX(displayRect.left);
                    break;
                case "up":
                    contentView.setTranslationX(tX);
                    contentView.setTranslationY(targetRect.top - contentView.getMeasuredHeight());
                    break;
                case "down":
                    contentView.setTranslationX(tX);
                    contentView.setTranslationY(targetRect.bottom);
                    break;
                case "center":
                    break;
                default:
                    contentView.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Runs prepareAndShow each time the view is attached, unless attachHandled is set. Only on
         * success does it log "inline_shown" outside a walkThrough, count a show for the campaign
         * and set the shared IN_LINE flag to showing.
         */
        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();

            if (attachHandled) {
                return;
            }

            if (!prepareAndShow()) {
                return;
            }

            if (!walkThrough) {
                UIManager.getInstance().logEvent("inline_shown", campaignId, variant);
            }

            ContextEvaluator.getInstance().updateShowCount(campaignId);
            UIManager.getInstance().setShowing("IN_LINE", true);

        }

        /**
         * Sizes the gesture layout for its slideDirection, rounds the two corners on the side the swipe
         * starts from, and starts the swipe animation. "center" instead gets a full-window
         * background with the configured alpha and no animation.
         */
        private void updateSwipeBackground() {
            String orientation = elementStyle.getGestureDirection();
            LinearLayout.LayoutParams layoutParams;

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);

            switch (orientation) {
                case "up":
                case "down":
                    // "up" and "down" make the layout twice its measured height wide at its
                    // current height; "left" and "right" use 64 by 128 dp.
                    layoutParams = new LinearLayout.LayoutParams(gestureLayout.getMeasuredHeight() * 2, gestureLayout.getHeight());
                    gestureLayout.setLayoutParams(layoutParams);
                    break;
                case "left":
                case "right":
                    int h_w = dpToPx(64);
                    layoutParams = new LinearLayout.LayoutParams(h_w, h_w * 2);
                    gestureLayout.setLayoutParams(layoutParams);
                    break;
            }

            if (!orientation.equals("center")) {
                int radius;
                // The radius is the larger measured side, so the rounded corners reach across the
                // whole short side.
                if (gestureLayout.getMeasuredWidth() > gestureLayout.getMeasuredHeight()) {
                    radius = gestureLayout.getMeasuredWidth();
                } else {
                    radius = gestureLayout.getMeasuredHeight();
                }

                drawable.setSize(radius, radius);

                float[] rad = new float[8];

                // Radii come in x and y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners: "up" rounds the top pair, "down" the bottom pair, "left"
                // the two left corners and "right" the two right ones.
                switch (orientation) {
                    case "up":
                        rad[0] = radius;
                        rad[1] = radius;
                        rad[2] = radius;
                        rad[3] = radius;
                        rad[4] = 0;
                        rad[5] = 0;
                        rad[6] = 0;
                        rad[7] = 0;
                        drawable.setCornerRadii(rad);
                        break;
                    case "down":
                        rad[0] = 0;
                        rad[1] = 0;
                        rad[2] = 0;
                        rad[3] = 0;
                        rad[4] = radius;
                        rad[5] = radius;
                        rad[6] = radius;
                        rad[7] = radius;
                        drawable.setCornerRadii(rad);
                        break;
                    case "left":
                        rad[0] = radius;
                        rad[1] = radius;
                        rad[2] = 0;
                        rad[3] = 0;
                        rad[4] = 0;
                        rad[5] = 0;
                        rad[6] = radius;
                        rad[7] = radius;
                        drawable.setCornerRadii(rad);
                        break;
                    case "right":
                        rad[0] = 0;
                        rad[1] = 0;
                        rad[2] = radius;
                        rad[3] = radius;
                        rad[4] = radius;
                        rad[5] = radius;
                        rad[6] = 0;
                        rad[7] = 0;
                        drawable.setCornerRadii(rad);
                        break;

                }

                Animation animation = DisplayUtils.createSwipeAnimation(gestureLayout, orientation);

                gestureLayout.setAnimation(animation);
                animation.start();
                drawable.setColor(Color.parseColor(this.colorHex));
            } else {
                drawable.setSize(displayRect.width(), displayRect.height());
                drawable.setColor(Color.parseColor(this.colorHex));
                // The centered background uses bg_alpha scaled to 0 to 255; 0.5 gives 127.
                drawable.setAlpha((int) (this.backgroundAlpha * 255));
            }

            gestureLayout.setBackground(drawable);
        }

        /**
         * Removes the inline content and clears the shared IN_LINE showing flag.
         */
        public void reset() {
            clearState();

        }

        private void removeDrawListener() {
            // Skipped when there is no target or its observer is no longer alive.
            if (targetView != null && targetView.getViewTreeObserver().isAlive()) {
                targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
        }

        /**
         * Converts dp to pixels for the current display and truncates; at density 2.75, 8 dp gives
         * 22 px.
         */
        public int dpToPx(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, this.getResources().getDisplayMetrics());
        }

        /**
         * Sets the arrow tip relative to the content's top-left. Example: slideDirection TOP, target
         * centerX 300, arrowRect.left 150 gives x = 150 - 15 = 135. The 15 matches the value
         * passed to setAnchor.
         */
        public void computeArrowPoint(SlideDirection slideDirection, final Point point, final int adjust) {
            if (slideDirection == SlideDirection.BOTTOM) {
                point.x = targetRect.centerX();
                // The 20 px below the target matches the gap layoutWithDirections leaves for
                // BOTTOM.
                point.y = targetRect.bottom + 20;
            } else if (slideDirection == SlideDirection.TOP) {
                point.x = targetRect.centerX();
                point.y = targetRect.top;
            } else if (slideDirection == SlideDirection.RIGHT) {
                point.x = targetRect.right;
                point.y = this.targetRect.centerY();
            } else if (slideDirection == SlideDirection.LEFT) {
                point.x = targetRect.left;
                point.y = targetRect.centerY();
            }

            point.x = point.x - this.arrowRect.left;
            point.y = point.y - this.arrowRect.top;

            if (this.actionType.equals("carousal_buttons")) {
                // Carousels also subtract their left message margin in pixels.
                JSONArray margins = getMessageMargins();
                try {
                    point.x = point.x - margins.getInt(0);
                } catch (JSONException e) {

                }
            }

            // Side placements move the tip up by 15 px and top or bottom placements move it left
            // by 15 px.
            if (slideDirection == SlideDirection.LEFT || slideDirection == SlideDirection.RIGHT) {
                point.y = point.y - 15;
            } else if (slideDirection == SlideDirection.TOP || slideDirection == SlideDirection.BOTTOM) {
                point.x = point.x - 15;
            }
        }

        public void applyPadding(PadConfig padding) {
            // Builds highlightRect from targetRect and the padding config in dp; when padding is
            // off the rect equals the target.
            boolean enabled = padding.isEnabled();
            int paddingLeft = 0;
            int paddingRight;
            int paddingTop;
            int paddingBottom;

            if (enabled) {
                paddingLeft = dpToPx(padding.getLeft());
                paddingRight = dpToPx(padding.getRight());
                paddingTop = dpToPx(padding.getTop());
                paddingBottom = dpToPx(padding.getBottom());
            } else {
                paddingBottom = 0;
                paddingRight = 0;
                paddingTop = 0;
            }

            highlightRect = new RectF(this.targetRect.left - paddingLeft, this.targetRect.top + paddingTop, this.targetRect.right + paddingRight, this.targetRect.bottom + paddingBottom);
        }

        private void loadBase64Image(ImageView imageView, String base64) {
            // A string that is not valid base64 throws and hides the view; valid base64 that is
            // not an image leaves the view unchanged.
            try {
                if (!TextUtils.isEmpty(base64)) {
                    byte[] decodedString = Base64.decode(base64.getBytes(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.length);

                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                imageView.setVisibility(View.GONE);
            }
        }

        /**
         * Previous and skip only close the view outside a walkThrough; inside one they do nothing
         * here.
         */
        @Override
        public void onShow() {
            // Marks the view as shown so TooltipHandle.show does not call this again, then
            // attaches it.
            wasShown = true;
            attach();
        }

        /**
         * Closes the tooltip: a user's close (the cancel icon) or one for the given outcome.
         */
        public void closeView(boolean userDismiss, String outcome) {
            // Every close path in this class ends here, passing the flag and outcome on to
            // dismiss.
            dismiss(userDismiss, outcome);
        }

        private void resetState(boolean userDismiss) {
            // Used on drawing errors, always with no outcome.
            dismiss(userDismiss, null);
        }

        private void clearState() {
            removeInline();
            UIManager.getInstance().setShowing("IN_LINE", false);
        }

        /**
         * The content shows while its target can be seen.
         */
        private boolean shouldShow() {
            // False without a target; otherwise whatever isTargetVisible reports.
            return targetView != null && isTargetVisible();
        }

        private void onActionDone() {
            // Runs after a button's redirect action completes.
            closeView(false, "action_clicked");
        }

        public void onNextClick() {
            // Same as onNextClick("button_click").
            onNextClick("button_click");
        }

        public void close(String outcome) {
            // Closes as a non-user dismiss; compare TooltipHandle.close, which passes true.
            closeView(false, outcome);
        }

        public void onNextClick(String action) {
            if (!walkThrough) {
                closeView(false, action);
            }
        }

        public void onPreviousClick(String action) {
            if (!walkThrough) {
                closeView(false, action);
            }
        }

        public void onSkipClick(String action) {
            if (!walkThrough) {
                closeView(false, action);
            }
        }

        /**
         * dispatchDraw calls this instead of drawHighlight inside a walkThrough; it paints
         * nothing, so only the dimmed frame shows there.
         */
        public void drawContent(Canvas canvas) {
        }
    }
}
