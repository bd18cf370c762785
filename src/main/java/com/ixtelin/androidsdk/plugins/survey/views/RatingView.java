/*
 * Renders one survey question's rating control as numbered, radio, star or emoji buttons, and
 * reacts to taps on them. bind() stores the question, the submit button and a shared outer
 * container, then measures that container once it is laid out and calls buildOptionButtons.
 * buildOptionButtons inflates one button per option, styles it, and makes this view its click
 * listener. onClick restyles every button for the tapped value, then shows the matching reaction
 * text and image, suggestion chips, text input and redirection URL from views looked up in the
 * container, and refreshes the submit button. bind must run first, because almost every method
 * reads the question and the container it sets.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import textcompat.TextSizeHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.model.BorderConfig;
import com.ixtelin.androidsdk.plugins.survey.model.HintConfig;
import com.ixtelin.androidsdk.plugins.survey.model.LabelConfig;
import com.ixtelin.androidsdk.plugins.survey.model.MarginConfig;
import com.ixtelin.androidsdk.plugins.survey.model.OptionStyle;
import com.ixtelin.androidsdk.plugins.survey.model.RatingConfig;
import com.ixtelin.androidsdk.plugins.survey.model.RatingOption;
import com.ixtelin.androidsdk.plugins.survey.model.ReactionConfig;
import com.ixtelin.androidsdk.plugins.survey.model.RedirectionRule;
import com.ixtelin.androidsdk.plugins.survey.model.ShadowConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SuggestionConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SuggestionGroup;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyStep;

import contentcompat.DrawableLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the click listener for every option button (setupButton registers it), so all rating
 * taps arrive in onClick below.
 */
public class RatingView extends LinearLayout implements View.OnClickListener{

    /**
     * Assigned only in bind; the styling and click methods read its rating config without null
     * checks, so they must not run before bind.
     */
    SurveyQuestion question;
    /**
     * Shared outer layout, not a child of this view: reaction texts and image, the suggestion
     * question, the chip container and the text input are all found in it by id.
     */
    RelativeLayout container;
    /**
     * Id of the reaction TextView that showReactionLabelsFor made visible most recently;
     * hideReactionLabels hides only this one. It is 0 until a reaction text has been shown.
     */
    int reactionTextId;
    /**
     * Passed in by bind and updated by updateSubmitState, but only when requiresSubmit is true.
     */
    Button submitButton;
    /**
     * Colour strings for the submit button in its enabled and disabled states; updateSubmitState
     * parses them with fallbacks, so a null or unparsable value still gives a colour.
     */
    String activeColor;
    String inactiveColor;
    boolean requiresSubmit;
    // Text-input style + question id used in cached image file names
    OptionStyle textInputConfig;
    private String questionId;

    /**
     * Reassigned from the container on each addSuggestionChips call; addSuggestionRow appends new
     * rows to whatever this holds, so it must be set before a row is added.
     */
    LinearLayout suggestionContainer;
    private int containerWidth;           // total usable width of the container
    private int availableWidth;           // remaining width left for the current suggestion row

    // IDs for the 11 options (0..10) so we can add them in code.
    int[] buttonIds = { R.ResourceIds.apx_nps_btn0, R.ResourceIds.apx_nps_btn1, R.ResourceIds.apx_nps_btn2, R.ResourceIds.apx_nps_btn3, R.ResourceIds.apx_nps_btn4, R.ResourceIds.apx_nps_btn5, R.ResourceIds.apx_nps_btn6, R.ResourceIds.apx_nps_btn7, R.ResourceIds.apx_nps_btn8, R.ResourceIds.apx_nps_btn9, R.ResourceIds.apx_nps_btn10 };
    /**
     * Filled in option order, first row then second row, so position i in this list matches option
     * i passed to the per-option style methods in onClick.
     */
    List<RatingButton> buttonList = new ArrayList<>();
    private LinearLayout suggestionRow;
    /**
     * Set by setRedirectionUrl only when the rating config has redirection; otherwise it stays
     * null or keeps the value from an earlier tap.
     */
    String redirectionUrl;
    /**
     * Holds the text of the last enabled suggestion question shown; showSuggestionsFor overwrites
     * it but never clears it, so it can outlive the suggestions it belonged to.
     */
    String advancedQuestion = "";
    boolean answered = false;
    int sliderValue = -1;
    /**
     * Keys are chip texts, and a present key always maps to true; deselecting a chip removes its
     * key. showSuggestionsFor clears the map whenever the rating changes.
     */
    HashMap<String, Boolean> selectedSuggestions = new HashMap<>();
    /**
     * Width, margins included, taken by chips already placed in the current suggestion row.
     * availableWidth is recomputed as containerWidth minus this after each chip. Example:
     * container 1000 px with chips of 300 and 400 gives used 700 and available 300; a 350 px chip
     * then opens a new row, making used 350 and available 650.
     */
    private int usedSuggestionWidth = 0;

    public boolean isAnswered() {
        return answered;
    }

    public String getAdvancedQuestion() {
        return advancedQuestion;
    }

    public List<RatingButton> getButtonList() {
        return buttonList;
    }

