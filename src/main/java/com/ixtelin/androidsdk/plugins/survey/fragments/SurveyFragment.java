/*
 * A dialog fragment built from the arguments set in newInstance. The survey JSON travels as text
 * and is parsed again in onCreateView, which fills the question list and the pager adapter in the
 * same order, so a pager index is also an index into questions. Each submit click reads the
 * current page's views into an answer object, appends it to answers and moves on; the click on the
 * last page posts everything and dismisses. Showing the survey logs "survey_shown" and counts a
 * show with the context evaluator; sending logs "survey_submitted".
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyStyle;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a survey over the screen, one question a page; each answer is kept when submitted, and the
 * last one sends all of them to the server (the survey's responses) and closes the survey.
 */
public class SurveyFragment extends DialogFragment {
    private static final String TAG = "SurveyFragment";
    private static final String RESPONSES_PATH = "/v4/<app-id>/surveys/<survey-id>/responses";

    private final List<SurveyQuestion> questions = new ArrayList<>();
    private final JSONArray answers = new JSONArray();
    private String surveyId;
    private String surveyName;
    private SurveyQuestionPagerAdapter adapter;
    private ViewPager pager;

    public static SurveyFragment newInstance(String surveyId, String surveyName, JSONObject survey) {
        Bundle arguments = new Bundle();
        arguments.putString("id", surveyId);
        arguments.putString("name", surveyName);
        // The survey is kept as a string because a Bundle cannot hold a JSONObject; onCreateView
        // parses it back.
        arguments.putString("survey", survey.toString());
        SurveyFragment fragment = new SurveyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apx_survey_layout, container, false);
        surveyId = requireArguments().getString("id");
        surveyName = requireArguments().getString("name");
        try {
            JSONObject survey = new JSONObject(requireArguments().getString("survey"));
            ((TextView) view.findViewById(R.id.apx_survey_title)).setText(survey.optString("title"));
            Button submit = view.findViewById(R.id.apx_submit_button);
            // Submit starts disabled and is handed to the adapter; nothing in this class enables
            // it.
            submit.setEnabled(false);
            adapter = new SurveyQuestionPagerAdapter(getResources(), new SurveyStyle(survey.optJSONObject("style")), submit);
            JSONArray array = survey.optJSONArray("questions");
            for (int i = 0; array != null && i < array.length(); i++) {
                SurveyQuestion question = SurveyQuestion.from(array.getJSONObject(i));
                questions.add(question);
                adapter.addQuestion(new QuestionPage(requireContext(), question));
            }
            pager = view.findViewById(R.id.apx_survey_pager);
            // Every page stays built: the adapter forgets a page's question when its view goes.
            pager.setOffscreenPageLimit(Math.max(1, questions.size()));
            pager.setAdapter(adapter);
            submit.setOnClickListener(v -> submit());
        } catch (JSONException e) {
            Logger.e(TAG, "Unreadable survey " + surveyId, e);
            dismissAllowingStateLoss();
        }
        // This is reached on both paths, including after a parse failure, so survey_shown and the
        // show count are recorded whenever the view is created.
        Attributes attributes = new Attributes();
        attributes.putAttribute("id", surveyId);
        attributes.putAttribute("message_name", surveyName);
        IxtelinSDK.logAppEvent("survey_shown", attributes);
        ContextEvaluator.getInstance().updateShowCount(surveyId);
        return view;
    }

    private void submit() {
        // Answers are appended in submit order, each keyed by the id of the question on the
        // current page. With 3 questions, clicks on pages 0 and 1 advance the pager, and the click
        // on page 2 sends all three answers and dismisses.
        int index = pager.getCurrentItem();
        try {
            answers.put(new JSONObject()
                    .put("question_id", questions.get(index).getId())
                    .put("answer", answerOf(questions.get(index), adapter.getPageView(index))));
        } catch (JSONException e) {
            // A JSON failure loses only this answer; the pager still advances or sends.
            Logger.e(TAG, "Unable to keep the answer", e);
        }
        if (index + 1 < questions.size()) {
            pager.setCurrentItem(index + 1);
            return;
        }
        send();
        dismissAllowingStateLoss();
    }

    /**
     * What the page's views hold: the checked options' ids, the rating chosen, the text written,
     * or yes/no.
     */
    private static Object answerOf(SurveyQuestion question, LinearLayout page) {
        // A page whose view has not been built gives JSON null.
        if (page == null) return JSONObject.NULL;
        switch (question.getType()) {
            case 1:
            case 2:
                JSONArray checked = new JSONArray();
                LinearLayout options = page.findViewById(R.id.apx_options);
                // Each child of apx_options is taken to be an OptionView. The answer lists the
                // tags of the checked ones in display order, so a single choice gives a
                // one-element array.
                for (int i = 0; options != null && i < options.getChildCount(); i++) {
                    OptionView option = (OptionView) options.getChildAt(i);
                    if (option.isOptionChecked()) checked.put(option.getTag());
                }
                return checked;
            case 4:
                View rated = findSelectedRating(page);
                // The chosen view's tag is "-" followed by the rating, so dropping the first
                // character and parsing turns "-7" into 7. If no view is chosen, the answer is
                // null.
                return rated == null ? JSONObject.NULL : Integer.parseInt(String.valueOf(rated.getTag()).substring(1));
            case 5:
                EditText text = page.findViewById(R.id.apx_text_response);
                return text == null ? "" : text.getText().toString();
            case 6:
                View yes = page.findViewById(R.id.apx_yes_layout);
                // The answer depends only on whether the yes view carries a tag. Any tag means
                // "yes"; a missing view or no tag means "no".
                return yes != null && yes.getTag() != null ? "yes" : "no";
            // Every other type answers null.
            default:
                return JSONObject.NULL;
        }
    }

    /**
     * The pager adapter marks the chosen rating by a "-" before its tag.
     */
    private static View findSelectedRating(View view) {
        // Searches the page depth-first, root included; the first view whose String tag begins
        // with "-" wins.
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("-")) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findSelectedRating(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void send() {
        SDKController controller = SDKController.getInstance();
        JSONObject response = new JSONObject();
        try {
            response.put("survey_id", surveyId);
            // The device id is sent as the user id.
            response.put("user_id", controller.getDeviceID());
            response.put("session_id", controller.getSessionId());
            response.put("answers", answers);
        } catch (JSONException e) {
            Logger.e(TAG, "Unable to build the response", e);
            // Without a body, nothing is posted and no submitted event is logged.
            return;
        }
        // Both placeholders are replaced before posting. With application id "a1" and survey "s9",
        // the path after the server URL becomes "/v4/a1/surveys/s9/responses".
        String url = Utilities.getServerUrl() + RESPONSES_PATH.replace("<app-id>", controller.getApplicationID())
                .replace("<survey-id>", surveyId);
        // No callback is passed, so the post's outcome is not seen here, and the dialog closes
        // regardless.
        controller.postDataToServer(response.toString(), url, null);
        Attributes attributes = new Attributes();
        attributes.putAttribute("id", surveyId);
        attributes.putAttribute("message_name", surveyName);
        IxtelinSDK.logAppEvent("survey_submitted", attributes);
    }
}
