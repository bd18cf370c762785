/*
 * A horizontal row holding a radio and a text, whose whole look comes from setChecked. The colours
 * and bgType are static fields shared by every option view in the process, so they must be set
 * before options are built or rechecked. isOptionChecked reports the checked flag kept here, not
 * the radio's own state.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.model.QuestionOption;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestion;

/**
 * An option of a choice question: a radio mark and its text, drawn in the survey style's colours
 * (set on this class by the pager adapter) and checked or not.
 */
class OptionView extends LinearLayout {
    static int activeTextColor;
    static int inactiveTextColor;
    static int activeBgColor;
    static int inactiveBgColor;
    static int inactiveRadioColor;
    static int activeRadioColor;
    static String bgType = "border";

    private final RadioButton radio;
    private final TextView text;
    private boolean checked;

    OptionView(Context context, QuestionOption option, SurveyQuestion question) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        radio = new RadioButton(context);
        // The radio takes neither clicks nor focus, so taps fall to the row, and the radio's state
        // changes only through setChecked.
        radio.setClickable(false);
        radio.setFocusable(false);
        text = new TextView(context);
        text.setText(option.getText());
        addView(radio);
        addView(text);
        setChecked(false);
    }

    public boolean isOptionChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        radio.setChecked(checked);
        radio.setButtonTintList(android.content.res.ColorStateList.valueOf(checked ? activeRadioColor : inactiveRadioColor));
        text.setTextColor(checked ? activeTextColor : inactiveTextColor);
        GradientDrawable background = new GradientDrawable();
        // Uses the padding as the corner radius. The constructor sets the padding before its first
        // setChecked call, so the corners always match the 10 dp padding.
        background.setCornerRadius(getPaddingTop());
        // With "border", the row also gets a 2 px outline in the radio colour; any other bgType
        // only fills the row.
        if ("border".equals(bgType)) {
            background.setStroke(2, checked ? activeRadioColor : inactiveRadioColor);
            background.setColor(checked ? activeBgColor : inactiveBgColor);
        } else {
            background.setColor(checked ? activeBgColor : inactiveBgColor);
        }
        setBackground(background);
    }
}
