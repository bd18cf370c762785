/*
 * Static helpers that the message views share for pixel sizes, styled text, button rows,
 * animations, gradients and clicks. Most of them are plain conversions. layoutButtons builds the
 * button row and forwards clicks to a listener. handleAction ties a click to event logging,
 * redirection and the caller's completion callback, in that order. Sizes come from the system
 * display metrics, not from an activity's.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.click.webview.InAppWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.click.webview.InAppWebViewClient;
import com.ixtelin.androidsdk.plugins.realtimeui.display.SlideDirection;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectAction;
import com.ixtelin.androidsdk.plugins.realtimeui.model.TextConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.style.DisplayStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.style.GradientSpec;

import org.json.JSONArray;

import java.util.List;

/**
 * Sizes, texts, buttons, animations and actions shared by the message views.
 */
public final class DisplayUtils {
    private static final String TAG = "DisplayUtils";

    private DisplayUtils() {
    }

    public static List<ARR.Model> getViewRoots() {
        // Returns the ARR singleton's list as is.
        return ARR.getInstance().getList();
    }

    public static int toPx(int dp) {
        // Uses the system resources' metrics and truncates, for example 10 dp at density 2.625
        // gives 26.25, which becomes 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        // Alias of toPx, kept so that both names give the same result.
        return toPx(dp);
    }

    /**
     * dp at the given density (dots per inch) in pixels.
     */
    public static int scaleForDensity(double densityDpi, double dp) {
        // 160 dpi is the baseline density, and the result is rounded rather than truncated; for
        // example 24 dp at 480 dpi gives 72 px.
        return (int) Math.round(dp * densityDpi / 160.0);
    }

    /**
     * Half the width of a tooltip's arrow: the arrow's length (dp), or the given location when it
     * is the larger.
     */
    public static int computeArrowWidth(double arrowLocation, float arrowLength) {
        // Takes the larger value and truncates it, for example length 12 and location 20.7 give
        // 20.
        return (int) Math.max(arrowLength, arrowLocation);
    }

