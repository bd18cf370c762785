/*
 * A LinearLayout that holds the selection state for one rating choice: a checked flag, a radio
 * flag, a button type and an integer label, each a plain field set by callers. The radio flag only
 * decides which child TextView getText reads.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.R;

public class RatingButton extends LinearLayout {
    // CONSTRUCTORS
    public RatingButton(Context context) {
        super(context);
    }

    public RatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both flags start false, so getText reads the rating-button child until setRadio(true) is
     * called.
     */
    private boolean checked = false;
    private boolean radio = false;
    private String buttonType;
    private int label;

    // GETTERS
    public boolean isChecked() {
        return this.checked;
    }

    public String getButtonType() {
        return this.buttonType;
    }

    public int getLabel() {
        return this.label;
    }

    public String getText() {
        // Returns an empty string instead of null when the chosen child is missing, for example a
        // radio-mode button whose layout has no radio number view.
        TextView view = findViewById(this.radio ? R.id.apx_nps_radio_number : R.id.apx_nps_rating_button);
        if (view == null)
            return "";
        return view.getText().toString();
    }

    // SETTERS
    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setChecked(boolean checked) {
        // Only stores the flag; nothing here changes how the view looks.
        this.checked = checked;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public void setRadio(boolean radio) {
        this.radio = radio;
    }
}
