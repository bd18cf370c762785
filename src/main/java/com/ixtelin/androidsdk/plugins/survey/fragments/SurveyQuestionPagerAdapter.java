/*
 * Turns a list of survey questions into pages for a ViewPager and wires the answer controls on
 * each page to one shared submit button. addQuestion appends a QuestionPage; instantiateItem
 * inflates a card for that position and bindQuestion fills it by question type: choice options, a
 * rating scale, a text box or a yes/no pair. Each tap handler updates the selection visuals and
 * enables or disables the submit button, painting it with the active or inactive color read from
 * the SurveyStyle. Picking a rating can also reveal a follow-up text question or start a
 * redirection intent and then click submit. The pageViews list matches questions index for index,
 * holding each page's card while the page is instantiated and null otherwise.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyStyle;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.model.ChoiceQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.QuestionOption;
import com.ixtelin.androidsdk.plugins.survey.model.RatingQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.TextQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every page shares the one submitButton and the yes/no color fields, so the handlers on all pages
 * write to the same state.
 */
class SurveyQuestionPagerAdapter extends PagerAdapter {
    /**
     * Tag passed to every Logger.e call in this class.
     */
    private final static String TAG = "d";

    private final Resources resources;
    /**
     * Themes applied to a stylized rating cell's background drawable when it is selected and when
     * it is cleared.
     */
    private final Resources.Theme unselectedTheme;
    private final Resources.Theme selectedTheme;
    /**
     * Keys are "t" for a 10-point scale or "f" for a 5-point scale, followed by the cell's rating
     * tag. A tag of "3" on a 10-point scale looks up "t3". The 11 "t" keys cover tags 0 to 10 and
     * the 5 "f" keys cover tags 1 to 5.
     */
    private final HashMap<String, Integer> emojiColors;
    /**
     * Owned by the caller. Handlers here only enable or disable it, recolor it, and click it after
     * a redirection.
     */
    private final Button submitButton;
    private int questionTextColor;
    private int submitActiveColor;
    private int submitInactiveColor;
    /**
     * Set by the yes/no click listeners just before updateYesNoColors reads it. offColor goes to
     * the unchosen side.
     */
    private int offColor;

    /**
     * Reloaded on every bindYesNoQuestion call. The listeners read these fields at click time, so
     * they use whichever drawables were loaded last.
     */
    private VectorDrawable whiteBg;
    private VectorDrawable noBgSelected;
    private VectorDrawable yesBgSelected;
    /**
     * Color for the "no" side's text and icon; swapped with offColor depending on which side was
     * tapped.
     */
    private int onColor;

    /**
     * Index i of questions and pageViews always refers to the same page, because addQuestion grows
     * both lists together.
     */
    private final List<QuestionPage> questions = new ArrayList<>();
    private final List<LinearLayout> pageViews = new ArrayList<>();

