/*
 * Opens the options picker for an edit-profile question row when it is clicked. The owner is given
 * the row's question data and the position held in the binding. kind picks a branch, but both
 * branches do the same work.
 */
package app.chat.questions;

import android.view.View;

import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

import app.databinding.EditProfileQuestionBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionClickListener implements View.OnClickListener {
    public final int kind;
    public final EditProfileQuestionBindingBase binding;
    public final CommunityQuestionDelegate owner;

    public QuestionClickListener(EditProfileQuestionBindingBase editProfileQuestionBindingBase, CommunityQuestionDelegate communityQuestionDelegate, int i) {
        this.kind = i;
        this.binding = editProfileQuestionBindingBase;
        this.owner = communityQuestionDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        EditProfileQuestionBindingBase editProfileQuestionBindingBase = this.binding;
        CommunityQuestionDelegate communityQuestionDelegate = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editProfileQuestionBindingBase, "$binding");
                Intrinsics.checkNotNullParameter(communityQuestionDelegate, "this$0");
                // Data and position are read from the binding at click time rather than at
                // creation, so the click follows whatever question is bound to the row now.
                QuestionViewData questionViewData = editProfileQuestionBindingBase.mQuestionData;
                // With no question bound, the click does nothing.
                if (questionViewData != null) {
                    communityQuestionDelegate.openOptionsPicker(questionViewData, editProfileQuestionBindingBase.mPosition);
                    return;
                }
                return;
            default:
                // Same steps as kind 0.
                Intrinsics.checkNotNullParameter(editProfileQuestionBindingBase, "$binding");
                Intrinsics.checkNotNullParameter(communityQuestionDelegate, "this$0");
                QuestionViewData questionViewData2 = editProfileQuestionBindingBase.mQuestionData;
                if (questionViewData2 != null) {
                    communityQuestionDelegate.openOptionsPicker(questionViewData2, editProfileQuestionBindingBase.mPosition);
                    return;
                }
                return;
        }
    }
}
