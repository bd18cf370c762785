/*
 * Static helpers that the survey views share for colours, dp sizes and the soft keyboard; none of
 * them keeps state.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;

/**
 * Colours, sizes and the keyboard for the survey views.
 */
public final class SurveyUtils {
    private SurveyUtils() {
    }

    /**
     * The colour given as "#RRGGBB", else (empty or unreadable) the app's colour resource.
     */
    public static int parseColorOrDefault(String color, int colorResource) {
        try {
            // Color.parseColor throws a RuntimeException for null or unrecognised text. Catching
            // it is what selects the fallback colour, read from the SDK context's resources.
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return SDKController.getInstance().getContext().getResources().getColor(colorResource);
        }
    }

    public static int dpToPx(int densityDpi, double dp) {
        // densityDpi divided by 160 is the number of pixels per dp. For example, 16 dp at 480 dpi
        // gives 16 × 3 = 48 px, and 10.5 dp at 240 dpi gives 15.75, which rounds to 16.
        return (int) Math.round(dp * densityDpi / 160.0);
    }

    public static void applyTextColor(int color, TextView view) {
        view.setTextColor(color);
    }

    public static void applyBackgroundColor(int color, View view) {
        // Tints the existing background instead of replacing it, so a shaped background keeps its
        // shape.
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setDrawableColor(int color, GradientDrawable drawable) {
        if (drawable != null) drawable.setColor(color);
    }

    public static void tintDrawable(int color, Drawable drawable) {
        // SRC_IN keeps the drawable's alpha and swaps its colour, so an icon keeps its outline.
        if (drawable != null) drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a view attached to a window, because a detached view has no window token to hide
        // the keyboard from.
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
