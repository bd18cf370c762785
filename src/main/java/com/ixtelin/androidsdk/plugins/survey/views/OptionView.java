/*
 * LinearLayout for one choice of a survey question, shown with a radio or checkbox icon, a title
 * and an optional free-text "other" field. bindOption must run first: it stores the question
 * config, next button and scroll view, finds the child views and applies the unselected styling.
 * setSelectedState then switches colors, icon and background. For options with other text, it also
 * shows or hides the field and can tie the next button's enabled state to whether the field has
 * text. The getters report the choice id, next question id, title and entered text.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.models.BorderConfig;
import com.ixtelin.androidsdk.plugins.survey.models.OptionData;
import com.ixtelin.androidsdk.plugins.survey.models.OptionStyle;
import com.ixtelin.androidsdk.plugins.survey.models.MarginConfig;
import com.ixtelin.androidsdk.plugins.survey.models.HintConfig;

public class OptionView
        extends LinearLayout {

    public OptionView(Context context) {
        super(context);
    }

    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The look depends on questionType. "normal" draws an outline whose color follows isSelected
     * over a transparent fill, and ignores color. "filled" fills with color and draws no visible
     * outline. Any other type gives a plain shape with no radius, stroke or fill. This method
     * reads the isSelected field, so callers must set it first.
     */
    private void applyOptionBackground(int color, QuestionConfig config){
        LinearLayout option = findViewById(R.id.apx_option);
        GradientDrawable shape = new GradientDrawable();
        int inactiveBorder = SurveyUtils.parseColor(config.getChoiceStyle().getColor(), Color.parseColor("#7b7979"));
        int activeBorder = SurveyUtils.parseColor(config.getChoiceStyle().getSelectedColor(), Color.parseColor("#FFFFFF"));

        switch (questionType){
            case "normal":
                shape.setStroke(
                        config.getChoiceStyle().getBorder().getThickness(), isSelected ? activeBorder : inactiveBorder
                );
                shape.setColor(Color.TRANSPARENT);
                shape.setCornerRadius(config.getChoiceStyle().getBorder().getRadius());
                break;
            case "filled":
                shape.setCornerRadius(config.getChoiceStyle().getBorder().getRadius());
                shape.setStroke(0, isSelected ? activeBorder : inactiveBorder);
                SurveyUtils.applyFillColor(color, shape);
                break;
            default:
                break;
        }
        option.setBackground(shape);
    }

    public void bindOption(OptionData optionData, boolean isRadio, QuestionConfig surveyConfig, Button nextButton, ScrollView scrollView) {

        this.isRadio = isRadio;
        this.nextButton = nextButton;
        this.surveyConfig = surveyConfig;
        this.scrollView = scrollView;
        choiceId = optionData.getId();
        // questionType is read only here, so applyOptionBackground depends on bindOption having
        // run.
        questionType = surveyConfig.getChoiceStyle().getStyleType();
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Margins from the options style are applied as given. Without styles or options the
        // option gets no margins.
        if(surveyConfig.getStyles() != null && surveyConfig.getStyles().getOptions() != null && surveyConfig.getStyles().getOptions().isMarginEnabled()){
            MarginConfig margin = surveyConfig.getStyles().getOptions().getMargin();
            params.setMargins(margin.getLeft(), margin.getTop(), margin.getRight(), margin.getBottom());
        }
        this.setLayoutParams(params);
        iconView = findViewById(R.id.apx_icon);

        Resources resources = getResources();
        if(isRadio){
            iconView.setImageDrawable(resources.getDrawable(R.drawable.apx_option_radio));
        }else{
            iconView.setImageDrawable(resources.getDrawable(R.drawable.apx_multi_option_checkbox));
        }
        otherTextLayout = findViewById(R.id.apx_other_text_layout);
        otherTextView = otherTextLayout.findViewById(R.id.apx_text_response);

        titleView = findViewById(R.id.apx_text);
        int selectedOptionBackground = SurveyUtils.parseColor(surveyConfig.getChoiceStyle().getColor(), Color.parseColor("#7b7979"));
        int selectedIconColor = SurveyUtils.parseColor(surveyConfig.getChoiceStyle().getIconColor(), Color.parseColor("#8B8B8B"));
        int textColor = SurveyUtils.parseColor(surveyConfig.getChoiceStyle().getTextColor(), Color.parseColor("#FFFFFF"));

        // Uses the current isSelected value, which is false on a newly created view, so the option
        // starts in its inactive look.
        applyOptionBackground(selectedOptionBackground, surveyConfig);

        LinearLayout option = findViewById(R.id.apx_option);
        // applyOptionBackground always installs a GradientDrawable, so the cast holds. Setting the
        // radius here also rounds the corners for style types that applyOptionBackground leaves
        // plain.
        GradientDrawable gd = (GradientDrawable) option.getBackground();
        gd.setCornerRadius(surveyConfig.getChoiceStyle().getBorder().getRadius());
        option.setBackground(gd);

        // Styles and options may be absent, in which case no option style applies.
        OptionStyle optionStyle = (this.surveyConfig.getStyles() != null && this.surveyConfig.getStyles().getOptions() != null)
                ? this.surveyConfig.getStyles().getOptions().getOptionStyle() : null;
        if(optionStyle != null && optionStyle.isEnabled()){
            if(optionStyle.isHintEnabled() && optionStyle.getHint() != null && optionStyle.getHint().isEnabled()){
                HintConfig hintConfig = optionStyle.getHint();
                otherTextView.setHint(hintConfig.getText());
                otherTextView.setHintTextColor(
                        SurveyUtils.parseColor(hintConfig.getColor(), Color.parseColor("#000000"))
                );
            }
            // applyTextBackground is only reached after styles and options are known to be
            // non-null, which its own lookup of the background color depends on.
            applyTextBackground(optionStyle.getBorder(), otherTextView);
        }

        SurveyUtils.tintImage(selectedIconColor, iconView);
        SurveyUtils.applyTextColor(textColor, titleView);
        // Falls back to black when no option style is configured.
        otherTextView.setTextColor(optionStyle != null
                ? SurveyUtils.parseColor(optionStyle.getTextColor(), Color.parseColor("#000000"))
                : Color.parseColor("#000000"));
        // text, hasOtherText and nextQuestionId are cached for the getters and for
        // setSelectedState.
        titleView.setText(optionData.getText());
        text = optionData.getText();
        hasOtherText = optionData.hasOtherText();
        nextQuestionId = optionData.getNextQuestionId();

        if(this.surveyConfig.getStyles() != null && this.surveyConfig.getStyles().getOptions() != null
                && this.surveyConfig.getStyles().getOptions().getTextConfig() != null && this.surveyConfig.getStyles().getOptions().getTextConfig().isEnabled()) {
            SurveyUtils.applyTextConfig(this.surveyConfig.getStyles().getOptions().getTextConfig(), titleView);
            SurveyUtils.applyTextConfig(this.surveyConfig.getStyles().getOptions().getTextConfig(), otherTextView);
        }
        // Puts an 8dp gap above the other-text field and none on the other sides.
        SurveyUtils.applyMargins(otherTextView, new MarginConfig().withMargins(0, SurveyUtils.dpToPx(8), 0, 0));
    }

    private void applyTextBackground(BorderConfig border, TextView textView) {

        if(border != null && border.isEnabled()){
            GradientDrawable shape;
            // An existing GradientDrawable background is reused and modified; any other background
            // is replaced by a new shape.
            Drawable d = textView.getBackground();
            if(d instanceof GradientDrawable){
                shape = (GradientDrawable) d;
            }else{
                shape = new GradientDrawable();
            }
            shape.setColor(SurveyUtils.parseColor(surveyConfig.getStyles().getOptions().getOptionStyle().getBackgroundColor(), Color.parseColor("#E4EAEE")));
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(border.getRadius());
            shape.setStroke(
                    border.getThickness(), SurveyUtils.parseColor(border.getColor(), Color.parseColor("#000000"))
            );
            textView.setBackground(shape);
            // The 20dp horizontal and 10dp vertical padding is increased by the border thickness,
            // so the stroke does not overlap the text.
            int thickness = border.getThickness();
            textView.setPadding(SurveyUtils.dpToPx(20) + thickness, SurveyUtils.dpToPx(10) + thickness, SurveyUtils.dpToPx(20) + thickness, SurveyUtils.dpToPx(10) + thickness);
        }

    }

    /**
     * Needs bindOption to have run, because it uses the stored views, scroll view and next button.
     * The colors come from the passed config, while the mandatory check and the watcher's disabled
     * color read the config stored by bindOption.
     */
    public void setSelectedState(boolean selectedState, QuestionConfig surveyConfig) {

        this.isSelected = selectedState;
        Resources resources = getResources();
        int inactiveBackground = SurveyUtils.parseColor(surveyConfig.getChoiceStyle().getColor(), Color.parseColor("#7b7979"));
        int selectedOptionBackground = SurveyUtils.parseColor(surveyConfig.getChoiceStyle().getSelectedColor(), Color.parseColor("#FFFFFF"));
        int inactiveIconColor = SurveyUtils.parseColor(surveyConfig.getChoiceStyle().getIconColor(), Color.parseColor("#8B8B8B"));
        int selectedIconColor = SurveyUtils.parseColor(surveyConfig.getChoiceStyle().getSelectedIconColor(), Color.parseColor("#017DFD"));
        int inactiveTextColor = SurveyUtils.parseColor(surveyConfig.getChoiceStyle().getSelectedTextColor(), Color.parseColor("#878787"));
        int textColor = SurveyUtils.parseColor(surveyConfig.getChoiceStyle().getTextColor(), Color.parseColor("#FFFFFF"));

        applyOptionBackground(
                isSelected ? selectedOptionBackground
                        : inactiveBackground, surveyConfig
        );

        if(isRadio){
            iconView.setImageDrawable(resources.getDrawable(isSelected ? R.drawable.apx_option_radio_selected : R.drawable.apx_option_radio));
        }else {
            iconView.setImageDrawable(resources.getDrawable(isSelected ? R.drawable.apx_multi_option_checkbox_selected : R.drawable.apx_multi_option_checkbox));
        }

        SurveyUtils.tintImage(selectedState ? selectedIconColor : inactiveIconColor, iconView);
        // When selected, the title uses the choice style's selected text color (default #878787);
        // otherwise it uses the text color (default white).
        SurveyUtils.applyTextColor(selectedState ? inactiveTextColor : textColor, titleView);
        if(hasOtherText){
            if(isSelected){
                otherTextLayout.setVisibility(View.VISIBLE);
                otherTextView.setMinLines(2);
                // The scroll is posted so that it runs after the newly visible field is laid out,
                // letting the view reach the true bottom.
                scrollView.post(this::scrollToBottom);
                otherTextView.requestFocus();
                SurveyUtils.showKeyboard(getContext(), otherTextView);
                if(this.surveyConfig.isOtherTextMandatory()){
                    // For a mandatory field, each text change updates the next button. A non-empty
                    // field enables it with the enabled color (default #017DFD), and an empty
                    // field disables it with the disabled color (default #F1F0F0). This requires
                    // the styles, footer and next button config to be non-null.
                    otherTextView.addTextChangedListener(new TextWatcher() {
                        public void beforeTextChanged(CharSequence s,
                                int start, int count, int after) {

                        }

                        public void onTextChanged(CharSequence s,
                                int start, int before, int count) {
                        }

                        public void afterTextChanged(Editable s) {
                            String color;
                            String defaultColor;
                            if (otherTextView.getText().toString().length() > 0){
                                nextButton.setEnabled(true);
                                color = surveyConfig.getStyles().getFooter().getNextButton().getEnabledColor();
                                defaultColor = "#017DFD";
                            } else {
                                nextButton.setEnabled(false);
                                color = OptionView.this.surveyConfig.getStyles().getFooter().getNextButton().getDisabledColor();
                                defaultColor = "#F1F0F0";
                            }
                            SurveyUtils.applyBackgroundColor(SurveyUtils.parseColor(color, Color.parseColor(defaultColor)), (View) nextButton);
                        }

                    });
                }
                SurveyUtils.showKeyboard(getContext(), otherTextView);
            }else {
                // Deselecting hides the field without clearing it, so getOtherText still returns
                // what was typed.
                otherTextLayout.setVisibility(View.GONE);
                SurveyUtils.hideKeyboard(getContext(), otherTextView);
            }
        }
    }

    private void scrollToBottom(){
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    public boolean isOptionSelected(){return this.isSelected;}

    public int getChoiceId(){
        return this.choiceId;
    }

    public int getNextQuestionId() {
        return this.nextQuestionId;
    }

    public String getOtherText() {
        // Returns null for options without an other-text field; otherwise it returns the current
        // text, which may be empty.
        if(!hasOtherText){
            return null;
        }
        return otherTextView.getText().toString();
    }

    public String getText() {
        return this.text;
    }

    private int choiceId;
    /**
     * Changed only by setSelectedState; false until it is first called.
     */
    private boolean isSelected;
    private boolean isRadio;
    private LinearLayout otherTextLayout;
    private TextView otherTextView;
    private TextView titleView;
    private ImageView iconView;
    /**
     * Stays -1 until bindOption copies the option's next question id.
     */
    private int nextQuestionId = -1;
    public String questionType;
    private String text;
    public boolean hasOtherText;
    private QuestionConfig surveyConfig;
    private Button nextButton;
    private ScrollView scrollView;
}
