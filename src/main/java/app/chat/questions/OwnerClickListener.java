/*
 * Handles two clicks on the question screen of a CommunityQuestionDelegate. Kind 0 asks the
 * owner's EditMemberProfileFragment listener to show the image picker, and any other kind presses
 * back on that fragment's activity.
 */
package app.chat.questions;

import android.view.View;

import app.fragments.EditMemberProfileFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class OwnerClickListener implements View.OnClickListener {
    public final int kind;
    public final CommunityQuestionDelegate owner;

    public OwnerClickListener(CommunityQuestionDelegate communityQuestionDelegate, int i) {
        this.kind = i;
        this.owner = communityQuestionDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CommunityQuestionDelegate communityQuestionDelegate = this.owner;
        switch (i) {
            case 0:
                // The delegate's listener is cast to EditMemberProfileFragment in both branches,
                // so it must be one.
                Intrinsics.checkNotNullParameter(communityQuestionDelegate, "this$0");
                ((EditMemberProfileFragment) communityQuestionDelegate.listener).showImagePicker();
                return;
            default:
                Intrinsics.checkNotNullParameter(communityQuestionDelegate, "this$0");
                FragmentActivity activity = ((EditMemberProfileFragment) communityQuestionDelegate.listener).getActivity();
                // getActivity() is null once the fragment is detached, and the click is then
                // ignored.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
