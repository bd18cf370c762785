/*
 * A horizontal LinearLayout with the two standard view constructors. DisplayUtils.layoutButtons
 * clears it and adds one TextView per enabled button.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonStyle;

/**
 * The row of a tooltip's buttons (DisplayUtils.layoutButtons fills it).
 */
public class ButtonsLayout extends LinearLayout {

    /**
     * Told which button of the row was clicked.
     */
    public interface OnButtonClickListener {
        /**
         * Receives the clicked view together with the ButtonStyle that view was built from, so one
         * listener can serve every button.
         */
        void onButtonClick(View view, ButtonStyle buttonStyle);
    }

    public ButtonsLayout(Context context) {
        super(context);
    }

    public ButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
