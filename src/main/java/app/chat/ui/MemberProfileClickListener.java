/*
 * Handles a tap on a member on either the lanvofen detail screen or the introductions thread
 * screen. The screen is chosen by which listener is non-null, checking the adapter listener first.
 * On the detail screen, select mode selects an answer or lanvofen; otherwise the member's profile
 * opens and the member sheet closes. On the thread screen, an alert with the member's custom click
 * text is shown if that text is set. Otherwise ProfileActivity starts with the member id, the
 * thread's community id and the source "chatroom". With both listeners null, nothing happens.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.IntroductionsActiveThreadExtras;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.dordenia.likemindschat.profile.model.ProfileExtras;
import com.dordenia.likemindschat.profile.view.ProfileActivity;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.chat.lanvofen.IntroductionsActiveThreadFragment;

import app.chat.diff.LanvofenAnswerListener;

import app.chat.diff.LanvofenDetailAdapterListener;

import androidx.appcompat.app.AlertDialog;

import app.filepick.DialogDismissListener;

import kotlin.jvm.internal.Intrinsics;


public final class MemberProfileClickListener implements View.OnClickListener {
    public final LanvofenDetailAdapterListener adapterListener;
    public final LanvofenAnswerViewData answerViewData;
    public final int position;
    public final LanvofenViewData lanvofenViewData;
    public final MemberViewData memberViewData;
    public final LanvofenAnswerListener answerListener;

    public MemberProfileClickListener(LanvofenDetailAdapterListener lanvofenDetailAdapterListener, LanvofenAnswerViewData lanvofenAnswerViewData, int position, LanvofenViewData viewData, MemberViewData memberData, LanvofenAnswerListener lanvofenAnswerListener) {
        this.adapterListener = lanvofenDetailAdapterListener;
        this.answerViewData = lanvofenAnswerViewData;
        this.position = position;
        this.lanvofenViewData = viewData;
        this.memberViewData = memberData;
        this.answerListener = lanvofenAnswerListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanvofenDetailAdapterListener lanvofenDetailAdapterListener = this.adapterListener;
        LanvofenAnswerViewData lanvofenAnswerViewData = this.answerViewData;
        int i = this.position;
        LanvofenViewData lanvofenViewData = this.lanvofenViewData;
        MemberViewData memberViewData = this.memberViewData;
        LanvofenAnswerListener lanvofenAnswerListener = this.answerListener;
        // The member is required even on paths that only select an item and never open a profile.
        Intrinsics.checkNotNullParameter(memberViewData, "$memberViewData");
        if (lanvofenDetailAdapterListener != null) {
            LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) lanvofenDetailAdapterListener;
            // In select mode, an answer or lanvofen is selected instead of opening the profile;
            // only with neither does the profile open.
            if (lanvofenDetailFragment.isSelectMode()) {
                if (lanvofenAnswerViewData != null) {
                    lanvofenDetailFragment.selectAnswer(lanvofenAnswerViewData, i, "long press");
                    return;
                } else if (lanvofenViewData != null) {
                    lanvofenDetailFragment.selectLanvofen(lanvofenViewData, i);
                    return;
                } else {
                    // Select mode with neither item present ends with the same open-then-close
                    // sequence as outside select mode.
                    lanvofenDetailFragment.openMemberProfile(memberViewData);
                    lanvofenDetailFragment.closeMemberSheet();
                    return;
                }
            }
            lanvofenDetailFragment.openMemberProfile(memberViewData);
            lanvofenDetailFragment.closeMemberSheet();
        } else if (lanvofenAnswerListener != null) {
            IntroductionsActiveThreadFragment introductionsActiveThreadFragment = (IntroductionsActiveThreadFragment) lanvofenAnswerListener;
            // A non-null custom click text takes precedence, and no profile is started; the user
            // only sees the alert.
            if (memberViewData.getCustomClickText() != null) {
                Context context = introductionsActiveThreadFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String customClickText = memberViewData.getCustomClickText();
                Intrinsics.checkNotNull(customClickText);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setTitle("Profile does not exist");
                dialogBuilder.setCancelable(true);
                dialogBuilder.setMessage(customClickText);
                // The OK button uses a shared listener that cancels the dialog; the dialog can
                // also be cancelled by back or an outside tap because it is cancelable.
                dialogBuilder.setPositiveButton("OK", DialogDismissListener.CANCEL_ACTION);
                Dialog dialog = dialogBuilder.create();
                dialog.show();
                return;
            }
            String id = memberViewData.getId();
            // A missing member id becomes the empty string, so the profile still starts, with an
            // empty user id.
            if (id == null) {
                id = "";
            }
            ProfileExtras.Builder builder = new ProfileExtras.Builder().userId(id);
            IntroductionsActiveThreadExtras extras = introductionsActiveThreadFragment.extras;
            // extras is set later by the fragment; reading it before that throws
            // UninitializedPropertyAccessException instead of passing null on.
            if (extras == null) {
                Intrinsics.throwUninitializedPropertyAccessException("extras");
                throw null;
            }
            // The community id is turned into its string form with String.valueOf before it is put
            // into the profile extras.
            ProfileExtras build2 = builder.communityId(String.valueOf(extras.getCommunityId())).source("chatroom").build();
            Context context1 = introductionsActiveThreadFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
            ProfileActivity.start(context1, build2);
        }
    }
}
