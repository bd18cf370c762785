/*
 * An immutable pair the pager adapter receives for each question: the question and the context
 * used to build its views, which the page keeps a reference to for as long as it exists.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;

import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestion;

/**
 * One page of the survey pager: a question and the context its views are made in.
 */
class QuestionPage {
    private final Context context;
    private final SurveyQuestion question;

    QuestionPage(Context context, SurveyQuestion question) {
        this.context = context;
        this.question = question;
    }

    public Context getContext() {
        return context;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }
}
