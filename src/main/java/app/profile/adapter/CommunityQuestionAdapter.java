/*
 * Builds the binder list for the community questions form. The list holds thirteen delegate
 * binders, one for each view type 0 to 12, plus a date and time binder. Every binder shares the
 * listener passed in, and the constructor registers them straight away.
 */
package app.profile.adapter;

import app.chat.questions.CommunityQuestionDelegate;
import app.chat.questions.DateTimeQuestionItem;
import app.ui.sheet.BaseRecyclerAdapter;
import app.ui.sheet.ViewBinder;

import chatroom.adapter.CommunityQuestionAdapterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The community questions form's list: the header and one row kind per question type, each
 * reporting to the form.
 */
public final class CommunityQuestionAdapter extends BaseRecyclerAdapter {
    public final CommunityQuestionAdapterListener listener;

    public CommunityQuestionAdapter(CommunityQuestionAdapterListener listener) {
        this.listener = listener;
        registerBinders();
    }

    @Override
    public final List createViewBinders() {
        // CommunityQuestionDelegate's kinds 0 to 12 each answer their own view type; the date and
        // time question has its own binder.
        List<ViewBinder> binders = new ArrayList<>(14);
        for (int viewType = 0; viewType <= 12; viewType++) {
            binders.add(new CommunityQuestionDelegate(listener, viewType));
        }
        binders.add(new DateTimeQuestionItem(listener));
        return binders;
    }
}
