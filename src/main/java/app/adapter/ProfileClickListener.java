/*
 * Handles a click on a member row whose data comes from MemberItemBinding, and clickKind chooses
 * what the click does. For kind 0 with a bound member, a non-null custom click text is shown in a
 * cancellable "Profile does not exist" dialog. Without that text, the member's ids go into
 * ProfileExtras, which ProfileActivity receives through the launcher of the host's
 * PollResultFragment2. Any other kind only casts the host's listener when a member is bound.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.chat.lanvofen.PollResultFragment2;
import app.chat.diff.PollResultListener;
import app.databinding.MemberItemBinding;
import app.filepick.DialogDismissListener;

import com.dordenia.likemindschat.member.model.MemberViewData;
import com.dordenia.likemindschat.profile.model.ProfileExtras;
import com.dordenia.likemindschat.profile.view.ProfileActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;


public final class ProfileClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int clickKind;
    /**
     * The member is read from this binding at click time, so the click acts on whatever member the
     * row holds then.
     */
    public final MemberItemBinding binding;
    /**
     * The host's listener is cast to PollResultListener and then to PollResultFragment2, so any
     * other listener type makes the click throw ClassCastException.
     */
    public final BindingAdapter host;
    public ProfileClickListener(MemberItemBinding memberItemBinding, BindingAdapter bindingAdapter, int i) {
        this.clickKind = i;
        this.binding = memberItemBinding;
        this.host = bindingAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the profile behaviour, and every other value falls into default.
        switch (this.clickKind) {
            case 0:
                MemberItemBinding memberItemBinding = this.binding;
                BindingAdapter bindingAdapter = this.host;
                Intrinsics.checkNotNullParameter(memberItemBinding, "$binding");
                Intrinsics.checkNotNullParameter(bindingAdapter, "this$0");
                MemberViewData memberViewData = memberItemBinding.member;
                // A row with no member bound ignores the click.
                if (memberViewData != null) {
                    // The custom text takes priority: when it is non-null, a dialog shows it and
                    // no profile opens.
                    if (memberViewData.getCustomClickText() != null) {
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "it.context");
                        String customClickText = memberViewData.getCustomClickText();
                        Intrinsics.checkNotNull(customClickText);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context).setTitle("Profile does not exist");
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setMessage(customClickText);
                        alertDialogBuilder.setPositiveButton("OK", DialogDismissListener.DISMISS);
                        alertDialogBuilder.create().show();
                    } else {
                        PollResultFragment2 pollResultFragment2 = (PollResultFragment2) ((PollResultListener) bindingAdapter.getListener());
                        Objects.requireNonNull(pollResultFragment2);
                        ProfileExtras.Builder builder = new ProfileExtras.Builder();
                        String id = memberViewData.getId();
                        // The user id must be present, because checkNotNull throws
                        // NullPointerException when it is null.
                        Intrinsics.checkNotNull(id);
                        ProfileExtras.Builder userId2 = builder.userId(id);
                        String communityId = memberViewData.getCommunityId();
                        // A missing community id is passed as "" so that ProfileExtras always gets
                        // a string.
                        if (communityId == null) {
                            communityId = "";
                        }
                        // The source is fixed to "poll_result" for every profile opened from here.
                        ProfileExtras build = userId2.communityId(communityId).source("poll_result").build();
                        Context requireContext = pollResultFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        Intent buildIntent = ProfileActivity.createIntent(requireContext, build);
                        // The intent goes through the fragment's launcher instead of
                        // startActivity.
                        pollResultFragment2.getResultLauncher().launch(buildIntent);
                    }
                }
                break;
            default:
                MemberItemBinding memberItemBinding2 = this.binding;
                BindingAdapter bindingAdapter2 = this.host;
                Intrinsics.checkNotNullParameter(memberItemBinding2, "$binding");
                Intrinsics.checkNotNullParameter(bindingAdapter2, "this$0");
                if (memberItemBinding2.member != null) {
                    PollResultListener pollResultListener = (PollResultListener) bindingAdapter2.getListener();
                    PollResultFragment2 pollResultFragment22 = (PollResultFragment2) pollResultListener;
                    Objects.requireNonNull(pollResultFragment22);
                }
                break;
        }
    }
}