    public static LinearGradient createLinearGradient(GradientSpec gradient, Rect bounds) {
        double angle = Math.toRadians(gradient.getAngle());
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        // The gradient line passes through the centre, and each end is offset by half the width
        // times cos and half the height times sin; for example angle 0 on a 200 by 100 box at the
        // origin runs from (0,50) to (200,50).
        float dx = (float) (Math.cos(angle) * bounds.width() / 2);
        float dy = (float) (Math.sin(angle) * bounds.height() / 2);
        // Null positions spread the colours evenly, and CLAMP repeats the end colours beyond the
        // line.
        return new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, gradient.getColors(), null, Shader.TileMode.CLAMP);
    }

    /**
     * Slides the view in from fromX px while it fades in.
     */
    public static Animator createSlideAnimator(View view, int fadeDuration, int fromX, int slideDuration) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, fromX, 0);
        slide.setDuration(slideDuration);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1);
        fade.setDuration(fadeDuration);
        // Both animations start together with independent durations; for example a fade of 200 and
        // a slide of 400 leave the view opaque halfway through the slide.
        set.playTogether(slide, fade);
        return set;
    }

    /**
     * Moves a swipe hint back and forth in its direction ("up", "down", "left", "right").
     */
    public static Animation createSwipeAnimation(LinearLayout layout, String orientation) {
        int distance = toPx(24);
        // Only one axis moves: "left" and "right" set x, "up" and "down" set y, and any other
        // orientation gives a zero distance, so nothing moves.
        float x = "left".equals(orientation) ? -distance : "right".equals(orientation) ? distance : 0;
        float y = "up".equals(orientation) ? -distance : "down".equals(orientation) ? distance : 0;
        TranslateAnimation animation = new TranslateAnimation(0, x, 0, y);
        animation.setDuration(800);
        animation.setRepeatMode(Animation.REVERSE);
        // It goes out and back every 800 ms each way without end, so whoever starts it has to
        // cancel it.
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    /**
     * A text built from a template: "%s" in it takes the label.
     */
    public static String buildContent(Context context, String template, String id, String label) {
        // Every "%s" is replaced, for example "Hello %s" with label "user" gives "Hello user"; a
        // template without "%s" comes back unchanged.
        return template.contains("%s") ? template.replace("%s", label) : template;
    }

    /**
     * The text put into the format ("%s"), or the default when there is no text.
     */
    public static String formatText(Context context, String format, String text, String defaultValue) {
        // An empty text gives the default even when the format has words of its own.
        if (text == null || text.isEmpty()) return defaultValue;
        // For example format "%s items" with text "3" gives "3 items"; a null format, or one
        // without "%s", gives the bare text.
        return format != null && format.contains("%s") ? format.replace("%s", text) : text;
    }

    /**
     * The text in a style: "bold", "italic", "bold_italic" or "underline".
     */
    public static CharSequence formatText(String text, String style) {
        SpannableString spannable = new SpannableString(text);
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        // Switching on a null String would throw NullPointerException, hence the mapping to an
        // empty text.
        switch (style == null ? "" : style) {
            case "bold":
                // Each span covers the whole text, and an unknown style leaves the text plain.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), flags);
                break;
            case "italic":
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), 0, text.length(), flags);
                break;
            case "bold_italic":
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, text.length(), flags);
                break;
            case "underline":
                spannable.setSpan(new UnderlineSpan(), 0, text.length(), flags);
                break;
        }
        return spannable;
    }

    /**
     * A font of the app's assets (fonts/&lt;family&gt;.ttf), else the system's of that name.
     */
    public static Typeface getTypeface(String family, Context context) {
        if (family == null || family.isEmpty()) return Typeface.DEFAULT;
        try {
            // Loading a missing asset throws, which leads to the system-font fallback by family
            // name.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + family + ".ttf");
        } catch (RuntimeException e) {
            return Typeface.create(family, Typeface.NORMAL);
        }
    }

    public static GradientDrawable createButtonBackground(ButtonStyle button) {
        GradientDrawable drawable = new GradientDrawable();
        // Only the fill colour is set here; layoutButtons adds the corner radius afterwards.
        drawable.setColor(button.getBackgroundColor());
        return drawable;
    }

    /**
     * Shows the value in the text view as the style says: colour, size, font, alignment and a
     * background with rounded corners when the style has one.
     */
    public static void applyTextConfig(TextView view, DisplayStyle style, String value) {
        if (view == null) return;
        // A null value clears the text rather than leaving the old one.
        view.setText(value != null ? value : "");
        // Without a style only the text changes; the colour, size, font and background stay as
        // they were.
        if (style == null) return;
        try {
            view.setTextColor(Color.parseColor(style.getTextColor()));
        } catch (IllegalArgumentException e) {
            // A bad colour is logged and the view keeps its previous colour.
            Logger.e(TAG, "Bad text colour " + style.getTextColor(), null);
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
        view.setTypeface(getTypeface(style.getFontFamily(), view.getContext()),
                "bold".equals(style.getStyle()) ? Typeface.BOLD : Typeface.NORMAL);
        switch (style.getAlignment()) {
            case "center":
                view.setGravity(Gravity.CENTER);
                break;
            case "end":
                view.setGravity(Gravity.END);
                break;
            // Any alignment other than "center" or "end" falls back to start.
            default:
                view.setGravity(Gravity.START);
                break;
        }
        // The view's background is replaced only when the style has a bg_color.
        if (style.getBackgroundColor() != null) {
            GradientDrawable background = new GradientDrawable();
            try {
                background.setColor(Color.parseColor(style.getBackgroundColor()));
            } catch (IllegalArgumentException e) {
                // An unparsable background colour becomes transparent, but the rounded corners are
                // still applied.
                background.setColor(Color.TRANSPARENT);
            }
            background.setCornerRadius(toPx(style.getCornerRadius()));
            view.setBackground(background);
        }
    }

    /**
     * One button per config in the row; a click is handed to the listener.
     */
    public static void layoutButtons(List<ButtonStyle> buttons, ButtonsLayout layout,
                                     final ButtonsLayout.OnButtonClickListener listener, int containerWidth,
                                     boolean compact, String mode, SlideDirection direction,
                                     TextView titleText, TextView helperText) {
        if (layout == null) return;
        // The row is rebuilt from scratch, so calling this again replaces the buttons rather than
        // appending to them.
        layout.removeAllViews();
        layout.setGravity("right".equals(mode) ? Gravity.END : Gravity.CENTER);
        // The padding is 6 dp in compact mode and 10 dp otherwise, and the vertical padding is
        // half of that; for example 10 dp at density 2 gives 20 px and 10 px.
        int padding = toPx(compact ? 6 : 10);
        for (final ButtonStyle button : buttons) {
            // Disabled buttons get no view at all and take no space.
            if (!button.isEnabled()) continue;
            TextConfig text = button.getTextConfig();
            final TextView view = new TextView(layout.getContext());
            view.setText(formatText(text.getText(), text.getStyle()));
            try {
                view.setTextColor(Color.parseColor(text.getColor()));
            } catch (IllegalArgumentException e) {
                // An unparsable text colour falls back to white.
                view.setTextColor(Color.WHITE);
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.getSize());
            view.setPadding(padding, padding / 2, padding, padding / 2);
            GradientDrawable background = createButtonBackground(button);
            // setCornerRadius takes pixels, and the border radius is passed as it stands.
            background.setCornerRadius(button.getBorderConfig().getRadius());
            view.setBackground(background);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    "fixed".equals(mode) ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                    "fixed".equals(mode) ? 1 : 0);
            params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
            view.setLayoutParams(params);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // The captured ButtonStyle is passed along with the view, so the listener
                    // knows which config was clicked.
                    listener.onButtonClick(clicked, button);
                }
            });
            layout.addView(view);
        }
        // If every button is disabled, the row is hidden with GONE and takes no space.
        layout.setVisibility(layout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A button of a message was clicked: the click is logged ("inline_clicked" or
     * "inapp_clicked" with the button's label), then its action runs: a React Native app gets it
     * as an "apx_redirection" client event, other apps open the deep link or activity.
     */
    public static void handleAction(boolean inline, String messageId, String messageName, String label,
                                    Context context, RedirectAction action, ActionCallback callback) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("button_label", label);
        // The click is logged before any action runs, and it is logged even when there is no
        // action.
        UIManager.getInstance().logAttributesEvent(inline ? "inline_clicked" : "inapp_clicked", messageId, messageName, attributes);
        if (action != null) {
            SDKController controller = SDKController.getInstance();
            // A React Native app receives the target as a client event instead of having an
            // activity opened here.
            if (controller.isRNApp()) {
                Attributes redirection = new Attributes();
                // The event's "url" attribute holds the deep-link URL, or the activity's class
                // name for activity actions.
                redirection.putAttribute("url", action.isDeepLink() ? action.getUrl() : action.getActivity());
                IxtelinSDK.logClientEvent("apx_redirection", redirection);
            } else {
                openAction(context, action);
            }
            // Both branches notify the redirection listener, with a one-element array holding the
            // action's own JSON.
            controller.dispatchRedirectionListener(new JSONArray().put(action.toJson()));
        }
        // The callback runs last, after logging and any redirection, and also when there is no
        // action.
        if (callback != null) callback.onActionComplete();
    }

    private static void openAction(Context context, RedirectAction action) {
        try {
            // A deep link becomes an ACTION_VIEW intent; otherwise the activity is named
            // explicitly inside the app's own package.
            Intent intent = action.isDeepLink()
                    ? new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUrl()))
                    : new Intent().setClassName(context.getPackageName(), action.getActivity());
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from any other context requires that flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // Failures such as a missing activity or handler are logged and swallowed, so the
            // caller's callback still runs.
            Logger.e(TAG, "Unable to open the action", e);
        }
    }

    /**
     * Loads the message's HTML in a web view; the callback hears when it has loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void prepareWebView(Activity activity, InAppConfig config, WebViewLoadCallback callback) {
        InAppWebView webView = new InAppWebView(activity);
        // JavaScript is enabled because the message's HTML may rely on scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new InAppWebViewClient(config, callback));
        // The HTML loads with a null base URL, and InAppWebViewClient, which holds the config and
        // the callback, handles the load events.
        webView.loadDataWithBaseURL(null, config.getHtml(), "text/html", "utf-8", null);
    }
}
