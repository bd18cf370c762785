/*
 * Click handler for a RemoveFromCommunityDialogFragment, where an integer kind fixed at
 * construction sets the button's role. Kind 0 shows progress on the hosting profile screen,
 * launches a member-removal report in the view model's coroutine scope, and then dismisses the
 * dialog. Any other kind only dismisses the dialog.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;

import app.ui.ProgressHelper;
import androidx.databinding.ViewDataBinding;
import app.databinding.GroupDetailBinding;
import app.databinding.ProgressBaseBinding;

import com.dordenia.likemindschat.profile.view.ProfileFragment;

import dialogs.JoinButton;
import dialogs.RemoveFromCommunityDialogFragment;

import profile.viewmodel.ProfileViewModel;
import profile.viewmodel.ReportMemberRemovalAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileDialogClickListener implements View.OnClickListener {
    /**
     * 0 runs the removal request before dismissing; any other value only dismisses.
     */
    public final int kind;
    public final RemoveFromCommunityDialogFragment dialog;

    public ProfileDialogClickListener(RemoveFromCommunityDialogFragment profileDialogFragment, int i) {
        this.kind = i;
        this.dialog = profileDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RemoveFromCommunityDialogFragment fragmentDialog = this.dialog;
                RemoveFromCommunityDialogFragment.Companion companion = RemoveFromCommunityDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragmentDialog, "this$0");
                JoinButton listener = fragmentDialog.listener;
                // With no listener set, nothing is launched, but the dialog still closes below.
                if (listener != null) {
                    // The listener must be a ProfileFragment; any other JoinButton implementation
                    // makes this cast throw ClassCastException.
                    ProfileFragment fragment = (ProfileFragment) listener;
                    ProgressHelper logger = ProgressHelper.INSTANCE;
                    ViewDataBinding binding = fragment.binding;
                    // The fragment's view binding must still exist here, or this check throws
                    // before anything is launched.
                    Intrinsics.checkNotNull(binding);
                    ProgressBaseBinding progressBar = ((GroupDetailBinding) binding).progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    logger.showProgress(progressBar, false);
                    ProfileViewModel viewModel = (ProfileViewModel) fragment.getViewModel();
                    String memberId = fragment.getMemberId();
                    String communityId = fragment.getCommunityId();
                    // Runs in the view model's scope, so the request outlives this dialog and is
                    // cancelled only when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportMemberRemovalAction(memberId, communityId, viewModel, null));
                }
                // Dismissal happens after the launch and whether or not a listener was set.
                fragmentDialog.dismiss();
                return;
            }
            default: {
                DialogFragment fragmentDialog = this.dialog;
                RemoveFromCommunityDialogFragment.Companion companion = RemoveFromCommunityDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragmentDialog, "this$0");
                fragmentDialog.dismiss();
                return;
            }
        }
    }
}