    /**
     * Finds the text-input wrapper in the shared container, then the EditText inside it. It needs
     * bind to have set the container first.
     */
    public TextView getOtherText() {
        View otherView = (View) container.findViewById(R.ResourceIds.apx_nps_input_text);
        return otherView.findViewById(R.ResourceIds.apx_text_response);
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    /**
     * Returns the live map rather than a copy, so callers see later toggles and the clear done by
     * showSuggestionsFor.
     */
    public HashMap<String, Boolean> getSelectedSuggestions() {
        return selectedSuggestions;
    }

    public int getSliderValue() {
        return sliderValue;
    }

    public RatingView(Context context) {
        super(context);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {super(context, attrs, defStyleAttr);}

    /**
     * Gives a star button its selected look. With per-option colours, the filled star takes option
     * i's colour and its background is left unchanged. Otherwise it takes the selected text
     * colour, and its background becomes a tinted outline when a border is configured or
     * transparent when not. Afterwards the star's container gets the selected colour, either as a
     * flat background or as the fill of its bordered drawable.
     */
    public void styleCheckedButton(RatingButton button, int i) {
        ImageView star = button.findViewById(R.ResourceIds.apx_nps_starView);
        if (question.getRatingConfig().hasOptionColors()) {
            star.setImageDrawable(createTintedDrawable(R.drawable.apx_nps_star_filled, ((RatingOption) question.getRatingConfig().getOptions().get(i)).getColor(), "#5965EC"));
        } else {
            star.setImageDrawable(createTintedDrawable(R.drawable.apx_nps_star_filled, question.getRatingConfig().getSelectedTextColor(), "#5965EC"));
            if (question.getRatingConfig().hasBorder()) {
                star.setBackground(createTintedDrawable(R.drawable.apx_nps_star_outline, question.getRatingConfig().getBorder().getColor(),"#5965EC"));
            } else {
                star.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // The two checks are complementary: without a container border the container gets a flat
        // colour, and with one the existing drawable is recoloured instead.
        if (!question.getRatingConfig().hasContainerBorder()) {
            button.findViewById(R.ResourceIds.apx_nps_starView_container).setBackgroundColor(SurveyUtils.parseColor(question.getRatingConfig().getSelectedColor(), Color.TRANSPARENT));
        }
        if (question.getRatingConfig().hasContainerBorder()){
            // For star buttons the button id is the star container id, so this is the
            // GradientDrawable that styleStarButton set on that same view; the cast depends on
            // that earlier call. The stroke is a raw 2 px in the container border's main colour.
            GradientDrawable border = (GradientDrawable) button.getBackground();
            border.setColor(SurveyUtils.parseColor(question.getRatingConfig().getSelectedColor(), Color.TRANSPARENT));
            border.setStroke(2, SurveyUtils.parseColor(question.getRatingConfig().getContainerBorder().getColor(), Color.parseColor("#000000")));

            button.setBackground(border);
        }
        button.setChecked(true);
    }

    /**
     * Starts by setting the disabled look and state, then switches to the enabled look on the
     * first checked button it finds. With no checked buttons, including an empty list, the submit
     * button stays disabled.
     */
    public void updateSubmitState() {
        SurveyUtils.applyButtonBackground(SurveyUtils.parseColor(inactiveColor, Color.parseColor("#F1F0F0")), submitButton);
        submitButton.setEnabled(false);

        for (RatingButton btn: buttonList
             ) {
            if (btn.isChecked()) {
                SurveyUtils.applyButtonBackground(SurveyUtils.parseColor(activeColor, Color.parseColor("#017DFD")), submitButton);
                submitButton.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Hides only the text view whose id was recorded last, plus the reaction image. A text shown
     * under a different id by an earlier match stays visible.
     */
    public void hideReactionLabels() {
        View txtReaction = (TextView) container.findViewById(reactionTextId);
        if (txtReaction != null) {
            if (txtReaction.getVisibility() == View.VISIBLE) {
                txtReaction.setVisibility(View.GONE);
            }
        }

        // Also hide the image if it's visible
        ImageView imgReaction = container.findViewById(R.ResourceIds.apx_nps_img_reaction);
        if (imgReaction != null) {
            if (imgReaction.getVisibility() == View.VISIBLE) {
                imgReaction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gives a star button its unselected look. The star is tinted with the unselected text colour,
     * falling back to transparent. Background precedence: an option-colour outline is set first,
     * and a configured border then overwrites it. Example: with both option colours and a border,
     * the border's unselected colour wins. With neither, the background is the flat unselected
     * colour.
     */
    public void styleUncheckedButton(RatingButton button, int i) {
        ImageView star = button.findViewById(R.ResourceIds.apx_nps_starView);
        star.setImageDrawable(createTintedDrawable(R.drawable.apx_nps_star_filled, question.getRatingConfig().getUnselectedTextColor(), "transparent"));

        if (question.getRatingConfig().hasOptionColors()) {
            star.setBackground(createTintedDrawable(R.drawable.apx_nps_star_outline, ((RatingOption) question.getRatingConfig().getOptions().get(i)).getColor(), "#5965EC"));
        }
        if (question.getRatingConfig().hasBorder()) {
            star.setBackground(createTintedDrawable(R.drawable.apx_nps_star_outline, question.getRatingConfig().getBorder().getUnselectedColor(), "#5965EC"));
        } else if(!question.getRatingConfig().hasOptionColors()){
            star.setBackgroundColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedColor(), Color.TRANSPARENT));
        }

        if (!question.getRatingConfig().hasContainerBorder()){
            View container = button.findViewById(R.ResourceIds.apx_nps_starView_container);
            container.setBackgroundColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedColor(), Color.TRANSPARENT));
        }
        if (question.getRatingConfig().hasContainerBorder()) {
            // Reuses the drawable created in styleStarButton; the stroke here uses the container
            // border's main colour, while the initial build used its unselected colour.
            GradientDrawable border = (GradientDrawable) button.getBackground();
            border.setColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedColor(), Color.TRANSPARENT));
            border.setStroke(2, SurveyUtils.parseColor(question.getRatingConfig().getContainerBorder().getColor(), Color.parseColor("#000000")));

            button.setBackground(border);
        }
        button.setChecked(false);
    }

    /**
     * Initial unselected styling at build time, following the same precedence as
     * styleUncheckedButton. It then sizes the star image from the configured width and height in
     * dp.
     */
    private void styleStarButton(View btnContainer, int btnId, RatingConfig config, int i, String type) {

        ImageView star = btnContainer.findViewById(R.ResourceIds.apx_nps_starView);
        star.setImageDrawable(createTintedDrawable(R.drawable.apx_nps_star_filled, question.getRatingConfig().getUnselectedTextColor(), "transparent"));
        if (!question.getRatingConfig().hasContainerBorder()){
            View container = btnContainer.findViewById(R.ResourceIds.apx_nps_starView_container);
            container.setBackgroundColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedColor(), Color.TRANSPARENT));
        }
        if (question.getRatingConfig().hasOptionColors()) {
            star.setBackground(createTintedDrawable(R.drawable.apx_nps_star_outline, ((RatingOption) question.getRatingConfig().getOptions().get(i)).getColor(), "#5965EC"));
        }
        if (question.getRatingConfig().hasBorder()) {
            star.setBackground(createTintedDrawable(R.drawable.apx_nps_star_outline, question.getRatingConfig().getBorder().getUnselectedColor(), "#5965EC"));
        } else if(!question.getRatingConfig().hasOptionColors()) {
            star.setBackgroundColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedColor(), Color.TRANSPARENT));
        }
        if (question.getRatingConfig().hasContainerBorder()) {
            // This freshly created drawable is what styleCheckedButton and styleUncheckedButton
            // later cast and mutate, so it must stay a GradientDrawable.
            GradientDrawable border = new GradientDrawable();
            border.setColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedColor(), Color.TRANSPARENT)); // Set the background color if needed
            border.setCornerRadius(0);  // Set the corner radius if needed
            border.setStroke(2, SurveyUtils.parseColor(question.getRatingConfig().getContainerBorder().getUnselectedColor(), Color.parseColor("#000000")));
            View container = btnContainer.findViewById(R.ResourceIds.apx_nps_starView_container);
            container.setBackground(border);
        }
        // The cast requires the star's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) star.getLayoutParams();
        layoutParams.height = SurveyUtils.dpToPx(config.getHeight());
        // Set the width to the desired value in pixels
        layoutParams.width = SurveyUtils.dpToPx(config.getWidth());
        star.setLayoutParams(layoutParams);
    }

    /**
     * Loads the resource and tints it with colorString, falling back to the default when
     * colorString cannot be parsed. The word "transparent" is special-cased to Color.TRANSPARENT
     * instead of being passed to Color.parseColor. Any other default must be a valid colour
     * string, because it is parsed before colorString is even tried. A null drawable is returned
     * untouched.
     */
    public Drawable createTintedDrawable(int drawableResId, String colorString, String defaultColorString) {
        Drawable drawable = DrawableLoader.getDrawable(getContext(),drawableResId);
        if (drawable != null)
            drawable.setTint(SurveyUtils.parseColor(colorString, defaultColorString.equals("transparent") ? Color.TRANSPARENT : Color.parseColor(defaultColorString)));

        return drawable;
    }

    /**
     * Adds a start-label TextView to the given RelativeLayout, aligned by alignRule and with
     * ruleParam pointing at ruleParamId. When addDown is true it also adds a right-aligned end
     * label, styled from the question's end label whatever config was passed in. The caller
     * decides where the returned layout sits in this LinearLayout by when it calls addView.
     */
    public RelativeLayout createLabelView(LabelConfig config, RelativeLayout relativeLayout, int alignRule, int ruleParam, int ruleParamId, boolean addDown) {
        // Create and position the label(s)
        TextView txtLabel = new TextView(getContext());
        txtLabel.setId(R.ResourceIds.apx_nps_top_label);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );

        labelParams.addRule(alignRule);
        labelParams.addRule(ruleParam, ruleParamId);

        txtLabel.setLayoutParams(labelParams);
        relativeLayout.addView(txtLabel);
        SurveyUtils.applyTextStyle(config, txtLabel);
        txtLabel.setVisibility(VISIBLE);
        if (addDown) {
            TextView txtDownLabel = new TextView(getContext());
            txtDownLabel.setId(R.ResourceIds.apx_nps_down_label);
            RelativeLayout.LayoutParams downLabelParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );

            downLabelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            downLabelParams.addRule(ruleParam, ruleParamId);

            txtDownLabel.setLayoutParams(downLabelParams);
            relativeLayout.addView(txtDownLabel);
            SurveyUtils.applyTextStyle(question.getLabels().getEndLabel().getText(), txtDownLabel);
            txtDownLabel.setVisibility(VISIBLE);
        }
        return relativeLayout;
    }

    /**
     * Unselected emoji look. Alpha drops to 0.25 only if dimming is configured, and the
     * transparent background removes any border that applySelectedStyle drew. With highlighting,
     * the shadow is cleared, the size becomes width minus 4 and an extra 6 dp goes on the top
     * margin. Example: width 32 gives 28 here against 36 when selected, so the smaller emoji sits
     * lower.
     */
    public void styleEmojiButton(RatingButton button, int i) {
        TextView emoji = button.findViewById(R.ResourceIds.apx_nps_emoji_view);
        if (question.getRatingConfig().dimsUnselected()) {
            emoji.setAlpha(0.25f);
        }
        emoji.setBackgroundColor(Color.TRANSPARENT);
        if (question.getRatingConfig().highlightsSelection()) {
            emoji.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
            emoji.setTextSize(question.getRatingConfig().getWidth() - 4);
            LinearLayout.LayoutParams emojiParams = (LinearLayout.LayoutParams) emoji.getLayoutParams();
            emojiParams.topMargin = question.getRatingConfig().getMargin().getTop() + SurveyUtils.dpToPx(6);
            emoji.setLayoutParams(emojiParams);
        }
        button.setChecked(false);
    }

    /**
     * Creates a full-width horizontal row, appends it to suggestionContainer and makes it the
     * current row, so later chips go into it until wrapping opens another.
     */
    private void addSuggestionRow() {
        suggestionRow = new LinearLayout(getContext());
        suggestionRow.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));
        suggestionRow.setOrientation(LinearLayout.HORIZONTAL);
        suggestionContainer.addView(suggestionRow);
    }

    /**
     * Resets the suggestion area first: it removes the chips, clears selections, hides the
     * question and input, and zeroes the used row width. It then shows every enabled group whose
     * inclusive range contains the rating. Returns whether any group matched. With several
     * matches, chips are appended in list order and the later question label wins. onClick passes
     * -1 to clear everything unless some group's range includes -1.
     */
    public boolean showSuggestionsFor(int rating) {
        boolean shown = false;
        boolean isReset = true;
        List<SuggestionGroup> suggestions = question.getSuggestions();

        TextView suggestionQuestion = (TextView) container.findViewById(R.ResourceIds.apx_nps_suggestion_question);
        View inputEditText = (View) container.findViewById(R.ResourceIds.apx_nps_input_text);

        LinearLayout layout = container.findViewById(R.ResourceIds.apx_nps_suggestion_container);
        layout.removeAllViews();
        selectedSuggestions.clear();
        suggestionQuestion.setVisibility(GONE);
        inputEditText.setVisibility(GONE);
        usedSuggestionWidth = 0;
        for (SuggestionGroup suggestion : suggestions) {
            // Both bounds are inclusive. Example: a group with min 0 and max 6 matches ratings 6
            // and 0, but not 7.
            if (suggestion.isEnabled() && (suggestion.getMinRating() <= rating && suggestion.getMaxRating() >= rating)) {
                shown = true;

                if (suggestion.hasQuestion() && suggestion.getQuestion().isEnabled()) {
                    suggestionQuestion.setVisibility(VISIBLE);
                    SurveyUtils.applyTextStyle(suggestion.getQuestion().getLabel(), suggestionQuestion);

                    advancedQuestion = suggestion.getQuestion().getLabel().getText();
                }

                if (suggestion.hasTextInput()) {
                    // A matched group with text input keeps the keyboard open, so the hide step
                    // after the loop is skipped.
                    isReset = false;
                    inputEditText.setVisibility(View.VISIBLE);
                    EditText inputText = inputEditText.findViewById(R.ResourceIds.apx_text_response);

                    // The field gets focus and the keyboard before its text is emptied, so a new
                    // rating always starts with an empty answer.
                    inputText.requestFocus();
                    SurveyUtils.showKeyboard(getContext(),inputText);
                    inputText.setText("");

                    // --- Apply text input style, if provided ---
                    if (textInputConfig != null) {
                        // Hint for the text input
                        HintConfig hintCfg = textInputConfig.getHint();

                        if (hintCfg != null && hintCfg.isEnabled()) {
                            inputText.setHint(hintCfg.getText());
                            inputText.setHintTextColor(
                                    SurveyUtils.parseColor(
                                            hintCfg.getColor(),
                                            Color.parseColor("#000000")
                                    )
                            );
                        }

                        // Background / border
                        BorderConfig border = textInputConfig.getBorder();
                        // styleTextInput changes the background only when the border config is
                        // present and enabled; otherwise the field keeps its current background.
                        styleTextInput(border, inputText);

                        // Text color
                        inputText.setTextColor(
                                SurveyUtils.parseColor(
                                        textInputConfig.getTextColor(),
                                        Color.parseColor("#000000")
                                )
                        );

                        // 16dp horizontal, 12dp vertical
                        SurveyUtils.applyMargin(
                                inputText,
                                new MarginConfig().set(
                                        SurveyUtils.dpToPx(16),
                                        SurveyUtils.dpToPx(12),
                                        SurveyUtils.dpToPx(16),
                                        SurveyUtils.dpToPx(12)
                                )
                        );
                    }
                }

                if (suggestion.hasOptions()) {
                    addSuggestionChips(suggestion);
                }
            }
        }

        // Reached when no matched group has text input, including when none matched at all, so the
        // keyboard is hidden for the now-hidden field.
        if (isReset) {
            inputEditText = container.findViewById(R.ResourceIds.apx_nps_input_text);
            EditText inputText = inputEditText.findViewById(R.ResourceIds.apx_text_response);
            SurveyUtils.hideKeyboard(getContext(),inputText);
        }

        return shown;
    }

    /**
     * The fill is activeColor only when selected and transparent otherwise. The 4 px stroke always
     * uses activeColor, so an unselected chip is an outline in the normal colour and a selected
     * one is filled and outlined in the selected colour. Fill and stroke fall back to different
     * colours when activeColor cannot be parsed.
     */
    public void styleSuggestionChip(GradientDrawable chip, TextView label, String activeColor, String activeTextColor, boolean isSelected) {
        chip.setColor(
                isSelected? SurveyUtils.parseColor(activeColor, Color.parseColor("#5965EC")) : Color.TRANSPARENT
        );
        chip.setStroke(4, SurveyUtils.parseColor(activeColor, Color.parseColor("#FFFFFF")));
        label.setTextColor(SurveyUtils.parseColor(activeTextColor, Color.parseColor("#000000")));
        label.setBackground(chip);
    }

    /**
     * Applies the initial, unselected style for option i by type; a null container is ignored. It
     * then stores the option value on the button and applies margin, text style and shape. Star
     * and emoji styling ends in the switch. Numbered and radio also get their text and text style.
     * Only numbered gets a GradientDrawable background, which onClick later casts and recolours.
     */
    public void styleButton(View btnContainer, int btnId, RatingConfig config, int i, String type) {
        if (btnContainer != null) {
            RatingButton button = btnContainer.findViewById(btnId);
            TextView label;
            // i must be below the option count; buildOptionButtons only passes indices taken from
            // the same list.
            RatingOption option = (RatingOption) config.getOptions().get(i);
            switch (type) {
                case "star":
                    styleStarButton(btnContainer, btnId, config, i, type);
                    label = null;
                    break;
                case "emoji":
                    label = btnContainer.findViewById(R.ResourceIds.apx_nps_emoji_view);
                    label.setText(((RatingOption) question.getRatingConfig().getOptions().get(i)).getEmoji());
                    // Emoji size comes from the configured width, read as sp by
                    // TextView.setTextSize(float), rather than from the layout width.
                    label.setTextSize(question.getRatingConfig().getWidth());
                    if(config.hasPadding()){
                        // Padding values are passed as raw pixels, with no dp conversion.
                        label.setPadding(
                                config.getPadding().getLeft(),
                                config.getPadding().getTop(),
                                config.getPadding().getRight(),
                                config.getPadding().getBottom()
                        );
                    }
                    break;
                case "radio":
                    // The radio number sits in the container beside the icon, not in the button,
                    // which is why it is looked up on btnContainer.
                    label = btnContainer.findViewById(R.ResourceIds.apx_nps_radio_number);
                    ImageView radioIcon = btnContainer.findViewById(R.ResourceIds.apx_nps_radio_icon);
                    ViewGroup.LayoutParams layoutParams = radioIcon.getLayoutParams();
                    layoutParams.height = SurveyUtils.dpToPx(config.getHeight());
                    // Set the width to the desired value in pixels
                    layoutParams.width = SurveyUtils.dpToPx(config.getWidth());
                    radioIcon.setImageDrawable(createTintedDrawable(R.drawable.apx_option_radio, question.getRatingConfig().getUnselectedColor(), "#8B8B8B"));
                    radioIcon.setLayoutParams(layoutParams);
                    break;
                default:
                    // Numbered buttons carry their text view inside the RatingButton, so it is
                    // found on the button and sized in dp from the config.
                    label = button.findViewById(R.ResourceIds.apx_nps_rating_button);
                    ViewGroup.LayoutParams params = label.getLayoutParams();
                    params.height = SurveyUtils.dpToPx(config.getHeight());
                    params.width = SurveyUtils.dpToPx(config.getWidth());
                    label.setLayoutParams(params);
                    break;
            }
            // The option value, not the index, becomes the button's label. onClick compares labels
            // and passes them as the rating for reactions, suggestions and redirection.
            button.setLabel(option.getValue());
            //Style any button with a margin
            if (question.getRatingConfig().hasMargin()){
                SurveyUtils.applyMargin(button, config.getMargin());
            }

            // This branch excludes star, whose label is null, and emoji, whose label text is the
            // emoji, so label is non-null here.
            if (!type.equals("star") && !type.equals("emoji")) {
                label.setTextColor(SurveyUtils.parseColor(config.getUnselectedTextColor(), Color.parseColor("#000000")));
                label.setText(String.valueOf(option.getValue()));
                SurveyUtils.applyTextStyle(config.getTextStyle(), label);

                int fontSize = config.getTextStyle().getFontSize();

                // getAutoSizeStepGranularity exists only from API 26. The helper is called only
                // when the label already has a step granularity other than -1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && label.getAutoSizeStepGranularity() != -1) {
                    TextSizeHelper.applyAutoSize(label, fontSize);
                }
                if (!type.equals("radio")) {
                    GradientDrawable roundShape = new GradientDrawable();

                    // Fill precedence: the unselected colour first, then per-option colours
                    // override it. Corner radius and stroke apply only for an enabled border, and
                    // the stroke is skipped when option colours are used.
                    roundShape.setColor(SurveyUtils.parseColor(config.getUnselectedColor(), Color.parseColor("#A8B5F9")));

                    if (config.hasOptionColors()){
                        roundShape.setColor(SurveyUtils.parseColor(option.getColor(), Color.parseColor("#A8B5F9")));
                    }
                    if (config.hasBorder()) {
                        if (config.getBorder() != null && config.getBorder().isEnabled()) {
                            roundShape.setCornerRadius(config.getBorder().getCornerRadius());

                            if (!config.hasOptionColors()) {
                                roundShape.setStroke(question.getRatingConfig().getBorder().getWidth(), SurveyUtils.parseColor(question.getRatingConfig().getBorder().getUnselectedColor(), Color.parseColor("#A8B5F9")));
                            }
                        }
                    }
                    label.setBackground(roundShape);
                }
            }
        }
    }

    /**
     * Used for the selected emoji. It builds a new shape with the border's radius and stroke,
     * filled with the selected colour; styleEmojiButton later clears it by setting a transparent
     * background.
     */
    public void applyBorderStyle(TextView label, BorderConfig borderConfig) {
        GradientDrawable shape = new GradientDrawable();

        shape.setCornerRadius(borderConfig.getCornerRadius());

        shape.setStroke(borderConfig.getWidth(), SurveyUtils.parseColor(borderConfig.getColor(), Color.parseColor("#000000")));
        shape.setColor(SurveyUtils.parseColor(question.getRatingConfig().getSelectedColor(), Color.TRANSPARENT));

        label.setBackground(shape);
    }

    /**
     * Builds the option buttons into one or two centred horizontal rows, adding rows and scale
     * labels to this view in display order. Each button is inflated, given the id for its
     * position, wired to this listener, styled and appended to buttonList in option order.
     */
    public void buildOptionButtons(SurveyQuestion question, int layoutID, int btnId, String type) {

        LinearLayout firstRatingLine = new LinearLayout(getContext());
        firstRatingLine.setOrientation(LinearLayout.HORIZONTAL);
        firstRatingLine.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams firstLineParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        firstRatingLine.setLayoutParams(firstLineParams);
        firstRatingLine.setId(R.ResourceIds.apx_nps_first_rating_line);

        LinearLayout secondRatingLine = new LinearLayout(getContext());
        secondRatingLine.setOrientation(LinearLayout.HORIZONTAL);
        secondRatingLine.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams secondLineParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        secondRatingLine.setLayoutParams(secondLineParams);
        secondRatingLine.setId(R.ResourceIds.apx_nps_second_rating_line);

        List<RatingOption> options = question.getRatingConfig().getOptions();

        // The second size check always matches here. When isSplit is set but there are 6 or fewer
        // options, control goes to the single-row branch.
        if (question.getRatingConfig().isSplit() && options.size() > 6) {
            if (options.size() > 6) {
                // Split layout puts options 0 to 5 on the first line and the rest on the second.
                // With 6 or fewer options the single-line layout below is used instead.
                for (int i = 0; i <= 5; i++) {
                    // Inflating with the row as root but without attaching gives the container
                    // LinearLayout params before the explicit addView.
                    RelativeLayout btnContainer = (RelativeLayout) LayoutInflater.from(getContext()).inflate(layoutID, (ViewGroup) firstRatingLine, false);

                    btnContainer.setLayerType(LAYER_TYPE_SOFTWARE, null);
                    btnContainer.setId(buttonIds[i]);

                    RatingButton button = btnContainer.findViewById(btnId);

                    setupButton(button, type);

                    styleButton(btnContainer, btnId, question.getRatingConfig(), i, type);

                    buttonList.add(button);
                    firstRatingLine.addView(btnContainer);
                }

                for (int i = 6; i < options.size(); i++) {
                    RelativeLayout btnContainer = (RelativeLayout) LayoutInflater.from(getContext()).inflate(layoutID, (ViewGroup) secondRatingLine, false);

                    btnContainer.setLayerType(LAYER_TYPE_SOFTWARE, null);
                    btnContainer.setId(buttonIds[i]);

                    RatingButton button = btnContainer.findViewById(btnId);

                    setupButton(button, type);

                    styleButton(btnContainer, btnId, question.getRatingConfig(), i, type);

                    buttonList.add(button);
                    secondRatingLine.addView(btnContainer);
                }
                // In split mode a start label positioned "top" is placed above the first row,
                // since addReactionLabels below only handles the labels that go between rows.
                if (question.hasLabels() && question.getLabels().isEnabled() && question.getLabels().getStartLabel().getPosition().equals("top")) {
                    RelativeLayout topLabelRLayout = getNewRelativeLayout();
                    createLabelView(question.getLabels().getStartLabel().getText(), topLabelRLayout, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ABOVE, R.ResourceIds.apx_nps_first_rating_line, false);
                    addView(topLabelRLayout);
                }

                addView(firstRatingLine);
                // Between the rows this adds a start label positioned "bottom" and/or an end label
                // positioned "top". Example: start "bottom" with end "top" puts both in one layout
                // between the rows.
                addReactionLabels("bottom", "top", RelativeLayout.BELOW, R.ResourceIds.apx_nps_first_rating_line);
                addView(secondRatingLine);

                // An end label positioned "bottom" goes last, under the second row.
                if (question.hasLabels() && question.getLabels().isEnabled() && question.getLabels().getEndLabel().getPosition().equals("bottom")) {
                    RelativeLayout bottomLabelRLayout = getNewRelativeLayout();
                    createLabelView(question.getLabels().getEndLabel().getText(), bottomLabelRLayout, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.BELOW, R.ResourceIds.apx_nps_second_rating_line, false);
                    addView(bottomLabelRLayout);
                }
            }
        } else {
            // Every option goes on one row; the count must still fit buttonIds.
            for (int i = 0; i < options.size(); i++) {
                RelativeLayout btnContainer = (RelativeLayout) LayoutInflater.from(getContext()).inflate(layoutID, (ViewGroup) firstRatingLine, false);

                btnContainer.setId(buttonIds[i]);
                btnContainer.setLayerType(LAYER_TYPE_SOFTWARE, null);

                RatingButton button = btnContainer.findViewById(btnId);

                setupButton(button, type);

                styleButton(btnContainer, btnId, question.getRatingConfig(), i, type);

                buttonList.add(button);
                firstRatingLine.addView(btnContainer);
            }
            // Labels positioned "top" are added before the row and those positioned "bottom" after
            // it, so vertical order comes from the order of these addView calls.
            addReactionLabels("top", "top", RelativeLayout.ABOVE, R.ResourceIds.apx_nps_first_rating_line);

            addView(firstRatingLine);

            addReactionLabels("bottom", "bottom", RelativeLayout.BELOW, R.ResourceIds.apx_nps_second_rating_line);
        }
    }

    /**
     * The type string stored here is what onClick branches on, so it must be one of the names it
     * checks, or the numbered path is taken.
     */
    public void setupButton(RatingButton button, String type) {
        button.setButtonType(type);
        button.setOnClickListener(this);
    }

    /**
     * Restyles the EditText only when the border config is enabled. An existing GradientDrawable
     * background is reused, and any other background is replaced by a new one. Fill always comes
     * from the text-input style. Radius, stroke and padding apply only when that style reports a
     * border. Example: a 2 px border at density 2 gives 42 px left and right and 22 px top and
     * bottom padding. It reads textInputConfig, which the caller has already checked for null.
     */
    private void styleTextInput(BorderConfig borderConfig, EditText inputEditText) {
        {
            if (borderConfig != null && borderConfig.isEnabled()) {
                Drawable existingBackground = inputEditText.getBackground();
                GradientDrawable background;

                if (existingBackground instanceof GradientDrawable) {
                    background = (GradientDrawable) existingBackground;
                } else {
                    background = new GradientDrawable();
                }

                // Fill color of the text field
                background.setColor(
                        SurveyUtils.parseColor(textInputConfig.getBackgroundColor(), Color.parseColor("#E4EAEE"))
                );

                if (textInputConfig.hasBorder()) {
                    background.setShape(GradientDrawable.RECTANGLE);
                    background.setCornerRadius(borderConfig.getCornerRadius());
                    background.setStroke(borderConfig.getWidth(), SurveyUtils.parseColor(borderConfig.getColor(), Color.parseColor("#000000")));
                    int padding = textInputConfig.getBorder().getWidth();
                    inputEditText.setPadding(
                            SurveyUtils.dpToPx(20) + padding, SurveyUtils.dpToPx(10) + padding,
                            SurveyUtils.dpToPx(20) + padding, SurveyUtils.dpToPx(10) + padding
                    );
                }

                inputEditText.setBackground(background);
            }
        }
    }

    /**
     * Returns a full-width, wrap-height RelativeLayout that is not yet attached; the caller adds
     * it.
     */
    public RelativeLayout getNewRelativeLayout() {
        RelativeLayout rLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        rLayout.setLayoutParams(params);
        return rLayout;
    }

    /**
     * Places the scale's start and end labels at one slot. If the start label's position equals
     * position and the end label's equals position2, both go in one layout; otherwise only
     * whichever one matches is added. Separate arguments let the slot between split rows take a
     * start "bottom" with an end "top".
     */
    public void addReactionLabels(String position, String position2, int rule, int layoutId) {
        if (question.hasLabels() && question.getLabels().isEnabled()) {
            RelativeLayout labelLayout;
            if (question.getLabels().getStartLabel().getPosition().equals(position) && question.getLabels().getEndLabel().getPosition().equals(position2)) {
                labelLayout = getNewRelativeLayout();
                createLabelView(question.getLabels().getStartLabel().getText(), labelLayout, RelativeLayout.ALIGN_PARENT_LEFT, rule, layoutId, true);
                addView(labelLayout);
            } else if(question.getLabels().getStartLabel().getPosition().equals(position)) {
                labelLayout = getNewRelativeLayout();
                createLabelView(question.getLabels().getStartLabel().getText(), labelLayout, RelativeLayout.ALIGN_PARENT_LEFT, rule, layoutId, false);
                addView(labelLayout);
            } else if (question.getLabels().getEndLabel().getPosition().equals(position2)) {
                labelLayout = getNewRelativeLayout();
                createLabelView(question.getLabels().getEndLabel().getText(), labelLayout, RelativeLayout.ALIGN_PARENT_RIGHT, rule, layoutId, false);
                addView(labelLayout);
            }
        }
    }

    /**
     * Hides the previous reaction, then goes through every reaction whose inclusive range contains
     * the rating. It shows the image if there is one and the text in the view for its position; an
     * unknown position shows no text. When several match, the last one sets reactionTextId.
     * Returns whether any matched.
     */
    public boolean showReactionLabelsFor(int rating) {
        boolean shown = false;
        hideReactionLabels();
        for (ReactionConfig config : question.getReactions()) {
            if (config.getMinRating() <= rating && config.getMaxRating() >= rating) {
                shown = true;
                if (config.hasImage()) {
                    showReactionImage(config);
                }
                if (config.hasText()) {
                    switch (config.getTextPosition()) {
                        case "above_image":
                            TextView txtReaction1 = (TextView) container.findViewById(R.ResourceIds.apx_nps_txt1_reaction);
                            txtReaction1.setVisibility(View.VISIBLE);
                            SurveyUtils.applyTextStyle(config.getText(), txtReaction1);
                            reactionTextId = R.ResourceIds.apx_nps_txt1_reaction;
                            break;
                        case "below_image":
                            TextView txtReaction2 = (TextView) container.findViewById(R.ResourceIds.apx_nps_txt2_reaction);
                            txtReaction2.setVisibility(View.VISIBLE);
                            reactionTextId = R.ResourceIds.apx_nps_txt2_reaction;
                            SurveyUtils.applyTextStyle(config.getText(), txtReaction2);
                            break;
                        case "below_buttons":
                            TextView txtReaction3 = (TextView) container.findViewById(R.ResourceIds.apx_nps_txt3_reaction);
                            txtReaction3.setVisibility(View.VISIBLE);
                            reactionTextId = R.ResourceIds.apx_nps_txt3_reaction;
                            SurveyUtils.applyTextStyle(config.getText(), txtReaction3);
                            break;
                    }
                }
            }
        }
        return shown;
    }

    /**
     * Width is derived from the configured height and the image's height-to-width ratio. Example:
     * dimensions of 300 high by 150 wide give ratio 2, so height 80 gives width 40. A ratio of
     * zero or less leaves width equal to height.
     */
    public void showReactionImage(ReactionConfig config) {
        int height = config.getImage().getHeight();
        double ratio = (config.getImage().getDimensions().getHeight() / config.getImage().getDimensions().getWidth());
        int width = height;
        if (ratio > 0.0) {
            width = (int) Math.round(height / ratio);
        }
        ImageView img = container.findViewById(R.ResourceIds.apx_nps_img_reaction);

        // ---------- Cache path includes the question id and the reaction's rating range ----------
        if (config.getImage().getSourceType().equals("url")) {
            String filesDir = SDKController.getInstance().getFilesDirPath();
            // The cache file name joins the question id and both range bounds with no separator.
            // Example: id q1 with range 0 to 6 gives apx_q1_reaction_image06.png.
            String path = filesDir + "apx_" + questionId
                    + "_reaction_image"
                    + config.getMinRating() + config.getMaxRating()
                    + ".png";
            SurveyUtils.loadImageFromUrl(
                    img,
                    config.getImage().getSource(),
                    path,
                    width,
                    height
            );
        } else {
            SurveyUtils.loadImage(
                    img,
                    config.getImage().getSource(),
                    height,
                    width,
                    "path"
            );
        }
        img.setVisibility(VISIBLE);
    }

    /**
     * Stores the step's question, submit styling, shared container, text-input style and question
     * id, then builds the buttons for the configured type. It should be called once per view,
     * since each call appends more rows and buttons.
     */
    public void bind(SurveyStep surveyStep, Button submitButton, RelativeLayout customGlobalContainer, SurveyView parent, String questionId) {
        question = surveyStep.getContent().getQuestion();
        activeColor = surveyStep.getStyle().getSubmitButtonStyle().getActiveColor();
        inactiveColor = surveyStep.getStyle().getSubmitButtonStyle().getInactiveColor();
        requiresSubmit = surveyStep.isSubmitRequired();
        this.submitButton = submitButton;
        container = customGlobalContainer;
        // Text-input style from config
        this.textInputConfig = surveyStep.getContent().getTextInputStyle();

        // Question id, used in cached reaction image names
        this.questionId = questionId;

        // The container has no width until it is laid out, so the usable width is read in the
        // first global layout pass. The listener then removes itself, so it runs once. Before that
        // pass both width fields are 0, and every chip placed then starts its own row.
        customGlobalContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                customGlobalContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                containerWidth = customGlobalContainer.getWidth()
                        - customGlobalContainer.getPaddingLeft()
                        - customGlobalContainer.getPaddingRight();
                availableWidth = containerWidth;
            }
        });
        // A missing or disabled rating config, the slider type or any unknown type builds no
        // buttons, leaving buttonList empty.
        if (question.getRatingConfig() != null && question.getRatingConfig().isEnabled()) {
            switch (question.getRatingConfig().getType()) {
                case "numbered":
                    buildOptionButtons(question, R.layout.apx_nps_button_layout, R.ResourceIds.apx_nps_rating_text_button, "numbered");
                    break;
                case "radio":
                    buildOptionButtons(question, R.layout.apx_nps_radio_button_layout, R.ResourceIds.apx_nps_rating_radio_button, "radio");
                    break;
                case "slider":
                    // No option buttons for the slider
                    break;
                case "star":
                    buildOptionButtons(question, R.layout.apx_nps_star_button, R.ResourceIds.apx_nps_starView_container, "star");
                    break;
                case "emoji":
                    buildOptionButtons(question, R.layout.apx_nps_emoji_layout, R.ResourceIds.apx_nps_emoji_container_layout, "emoji");
                    break;
            }
        }
    }

    /**
     * Adds one chip per option of the group, starting in a fresh row. Each chip is measured at its
     * natural size, and a new row opens when the chip plus its margins exceeds availableWidth.
     * Chips toggle their own selection. Because the chip text is the map key, equal texts, even
     * from different groups, share one selection entry.
     */
    public void addSuggestionChips(SuggestionGroup suggestion) {

        SuggestionConfig suggestionQuestion;

        suggestionContainer = container.findViewById(R.ResourceIds.apx_nps_suggestion_container);
        addSuggestionRow();
        suggestionQuestion = suggestion.getConfig();

        int optionCount = suggestionQuestion.getOptions().size();

        // Add buttons dynamically for each suggestion
        for (int i = 0; i < optionCount; i++) {
            TextView suggestionChip = new TextView(getContext());

            GradientDrawable suggestionChipBorder = new GradientDrawable();
            // A fixed 50 px radius rounds the chip ends, whatever the chip's height.
            suggestionChipBorder.setCornerRadius(50);

            String text = (String) suggestionQuestion.getOptions().get(i);
            suggestionChip.setText(text);
            SurveyUtils.applyTextStyle(suggestionQuestion.getTextStyle(), suggestionChip);

            suggestionChip.setTag(text); // The suggestion text identifies the chip
            styleSuggestionChip(suggestionChipBorder, suggestionChip, suggestion.getConfig().getColor(), suggestion.getConfig().getTextColor(), false);

            if(suggestionQuestion.hasPadding()){
                SurveyUtils.applyPadding(suggestionQuestion.getPadding(), suggestionChip);
            } else {
                suggestionChip.setPadding(SurveyUtils.dpToPx(12),SurveyUtils.dpToPx(8),SurveyUtils.dpToPx(12),SurveyUtils.dpToPx(8));
            }

            suggestionChip.setTextAlignment(TEXT_ALIGNMENT_CENTER);

            LinearLayout.LayoutParams chipParam = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );

            // These 6 dp default margins are replaced by applyMargin below when the config has its
            // own margin.
            int marginDp = SurveyUtils.dpToPx(6);

            chipParam.leftMargin = marginDp;
            chipParam.rightMargin = marginDp;
            chipParam.bottomMargin = marginDp;

            suggestionChip.setLayoutParams(chipParam);

            if (suggestionQuestion.hasMargin()) {
                SurveyUtils.applyMargin(suggestionChip, suggestionQuestion.getMargin());
            }

            // ---- Width-based wrapping ----
            // Measure the chip at its wrapped size to get logical width (text + padding)
            suggestionChip.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

            // Margins are read after any configured margin is applied, so the wrap test uses the
            // margins actually in effect.
            MarginLayoutParams lp = (MarginLayoutParams) suggestionChip.getLayoutParams();
            int marginLeft = lp.leftMargin;
            int marginRight = lp.rightMargin;

            int chipWidthWithMargins = suggestionChip.getMeasuredWidth() + marginLeft + marginRight;

            // Example: with 250 px available, a 200 px chip stays in the row and leaves 50, and a
            // following 120 px chip opens a new row.
            if (availableWidth >= chipWidthWithMargins) {
                // Fits in current row
                suggestionRow.addView(suggestionChip);
                usedSuggestionWidth += chipWidthWithMargins;
            } else {
                // Start a new row for this chip
                addSuggestionRow();
                suggestionRow.addView(suggestionChip);
                usedSuggestionWidth = chipWidthWithMargins;
            }

            availableWidth = containerWidth - usedSuggestionWidth;
            // -------------------------------------------------------

            suggestionChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Boolean selected = selectedSuggestions.get((String) v.getTag());

                    if (selected != null && selected) {
                        styleSuggestionChip((GradientDrawable) suggestionChip.getBackground(), suggestionChip, suggestion.getConfig().getColor(), suggestion.getConfig().getTextColor(), false);
                        selectedSuggestions.remove((String) v.getTag());
                    } else {
                        selectedSuggestions.put((String) v.getTag(), true);
                        styleSuggestionChip((GradientDrawable) suggestionChip.getBackground(), suggestionChip, suggestion.getConfig().getSelectedColor(), suggestion.getConfig().getSelectedTextColor(), true);
                    }
                }
            });
        }
    }

    /**
     * Selected emoji look. It restores full alpha and, when highlighting, adds the configured
     * shadow, grows the size to width plus 4 and uses only the configured top margin, without the
     * extra 6 dp used when unselected. An enabled border draws a selected-colour shape behind it.
     */
    public void applySelectedStyle(RatingButton button, int i) {
        TextView emoji = button.findViewById(R.ResourceIds.apx_nps_emoji_view);
        emoji.setAlpha(1.0f);
        if (question.getRatingConfig().highlightsSelection()) {
            ShadowConfig shadow = question.getRatingConfig().getShadow();
            emoji.setShadowLayer(shadow.getRadius(), shadow.getDx(), shadow.getDy(), SurveyUtils.parseColor(shadow.getColor(), Color.parseColor("#33000000")));
            emoji.setTextSize(question.getRatingConfig().getWidth() + 4);
            LinearLayout.LayoutParams emojiParams = (LinearLayout.LayoutParams) emoji.getLayoutParams();
            emojiParams.topMargin = question.getRatingConfig().getMargin().getTop();
            emoji.setLayoutParams(emojiParams);
        }
        if (question.getRatingConfig().hasBorder()) {
            applyBorderStyle(emoji, question.getRatingConfig().getBorder());
        }
        button.setChecked(true);
    }

    /**
     * Takes the URL of the first enabled rule whose inclusive range contains the rating and stops
     * there. With no match the result is an empty string, not null. Example: rules covering 0 to 6
     * and 5 to 10 both match rating 5, but the first one wins.
     */
    public void setRedirectionUrl(int rating) {
        String url = "";
        for (RedirectionRule redirectionRule : question.getRatingConfig().getRedirectionRules()) {
            if (redirectionRule.isEnabled() && (redirectionRule.getMinRating() <= rating && redirectionRule.getMaxRating() >= rating)) {
                url = redirectionRule.getUrl();
                break;
            }
        }

        redirectionUrl = url;
    }

    /**
     * Handles taps on option buttons only. Tapping an already-checked numbered or radio button
     * deselects it and clears reactions and suggestions. Star and emoji buttons never toggle off:
     * a repeat tap selects the same value again. Any other tap restyles every button against the
     * tapped value and then updates reactions, suggestions, redirection and the submit state.
     */
    @Override
    public void onClick(View view) {
        if (view instanceof RatingButton) {
            RatingButton clickedButton = (RatingButton) view;
            int clickedButtonLabel = clickedButton.getLabel();

            if(clickedButton.isChecked() && !clickedButton.getButtonType().equals("star") && !clickedButton.getButtonType().equals("emoji")){
                if (clickedButton.getButtonType().equals("radio")) {
                    ImageView iv = clickedButton.findViewById(R.ResourceIds.apx_nps_radio_icon);
                    // For radio buttons the number text lives in the parent container, so it is
                    // looked up there and skipped if absent.
                    View parent = (View) clickedButton.getParent();
                    if (parent != null) {
                        TextView txt = parent.findViewById(R.ResourceIds.apx_nps_radio_number);
                        if(txt != null){
                            txt.setTextColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedTextColor(),Color.parseColor("#000000")));
                        }
                    }
                    iv.setImageDrawable(createTintedDrawable(R.drawable.apx_option_radio, question.getRatingConfig().getUnselectedColor(), "#8B8B8B"));
                } else {
                    TextView txt = clickedButton.findViewById(R.ResourceIds.apx_nps_rating_button);
                    txt.setTextColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedTextColor(),Color.parseColor("#000000")));
                    GradientDrawable selected = (GradientDrawable) txt.getBackground();
                    // With per-option colours the drawable keeps its option colour. Instead, every
                    // button is reset to full alpha, undoing the 0.5 dimming that selection
                    // applied to the others.
                    if (!question.getRatingConfig().hasOptionColors()) {
                        selected.setColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedColor(), Color.parseColor("#A8B5F9")));

                        if (question.getRatingConfig().hasBorder()){
                            selected.setStroke(question.getRatingConfig().getBorder().getWidth(), SurveyUtils.parseColor(question.getRatingConfig().getBorder().getUnselectedColor(), Color.parseColor("#A8B5F9")));
                        }

                        txt.setBackground(selected);
                    } else {
                        for (RatingButton button : buttonList) {
                            button.setAlpha(1.0f);
                        }
                    }
                }

                hideReactionLabels();
                // Passing -1 clears the suggestion area, because groups are shown only when their
                // range contains the rating.
                showSuggestionsFor(-1);

                clickedButton.setChecked(false);

                if (requiresSubmit) {
                    updateSubmitState();
                }
            } else {
                // Each button is compared by its label, the option value, against the tapped
                // label, so the chosen one is selected and the rest unselected; buttonList index i
                // is passed to the per-option styling.
                for (int i = 0; i < buttonList.size(); i++) {
                    RatingButton button = buttonList.get(i);

                    if (clickedButton.getButtonType().equals("radio")) {
                        TextView txt = null;
                        if (button.getParent() != null && button.getParent() instanceof View) {
                            txt = ((View) button.getParent()).findViewById(R.ResourceIds.apx_nps_radio_number);
                        }
                        ImageView iv = button.findViewById(R.ResourceIds.apx_nps_radio_icon);
                        if (button.getLabel() == clickedButtonLabel) {
                            iv.setImageDrawable(createTintedDrawable(R.drawable.apx_option_radio_selected, question.getRatingConfig().getSelectedColor(), "#017DFD"));
                            button.setChecked(true);
                            if (txt != null) {
                                txt.setTextColor(SurveyUtils.parseColor(question.getRatingConfig().getSelectedTextColor(), Color.parseColor("#000000")));
                            }
                        } else {
                            iv.setImageDrawable(createTintedDrawable(R.drawable.apx_option_radio, question.getRatingConfig().getUnselectedColor(), "#8B8B8B"));
                            button.setChecked(false);
                            if (txt != null) {
                                txt.setTextColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedTextColor(), Color.parseColor("#000000")));
                            }
                        }
                    } else if (clickedButton.getButtonType().equals("star")) {
                        // Stars fill cumulatively. Example: on a five-star scale with values 1 to
                        // 5, tapping 3 fills 1, 2 and 3 and empties 4 and 5.
                        if (button.getLabel() <= clickedButtonLabel) {
                            styleCheckedButton(button, i);
                        } else {
                            styleUncheckedButton(button, i);
                        }
                    } else if (clickedButton.getButtonType().equals("emoji")) {
                        if (button.getLabel() == clickedButtonLabel) {
                            applySelectedStyle(button, i);
                        } else {
                            styleEmojiButton(button, i);
                        }
                    } else {
                        TextView buttonText = button.findViewById(R.ResourceIds.apx_nps_rating_button);
                        // The cast relies on styleButton having given the numbered label a
                        // GradientDrawable background.
                        GradientDrawable selected = (GradientDrawable) buttonText.getBackground();
                        if (button.getLabel() == clickedButtonLabel) {
                            buttonText.setTextColor(SurveyUtils.parseColor(question.getRatingConfig().getSelectedTextColor(), Color.parseColor("#000000")));

                            if (!question.getRatingConfig().hasOptionColors()) {
                                selected.setColor(SurveyUtils.parseColor(question.getRatingConfig().getSelectedColor(), Color.parseColor("#A8B5F9")));

                                if (question.getRatingConfig().hasBorder()){
                                    selected.setStroke(question.getRatingConfig().getBorder().getWidth(), SurveyUtils.parseColor(question.getRatingConfig().getBorder().getColor(), Color.parseColor("#A8B5F9")));
                                }

                            } else {
                                button.setAlpha(1.0f);
                            }

                            button.setChecked(true);
                        } else {
                            buttonText.setTextColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedTextColor(),Color.parseColor("#000000")));
                            if (!question.getRatingConfig().hasOptionColors()) {
                                selected.setColor(SurveyUtils.parseColor(question.getRatingConfig().getUnselectedColor(), Color.parseColor("#A8B5F9")));

                                if (question.getRatingConfig().hasBorder()){
                                    selected.setStroke(question.getRatingConfig().getBorder().getWidth(), SurveyUtils.parseColor(question.getRatingConfig().getBorder().getUnselectedColor(), Color.parseColor("#A8B5F9")));
                                }
                            } else {
                                // With per-option colours, the unchosen options are shown at half
                                // alpha instead of being recoloured.
                                button.setAlpha(0.5f);
                            }

                            button.setChecked(false);
                        }
                        buttonText.setBackground(selected);
                    }
                }

                // Reactions are evaluated only when some exist. Suggestions are always
                // re-evaluated, which also clears those shown for the previous rating.
                if (!question.getReactions().isEmpty()) {
                    showReactionLabelsFor(clickedButtonLabel);
                }
                showSuggestionsFor(clickedButtonLabel);

                // Without redirection configured, redirectionUrl keeps whatever an earlier tap
                // set, or null.
                if (question.getRatingConfig().hasRedirection()) {
                    setRedirectionUrl(clickedButtonLabel);
                }

                if (requiresSubmit) {
                    updateSubmitState();
                }
            }
        }
    }
}
