/*
 * Builds an inline message and shows it as a centered dialog card. The caller sets the look
 * through the setters, then calls show, which reads them. show builds the card from the
 * ElementStyle, sizes and dims the dialog window, counts the show and logs inline_shown. Every way
 * the card can go (a button tap, back press, outside touch or dismiss) leads into close, which
 * clears UIManager's IN_LINE showing flag and logs inline_dismissed once, with an outcome.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ElementStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectAction;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;

/**
 * An inline message shown as a modal card in the middle of the screen (a display type other than
 * inline and passive_nudge): its title, description and buttons over a dimmed screen.
 */
class FullScreenMessage implements ButtonsLayout.OnButtonClickListener {
    private static final String TAG = "FullScreenMessage";

    private final Context context;
    private final ElementStyle style;
    private final String content;
    private Dialog dialog;
    private String activityName = "";
    /**
     * The share of the screen width the card takes, in percent; the other look fields keep these
     * defaults unless they are set before show.
     */
    private int widthPercentage = 80;
    private String backgroundColor = "#FFFFFF";
    private int cornerRadius;
    private boolean borderEnabled;
    private int borderWidth;
    private String borderColor = "#000000";
    /**
     * Passed to the window as a float: 0 leaves the screen undimmed and 1 darkens it fully, as the
     * platform's dim amount defines.
     */
    private double dimAmount = 0.5;
    private boolean cancelable = true;
    /**
     * Set by the first close, so the flag reset and the dismissed event happen only once even if
     * both cancel and dismiss arrive.
     */
    private boolean dismissed;

    FullScreenMessage(Context context, ElementStyle style, String content) {
        this.context = context;
        this.style = style;
        this.content = content;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getMessageType() {
        return style.getUuid();
    }

    public void setWidthPercentage(int widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setBorderEnabled(boolean borderEnabled) {
        this.borderEnabled = borderEnabled;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setDimAmount(double dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Shows the card over the activity in front; false when there is none.
     */
    public boolean show() {
        // Without a foreground activity nothing can host the dialog, so the showing flag is
        // cleared as close would clear it, and false tells the caller.
        android.app.Activity activity = ContextEvaluator.getInstance().getCurrentActivity();
        if (activity == null) {
            Logger.e(TAG, "No activity to show on", null);
            UIManager.getInstance().setShowing("IN_LINE", false);
            return false;
        }
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        // 16 dp of inner padding on every side, converted to pixels.
        int padding = DisplayUtils.toPx(16);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // An unparsable background or border colour lands here before any stroke is set, so the
        // card becomes plain white with no border.
        try {
            background.setColor(Color.parseColor(backgroundColor));
            if (borderEnabled) background.setStroke(DisplayUtils.toPx(borderWidth), Color.parseColor(borderColor));
        } catch (IllegalArgumentException e) {
            background.setColor(Color.WHITE);
        }
        // The radius is given in dp and converted to pixels; 0 leaves the corners square.
        background.setCornerRadius(DisplayUtils.toPx(cornerRadius));
        card.setBackground(background);
        // Title and description views are added only when the style has them, and always above the
        // buttons row.
        if (style.hasTitleStyle()) card.addView(text(activity, style.getPrimaryText(), true));
        if (style.hasDescriptionStyle()) card.addView(text(activity, style.getSecondaryText(), false));
        ButtonsLayout buttons = new ButtonsLayout(activity);
        card.addView(buttons);
        DisplayUtils.layoutButtons(style.getButtons(), buttons, this, 0, false, "right", null, null, null);

        // The no-title feature has to be requested before setContentView, as the platform
        // requires.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(card);
        dialog.setCancelable(cancelable);
        // A back press or outside touch cancels the dialog and lands here; a plain dialog.dismiss
        // does not run this listener.
        dialog.setOnCancelListener(d -> close("dismiss_outside_touch"));
        Window window = dialog.getWindow();
        if (window != null) {
            // The window's own background is made transparent so that only the card's rounded
            // drawable shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Multiplying before dividing keeps integer precision: a screen 1080 px wide at 80
            // percent gives 1080*80/100 = 864 px.
            int width = activity.getResources().getDisplayMetrics().widthPixels * widthPercentage / 100;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount((float) dimAmount);
        }
        dialog.show();
        // The show count and the inline_shown event are recorded only after the dialog is shown.
        ContextEvaluator.getInstance().updateShowCount(style.getUuid());
        UIManager.getInstance().logEvent("inline_shown", style.getUuid(), style.getCampaignId());
        return true;
    }

    private TextView text(Context context, String value, boolean title) {
        TextView view = new TextView(context);
        DisplayUtils.applyTextConfig(view, title ? style.getTitleStyle() : style.getDescriptionStyle(), value);
        return view;
    }

    public boolean isShowing() {
        // False until show has built the dialog.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        dismiss(null);
    }

    /**
     * A null outcome is what the no-argument dismiss logs.
     */
    public void dismiss(String outcome) {
        // Hides the dialog if it is still up, then records the close; close ignores any second
        // call.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        close(outcome);
    }

    private void close(String outcome) {
        if (dismissed) return;
        dismissed = true;
        UIManager.getInstance().setShowing("IN_LINE", false);
        UIManager.getInstance().logTypeEvent("inline_dismissed", style.getUuid(), style.getCampaignId(), outcome);
    }

    @Override
    public void onButtonClick(View view, ButtonStyle buttonStyle) {
        // The action comes from RedirectAction.from on the button's action JSON. The button label
        // is passed to handleAction separately, and the lambda dismisses with outcome button_click
        // when handleAction calls it back.
        RedirectAction action = buttonStyle.getRedirectAction();
        DisplayUtils.handleAction(true, style.getUuid(), style.getCampaignId(), buttonStyle.getTextConfig().getText(),
                view.getContext().getApplicationContext(), action, () -> dismiss("button_click"));
    }
}