    /**
     * Style colors are loaded first, so the submit and option colors are set before any page is
     * bound.
     */
    public SurveyQuestionPagerAdapter(Resources resources, SurveyStyle surveyStyle, Button submitButton) {
        this.resources = resources;
        this.submitButton = submitButton;
        loadStyleColors(surveyStyle);

        emojiColors = new HashMap<>();
        emojiColors.put("t0", Color.parseColor("#E5510A"));
        emojiColors.put("t1", Color.parseColor("#EF6421"));
        emojiColors.put("t2", Color.parseColor("#EA731D"));
        emojiColors.put("t3", Color.parseColor("#EA8F4D"));
        emojiColors.put("t4", Color.parseColor("#F1B052"));
        emojiColors.put("t5", Color.parseColor("#F8C94F"));
        emojiColors.put("t6", Color.parseColor("#F6DE4F"));
        emojiColors.put("t7", Color.parseColor("#D7D55A"));
        emojiColors.put("t8", Color.parseColor("#B7CF6A"));
        emojiColors.put("t9", Color.parseColor("#A3CF6A"));
        emojiColors.put("t10", Color.parseColor("#7BB65C"));

        emojiColors.put("f1", Color.parseColor("#E5510A"));
        emojiColors.put("f2", Color.parseColor("#EA731D"));
        emojiColors.put("f3", Color.parseColor("#F8C94F"));
        emojiColors.put("f4", Color.parseColor("#A3CF6A"));
        emojiColors.put("f5", Color.parseColor("#7BB65C"));
        // Each theme is created from these resources and gets its style with force set to false,
        // so attributes already set in the theme are kept.
        unselectedTheme = resources.newTheme();
        unselectedTheme.applyStyle(R.style.ApxEmojiUnselected, false);
        selectedTheme = resources.newTheme();
        selectedTheme.applyStyle(R.style.ApxEmojiSelected, false);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand, so the returned object is the
        // page root that isViewFromObject compares by identity.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.apx_layout_question, container, false);
        container.addView(view);

        LinearLayout questionView = (LinearLayout) view.findViewById(R.id.apx_card_view);

        // Binding writes into this freshly inflated view, so a page that is destroyed and
        // re-created is rebuilt from the QuestionPage each time.
        bindQuestion(questions.get(position), view);

        // Relies on the null slot reserved by addQuestion for this index. It stores the inner
        // card, not the root that was returned.
        pageViews.set(position, questionView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int index, Object view) {
        container.removeView((View) view);
        // Clears the slot so getPageView returns null for a page that is no longer attached.
        pageViews.set(index, null);
        notifyDataSetChanged();
    }

    public void addQuestion(QuestionPage question) {
        // Reserves the slot before adding the question, so instantiateItem's set() finds a valid
        // index.
        pageViews.add(null);
        questions.add(question);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public LinearLayout getPageView(int index) {
        // Returns null both for an index out of range and for a page that is not currently
        // instantiated.
        if (index < pageViews.size() && index >= 0) return pageViews.get(index);
        return null;
    }

    /**
     * Hides the two layouts that do not match the rating type and returns the matching layout
     * along with its cells in ascending rating order. The array has 11 entries when the scale is
     * 10 (ratings 0 to 10); otherwise its length equals the scale. The scale-5 branches fill 5
     * entries and the other branches fill 11.
     */
    private Pair<LinearLayout, LinearLayout[]> buildRatingLayouts(LinearLayout l1, LinearLayout l2, LinearLayout l3, String type, int scale) {
        LinearLayout selectedLayout = null;
        LinearLayout[] views = new LinearLayout[ scale == 10 ? 11 : scale];
        switch (type){

            case "numbers":
                l2.setVisibility(View.GONE);
                l3.setVisibility(View.GONE);
                selectedLayout = l1;
                if(scale == 5){
                    views[0] = (LinearLayout) l1.findViewById(R.id.apx_one);
                    views[1] = (LinearLayout) l1.findViewById(R.id.apx_two);
                    views[2] = (LinearLayout) l1.findViewById(R.id.apx_three);
                    views[3] = (LinearLayout) l1.findViewById(R.id.apx_four);
                    views[4] = (LinearLayout) l1.findViewById(R.id.apx_five);
                }else{
                    views[0] = (LinearLayout) l1.findViewById(R.id.apx_zero);
                    views[1] = (LinearLayout) l1.findViewById(R.id.apx_one);
                    views[2] = (LinearLayout) l1.findViewById(R.id.apx_two);
                    views[3] = (LinearLayout) l1.findViewById(R.id.apx_three);
                    views[4] = (LinearLayout) l1.findViewById(R.id.apx_four);
                    views[5] = (LinearLayout) l1.findViewById(R.id.apx_five);
                    views[6] = (LinearLayout) l1.findViewById(R.id.apx_six);
                    views[7] = (LinearLayout) l1.findViewById(R.id.apx_seven);
                    views[8] = (LinearLayout) l1.findViewById(R.id.apx_eight);
                    views[9] = (LinearLayout) l1.findViewById(R.id.apx_nine);
                    views[10] = (LinearLayout) l1.findViewById(R.id.apx_ten);
                }
                break;
            case "stylized":
                l3.setVisibility(View.GONE);
                l1.setVisibility(View.GONE);
                selectedLayout = l2;
                if(scale == 5){
                    views[0] = (LinearLayout) l2.findViewById(R.id.apx_very_unhappy);
                    views[1] = (LinearLayout) l2.findViewById(R.id.apx_unhappy);
                    views[2] = (LinearLayout) l2.findViewById(R.id.apx_nor_happy_unhappy);
                    views[3] = (LinearLayout) l2.findViewById(R.id.apx_happy);
                    views[4] = (LinearLayout) l2.findViewById(R.id.apx_very_happy);
                }else{

                    views[0] = (LinearLayout) l2.findViewById(R.id.apx_very_unhappy);
                    views[1] = (LinearLayout) l2.findViewById(R.id.apx_unhappy_one);
                    views[2] = (LinearLayout) l2.findViewById(R.id.apx_unhappy_two);
                    views[3] = (LinearLayout) l2.findViewById(R.id.apx_unhappy_three);
                    views[4] = (LinearLayout) l2.findViewById(R.id.apx_apathy);
                    views[5] = (LinearLayout) l2.findViewById(R.id.apx_happy_one);
                    views[6] = (LinearLayout) l2.findViewById(R.id.apx_happy_two);
                    views[7] = (LinearLayout) l2.findViewById(R.id.apx_happy_three);
                    views[8] = (LinearLayout) l2.findViewById(R.id.apx_veryhappy_one);
                    views[9] = (LinearLayout) l2.findViewById(R.id.apx_veryhappy_two);
                    views[10] = (LinearLayout) l2.findViewById(R.id.apx_veryhappy_three);
                }
                break;
            case "classic":
                l2.setVisibility(View.GONE);
                l1.setVisibility(View.GONE);
                selectedLayout = l3;
                if(scale == 5){
                    views[0] = (LinearLayout) l3.findViewById(R.id.apx_classic_very_unhappy);
                    views[1] = (LinearLayout) l3.findViewById(R.id.apx_classic_unhappy);
                    views[2] = (LinearLayout) l3.findViewById(R.id.apx_classic_nor_happy_unhappy);
                    views[3] = (LinearLayout) l3.findViewById(R.id.apx_classic_happy);
                    views[4] = (LinearLayout) l3.findViewById(R.id.apx_classic_very_happy);

                }else{

                    views[0] = (LinearLayout) l3.findViewById(R.id.apx_classic_very_unhappy);
                    views[1] = (LinearLayout) l3.findViewById(R.id.apx_classic_unhappy_one);
                    views[2] = (LinearLayout) l3.findViewById(R.id.apx_classic_unhappy_two);
                    views[3] = (LinearLayout) l3.findViewById(R.id.apx_classic_unhappy_three);
                    views[4] = (LinearLayout) l3.findViewById(R.id.apx_classic_apathy);
                    views[5] = (LinearLayout) l3.findViewById(R.id.apx_classic_happy_one);
                    views[6] = (LinearLayout) l3.findViewById(R.id.apx_classic_happy_two);
                    views[7] = (LinearLayout) l3.findViewById(R.id.apx_classic_happy_three);
                    views[8] = (LinearLayout) l3.findViewById(R.id.apx_classic_veryhappy_one);
                    views[9] = (LinearLayout) l3.findViewById(R.id.apx_classic_veryhappy_two);
                    views[10] = (LinearLayout) l3.findViewById(R.id.apx_classic_veryhappy_three);
                }
                break;
            default:
                // For an unknown type both parts of the pair are null and no layout is hidden, so
                // bindRatingQuestion attaches no listeners.
                views = null;
                break;
        }
        return new Pair<>(selectedLayout, views);
    }

    /**
     * On a 10-point scale each child of l1 is a row group whose children are the rating cells. On
     * other scales each child is itself a cell. Every cell is passed on, so exactly the cell whose
     * id equals selectedView is marked selected and all others are cleared.
     */
    private void updateRatingViews(LinearLayout l1, int selectedView, RatingQuestion question, LinearLayout ratingLayout) {
        int childCount = l1.getChildCount();
        int scale = question.getScale();
        for (int i = 0; i < childCount; i++) {
            ViewGroup parent = (ViewGroup) l1.getChildAt(i);
            int chil = parent.getChildCount();
            if(scale == 10){
                for(int j=0;j<chil;j++){
                    updateRatingSelection((ViewGroup) parent.getChildAt(j), ratingLayout, question, selectedView, true);
                }
            }else{
                updateRatingSelection(parent, ratingLayout, question, selectedView, false);
            }
        }
    }

    /**
     * A cell's tag holds its rating as a string, and a leading "-" marks it selected. Tapping the
     * cell tagged "7" turns its tag into "-7". A later tap elsewhere strips it back to "7".
     */
    private void updateRatingSelection(ViewGroup view, LinearLayout feedbackLayout, RatingQuestion question, int selectedView, boolean is10Scale) {
        boolean isFollowUpRequired = question.isFollowUpEnabled();
        String type = question.getRatingType();
        if (view.getId() == selectedView) {
            //selected
            String tag = (String) view.getTag();
            // This early return also stops the follow-up logic and the redirection from running
            // again on repeated taps of the same cell.
            if (tag.startsWith("-")) {
                // already this view is selected
                return;
            }
            // mark this view as selected
            view.setTag("-" + view.getTag());
            if (type.equals("numbers")) {
                TextView tv = (TextView) view.getChildAt(0);
                Drawable compatDrawable = tv.getBackground();
                String text = tv.getText().toString();
                // MULTIPLY tints the existing circle background with the color for this rating and
                // scale.
                compatDrawable.setColorFilter(emojiColors.get((is10Scale ? "t" : "f") + tag), PorterDuff.Mode.MULTIPLY);
                tv.setTextColor(resources.getColor(android.R.color.black));
                tv.setText(text);
            } else if (type.equals("stylized")) {
                LinearLayout tv = (LinearLayout) view.getChildAt(0);
                Drawable compatDrawable = tv.getBackground();
                compatDrawable.setColorFilter(emojiColors.get((is10Scale ? "t" : "f") + tag), PorterDuff.Mode.MULTIPLY);
                compatDrawable.applyTheme(selectedTheme);
                tv.setBackground(compatDrawable);
            } else {
                // Classic style shows the selected background drawable with 5dp padding on every
                // side.
                view.getChildAt(0).setBackground(resources.getDrawable(R.drawable.apx_selected_emoji_bg));
                int size2 = SurveyUtils.dpToPx(resources.getDisplayMetrics().densityDpi, 5.0);
                view.getChildAt(0).setPadding(size2, size2, size2, size2);
            }
            // Any rating selection makes the answer submittable, whether or not a follow-up is
            // shown.
            submitButton.setEnabled(true);
            SurveyUtils.applyBackgroundColor(submitActiveColor, submitButton);

            if (isFollowUpRequired) {
                // A null condition list is treated as empty, so no follow-up or redirection
                // happens.
                JSONArray conditions = question.getFollowUpConditions();;
                if(conditions == null) conditions = new JSONArray();
                LinearLayout questionLayout = (LinearLayout) feedbackLayout.findViewById(R.id.apx_nps_question);
                EditText editText = (EditText) questionLayout.findViewById(R.id.apx_text_response);
                // The follow-up block and the keyboard are hidden first, so a rating that matches
                // no range leaves nothing from an earlier selection on screen.
                questionLayout.setVisibility(View.GONE);
                SurveyUtils.hideKeyboard(editText.getContext(), editText);
                try {
                    // Only the first condition whose inclusive min..max range contains the rating
                    // is applied. With ranges 0..6 and 7..10, a tag of "8" picks the second one
                    // and the loop stops.
                    for (int k = 0; k < conditions.length(); k++) {
                        JSONObject followUp = conditions.getJSONObject(k);
                        int min = followUp.getInt("min");
                        int max = followUp.getInt("max");
                        String id = followUp.getString("qid");
                        int value = Integer.parseInt(tag);
                        if (value >= min && value <= max) {
                            // The qid is looked up on the question. A "question" entry shows the
                            // follow-up text box; a "redirection" entry opens an intent and then
                            // submits. For any other type the loop still stops without showing
                            // anything.
                            JSONObject qObj = question.getJSONObject(id);
                            String qtype = qObj.getString("type");
                            if(qtype.equals("question")){
                                TextView textView = (TextView) questionLayout.findViewById(R.id.apx_rating_question);
                                textView.setText(qObj.getString("question"));
                                editText.setFocusable(true);
                                editText.requestFocus();
                                SurveyUtils.showKeyboard(editText.getContext(), editText);
                                LinearLayout linearLayout = (LinearLayout) questionLayout.findViewById(R.id.apx_text_based_question);
                                // Passes required as false, so no text watcher is added and the
                                // submit button stays enabled with an empty follow-up answer.
                                bindTextQuestion(qObj.getJSONObject("text_config"), linearLayout, false);
                                questionLayout.setVisibility(View.VISIBLE);
                            }else if(qtype.equals("redirection")){
                                questionLayout.setVisibility(View.GONE);
                                openRedirection(qObj);
                                submitButton.performClick();
                            }
                            break;
                        }
                    }
                } catch (JSONException ex) {
                    // Parse or lookup failures are only logged. The selection styling and the
                    // enabled submit button set above remain.
                    Logger.e(TAG, ex.getMessage(), null);
                } catch (Exception ex) {
                    // Also catches the Exception that openRedirection throws for an unsupported
                    // intent action.
                    Logger.e(TAG, ex.getMessage(), null);
                }
            }
        } else {
            //not selected
            String tag = (String) view.getTag();
            if (tag.startsWith("-")) {
                // Removes the selection marker so the tag again holds just the rating digits.
                view.setTag(tag.substring(tag.indexOf("-") + 1));
            }
            if (type.equals("numbers")) {
                TextView tv = (TextView) view.getChildAt(0);
                String text = tv.getText().toString();
                // Numbers style swaps back to the plain circle drawable, which also drops the
                // color filter applied on selection.
                tv.setBackground(resources.getDrawable(R.drawable.apx_num_circle));
                tv.setTextColor(Color.parseColor("#646A6E"));
                tv.setText(text);
            } else if (type.equals("stylized")) {
                LinearLayout tv = (LinearLayout) view.getChildAt(0);
                Drawable compatDrawable = tv.getBackground();
                // Stylized style reuses the same background drawable, switching its theme back and
                // removing the tint.
                compatDrawable.applyTheme(unselectedTheme);
                compatDrawable.clearColorFilter();
                tv.setBackground(compatDrawable);
            } else {
                // Classic style drops the background but keeps the 5dp padding, so the cell size
                // does not change between states.
                view.getChildAt(0).setBackground(null);
                int size2 = SurveyUtils.dpToPx(resources.getDisplayMetrics().densityDpi, 5.0);
                view.getChildAt(0).setPadding(size2, size2, size2, size2);
            }
        }
    }

    /**
     * Flips the tapped option and, in single-selection mode, unchecks every other option. Submit
     * is enabled when any option is checked or the question is not required. For a required
     * single-select question, tapping the already checked option unchecks it, leaves nothing
     * checked and disables submit.
     */
    private void updateOptionChecks(LinearLayout layout, Object optionId, QuestionPage question,  boolean singleSelection) {
        int childCount = layout.getChildCount();
        for (int k = 0; k < childCount; k++) {
            OptionView optionView = (OptionView) layout.getChildAt(k);
            // Tags are the option ids set in bindChoiceOptions and are compared with equals.
            if (optionView.getTag().equals(optionId)) {
                optionView.setChecked(!optionView.isOptionChecked());
            } else {
                if (singleSelection) {
                    optionView.setChecked(false);
                }
            }
        }
        // Counted only after all toggles are done, so the result reflects the final state of every
        // option.
        boolean isAnyOptionSelected = false;
        for (int k = 0; k < childCount; k++) {
            if (((OptionView) layout.getChildAt(k)).isOptionChecked()) {
                isAnyOptionSelected = true;
            }
        }
        int color = 0;
        if (isAnyOptionSelected || !question.getQuestion().isRequired()) {
            color = submitActiveColor;
            submitButton.setEnabled(true);
        } else {
            color = submitInactiveColor;
            submitButton.setEnabled(false);
        }
        SurveyUtils.applyBackgroundColor(color, submitButton);
    }

    /**
     * onColor always goes to the "no" side and offColor to the "yes" side; the click listeners
     * decide which one is white.
     */
    private void updateYesNoColors(TextView noText, TextView yesText, ImageView noIcon, ImageView yesIcon) {
        noText.setTextColor(onColor);
        SurveyUtils.tintDrawable( onColor, ((VectorDrawable) noIcon.getDrawable()));
        yesText.setTextColor(offColor);
        SurveyUtils.tintDrawable( offColor, ((VectorDrawable) yesIcon.getDrawable()));
    }

    /**
     * Each color falls back to the given resource when the style value is absent or cannot be
     * parsed. The OptionView fields are static, so they affect every OptionView created after this
     * call.
     */
    private void loadStyleColors(SurveyStyle surveyStyle) {
        questionTextColor = SurveyUtils.parseColorOrDefault(surveyStyle.optString("question_text_color"),
                R.color.apx_default_question_text_color);
        submitActiveColor = SurveyUtils.parseColorOrDefault(surveyStyle.optString("submit_active_color"),
                R.color.apx_submit_button_bg_color_green);
        submitInactiveColor = SurveyUtils.parseColorOrDefault(surveyStyle.optString("submit_inactive_color"),
                R.color.apx_submit_button_bg_color_green_inactive);


        OptionView.activeTextColor = SurveyUtils.parseColorOrDefault(surveyStyle.optString("option_text_color_active"),
                R.color.apx_option_text_color_active);
        OptionView.inactiveTextColor = SurveyUtils.parseColorOrDefault(surveyStyle.optString("option_text_color_inactive"),
                R.color.apx_color_white);
        OptionView.activeBgColor = SurveyUtils.parseColorOrDefault(surveyStyle.optString("option_bg_color_active"),
                R.color.apx_color_white);
        OptionView.inactiveBgColor = SurveyUtils.parseColorOrDefault(surveyStyle.optString("option_bg_color_inactive"),
                R.color.apx_option_bg_color_inactive);
        OptionView.inactiveRadioColor = SurveyUtils.parseColorOrDefault(surveyStyle.optString("radio_color_inactive"),
                R.color.apx_radio_inactive_color);
        OptionView.activeRadioColor = SurveyUtils.parseColorOrDefault(surveyStyle.optString("radio_color_active"),
                R.color.apx_blue_color);
        // Defaults to "border" when the style does not set a background type.
        OptionView.bgType = surveyStyle.optString("option_bg_type", "border");
    }

    /**
     * The inflated card starts with a scroll view holding the option container. Rating, text and
     * yes/no pages swap that scroll view out, while choice pages fill the container. Any other
     * type code leaves only the question text.
     */
    private void bindQuestion(QuestionPage question, View view) {
        LinearLayout optionContainer = (LinearLayout) view.findViewById(R.id.apx_options);
        TextView textView = (TextView) view.findViewById(R.id.apx_question);
        SurveyUtils.applyTextColor(questionTextColor, textView);
        textView.setText(question.getQuestion().getQuestionText());
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.apx_scroll_view);
        // question types: 1 single select, 2 multi select, 4 rating, 5 text, 6 yes/no
        switch (question.getQuestion().getType()) {
            case 1:
            case 2:
                bindChoiceOptions(question, optionContainer);
                break;
            case 4:
                bindRatingQuestion(question, scrollView, view);
                break;
            case 5:
                bindTextBasedQuestion(question, scrollView, view);
                break;
            case 6:
                bindYesNoQuestion(question, scrollView, view);
                break;
        }
    }

    private void bindChoiceOptions(QuestionPage question, final LinearLayout layout) {
        // Type 1 is single select; type 2 lands here too and allows several checked options.
        final boolean singleSelection = question.getQuestion().getType() == 1;
        List<QuestionOption> choiceOptions = ((ChoiceQuestion)question.getQuestion()).getOptions();
        final int cCount = choiceOptions.size();

        // Records the positions of pinned options in ascending order; j ends up as their count.
        int [] indexes = new int[cCount];
        int j = 0;

        for(int i=0;i<cCount;i++) {
            if (choiceOptions.get(i).isPinned()) {
                indexes[j++] = i;
            }
        }


        // pinned options are taken out before shuffling and appended at the end
        List<QuestionOption> selectedOptions = new ArrayList<>();
        for(int i=0;i<j;i++) {
            // Each earlier removal shifts later items left by one, hence indexes[i] - i. With
            // options pinned at 1 and 4, this removes index 1 and then index 3, which held the
            // original index 4.
            selectedOptions.add(choiceOptions.remove(indexes[i] - i));
        }

        if (((ChoiceQuestion)question.getQuestion()).shouldShuffle()) {
            // Only the unpinned options are shuffled.
            Collections.shuffle(choiceOptions);
        }

        for(int i=0;i<j;i++) {
            // Pinned options go back at the end in their original relative order.
            choiceOptions.add(selectedOptions.get(i));
        }

        int childCount = choiceOptions.size();
        // One listener serves every option; the tapped view's tag tells updateOptionChecks which
        // option was hit.
        View.OnClickListener optionOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateOptionChecks(layout, view.getTag(), question, singleSelection);
            }
        };
        for (int index = 0; index < childCount; index++) {
            QuestionOption o =  choiceOptions.get(index);
            OptionView optionView = new OptionView(question.getContext(), o, question.getQuestion());
            // The tag must be the option id, because updateOptionChecks matches taps against it.
            optionView.setTag(o.getId());
            optionView.setOnClickListener(optionOnClick);
            layout.addView(optionView);
        }
    }

    /**
     * Chooses the 10-point or standard rating layout by scale and puts it in place of the scroll
     * view. Taps on any cell re-run the selection update across the whole visible layout.
     */
    private void bindRatingQuestion(final QuestionPage question, ScrollView scrollView, View view) {
        int scale = ((RatingQuestion)question.getQuestion()).getScale();
        final LinearLayout ratingLayout = (LinearLayout) View.inflate(question.getContext(), scale == 10 ? R.layout.apx_layout_rating_ten_scale : R.layout.apx_layout_rating, null);
        ViewGroup questionRootView = (LinearLayout) view.findViewById(R.id.apx_question_layout);
        questionRootView.removeView(scrollView);
        questionRootView.addView(ratingLayout);

        String type = ((RatingQuestion) question.getQuestion()).getRatingType();

        LinearLayout stylizedLayout = (LinearLayout) ratingLayout.findViewById(R.id.stylized_layout);
        final Pair<LinearLayout, LinearLayout[]> pair = buildRatingLayouts((LinearLayout) ratingLayout.findViewById(R.id.numbers_layout),
                stylizedLayout, (LinearLayout) ratingLayout.findViewById(R.id.classic_layout), type, scale);
        // Both parts are null only for an unknown rating type, and then the page shows the rating
        // layout with no click handling.
        if (pair.first != null && pair.second != null) {
            pair.first.setVisibility(View.VISIBLE);
            View.OnClickListener ratingOnClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RatingQuestion q = ((RatingQuestion) question.getQuestion());
                    // pair.first is the visible layout, and the tapped cell's view id is what
                    // updateRatingSelection compares against.
                    updateRatingViews(pair.first, view.getId(), q, ratingLayout);
                }
            };
            LinearLayout[] layouts = pair.second;
            for (LinearLayout layout : layouts) {
                layout.setOnClickListener(ratingOnClick);
            }
        }
    }

    /**
     * Needs "uri" and "intent_action" in the object. A missing key is logged here. An action other
     * than SEND or VIEW throws a plain Exception that the caller catches and logs.
     */
    private void openRedirection(JSONObject redirection) throws Exception{
        String uri = null;
        try {
            uri = redirection.getString("uri");
            String action = redirection.getString("intent_action");
            if(!action.equals(Intent.ACTION_SEND) && !action.equals(Intent.ACTION_VIEW)){
                throw new Exception("Unknown Intent action: " + action);
            }
            SDKController controller = SDKController.getInstance();
            Context context = controller.getContext();
            // When isRNApp() is true, the URL is reported as the "apx_redirection" client event
            // instead of starting an activity.
            if(controller.isRNApp()){
                Attributes attributes = new Attributes();
                attributes.putAttribute("url", uri);
                IxtelinSDK.logClientEvent("apx_redirection", attributes);
            }else{
                Intent resultIntent = new Intent(action, Uri.parse(uri));
                // NEW_TASK lets startActivity work when the controller's context is not an
                // Activity.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
                    // prefer an activity of this app when it can handle the intent
                    List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(resultIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    String pkgName = context.getPackageName();
                    // Only the first matching activity of this package is chosen; without a match,
                    // the intent is left for normal resolution.
                    for (int i = 0; i < resolveInfoList.size(); i++) {
                        if (resolveInfoList.get(i).activityInfo.packageName.equals(pkgName)) {
                            resultIntent.setComponent(new ComponentName(pkgName, resolveInfoList.get(i).activityInfo.name));
                            break;
                        }
                    }
                }
                // Verify that the intent will resolve to an activity
                if (resultIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(resultIntent);
                }else{
                    Logger.e(TAG, "Failed to get the matching intent", null);
                }
            }
        } catch (JSONException ex) {
            Logger.e(TAG, ex.getMessage(), null);
        }
    }

    /**
     * Prepares the text box inside the layout. When required is true, a watcher enables submit
     * only while the text is non-empty. The box's tag is set to the config id when present.
     * Placeholder, colors and the length limit come from the config.
     */
    private void bindTextQuestion(JSONObject textConfig, LinearLayout layout, boolean required) {
        final EditText editText = (EditText) layout.findViewById(R.id.apx_text_response);
        // Clears any earlier answer; this matters when the same follow-up box is reused after a
        // new rating is picked.
        editText.setText("");
        if(required) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int color = 0;
                    if(editText.getText().length() > 0) {
                        submitButton.setEnabled(true);
                        color = submitActiveColor;
                    }else{
                        submitButton.setEnabled(false);
                        color = submitInactiveColor;
                    }
                    SurveyUtils.applyBackgroundColor(color, submitButton);
                }
            });
        }
        try {
            // When "id" is missing, the tag is left as it was.
            editText.setTag(textConfig.getInt("id"));
        } catch(JSONException ex){
            // use default this case
        }
        String placeHolder = null;
        // optString with a null fallback yields null only when the key is absent, so the hint is
        // set only for a configured placeholder.
        if ((placeHolder = textConfig.optString("placeholder", null)) != null) {
            editText.setHint(placeHolder);
            // A hint color is applied only when the string is at least 7 characters long, such as
            // "#RRGGBB".
            if(textConfig.optString("placeholder_text_color").length()>=7) {
                try {
                    editText.setHintTextColor(SurveyUtils.parseColorOrDefault(textConfig.optString("placeholder_text_color"),
                            R.color.apx_default_question_desc_color));
                } catch (IllegalArgumentException ex) {
                    Logger.e(TAG, "Failed to set the hint color", null);
                }
            }
        }
        // The background is cast to GradientDrawable, so the text box layout has to give the
        // EditText that drawable type.
        SurveyUtils.setDrawableColor(SurveyUtils.parseColorOrDefault(textConfig.optString("background_color"),
                R.color.apx_light_grey_color), ((GradientDrawable) editText.getBackground()));
        SurveyUtils.applyTextColor(SurveyUtils.parseColorOrDefault(textConfig.optString("text_color"),
            R.color.apx_black_color), editText);
        // Limits input to 1000 characters unless the config gives another value. setFilters
        // replaces any filters already set.
        int maxLen = textConfig.optInt("max_characters", 1000);
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLen)});
    }

    /**
     * When the text config is null, the new layout is not attached and the page keeps its empty
     * scroll view.
     */
    private void bindTextBasedQuestion(QuestionPage question, ScrollView scrollView, View view) {
        final LinearLayout textBasedLayout = (LinearLayout) View.inflate(question.getContext(), R.layout.apx_layout_text_based_question, null);
        JSONObject textConfig = ((TextQuestion)question.getQuestion()).getTextConfig();
        if (textConfig != null) {
            // The question's required flag decides whether typing toggles the submit button.
            bindTextQuestion(textConfig, textBasedLayout, question.getQuestion().isRequired());
            ViewGroup questionRootView = (LinearLayout) view.findViewById(R.id.apx_question_layout);
            questionRootView.removeView(scrollView);
            questionRootView.addView(textBasedLayout);
        }
    }
    private void bindYesNoQuestion(final QuestionPage question, ScrollView scrollView, View view) {

        // Builds the yes/no pair. A tap marks the tapped side by putting the question id in its
        // tag, clears the other side's tag, and swaps backgrounds and colors.
        View yesNoLayout = (LinearLayout) View.inflate(question.getContext(), R.layout.apx_yes_or_no_option_layout, null);
        final LinearLayout noLayout = (LinearLayout) yesNoLayout.findViewById(R.id.apx_no_layout);
        final LinearLayout yesLayout = (LinearLayout) yesNoLayout.findViewById(R.id.apx_yes_layout);

        final TextView noText = (TextView)noLayout.findViewById(R.id.apx_no_text);
        final TextView yesText = (TextView)yesLayout.findViewById(R.id.apx_yes_text);

        final ImageView yesIcon = (ImageView)yesLayout.findViewById(R.id.apx_yes_icon);
        final ImageView noIcon = (ImageView)noLayout.findViewById(R.id.apx_no_icon);

        final int whiteColor = Color.parseColor("#FFFFFF");
        final int blackColor = Color.parseColor("#000000");

        // Stored in fields and reloaded on every bind, so every yes/no page's listeners use the
        // last loaded drawables.
        noBgSelected = (VectorDrawable) (resources.getDrawable(R.drawable.apx_no_bg_selected));
        yesBgSelected = (VectorDrawable) (resources.getDrawable(R.drawable.apx_yes_bg_selected));
        whiteBg = (VectorDrawable) (resources.getDrawable(R.drawable.apx_white_bg));

        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question id is stored on the tapped side to mark it as the answer. The other
                // side's tag is cleared.
                noLayout.setTag(question.getQuestion().getId());
                yesLayout.setTag(null);
                noLayout.setBackground(noBgSelected);
                yesLayout.setBackground(whiteBg);
                onColor = whiteColor;
                offColor = blackColor;
                updateYesNoColors(noText, yesText, noIcon, yesIcon);
            }
        });

        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same marking scheme as the "no" listener: the question id on the chosen side and
                // null on the other.
                yesLayout.setTag(question.getQuestion().getId());
                noLayout.setTag(null);
                yesLayout.setBackground(yesBgSelected);
                noLayout.setBackground(whiteBg);
                // The selected "yes" side gets offColor (white) and the "no" side gets onColor
                // (black), which reverses the "no" listener's assignment.
                onColor = blackColor;
                offColor = whiteColor;
                updateYesNoColors(noText, yesText, noIcon, yesIcon);
            }
        });
        // The yes/no view replaces the scroll view in the question layout, just as the rating and
        // text pages do.
        ViewGroup questionRootView = (LinearLayout) view.findViewById(R.id.apx_question_layout);
        questionRootView.removeView(scrollView);
        questionRootView.addView(yesNoLayout);
    }

}
