/*
 * Handles the two buttons of LeaveSecretChatroomDialog, and kind picks the action. Kind 0 casts
 * the dialog's listener to LanvofenDetailFragment and launches a LeaveSecretChatroomTask for the
 * fragment's chatroom id in the view model's scope. It then dismisses the dialog, while any other
 * kind only dismisses.
 */
package app.chat.lanvofen;

import android.view.View;

import androidx.annotation.NonNull;

import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.actions.LeaveSecretChatroomTask;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LeaveChatroomClickListener implements View.OnClickListener {
    public final int kind;
    public final LeaveSecretChatroomDialog dialog;

    public LeaveChatroomClickListener(@NonNull LeaveSecretChatroomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LeaveSecretChatroomDialog leaveDialog = this.dialog;
                Intrinsics.checkNotNullParameter(leaveDialog, "this$0");
                // The listener must be a LanvofenDetailFragment, or this cast fails.
                LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) leaveDialog.listener;
                ChatroomDetailViewModel chatroomDetailViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                String chatroomId = lanvofenDetailFragment.getChatroomId();
                // Throws if the fragment returns a null chatroom id, before any task is launched
                // or the dialog is dismissed.
                Intrinsics.checkNotNullParameter(chatroomId, "chatroomId");
                BuildersKt.launch(ViewModelKt.getViewModelScope(chatroomDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeaveSecretChatroomTask(chatroomId, chatroomDetailViewModel, null));
                // launch does not wait, so the dialog closes while the leave task may still be
                // running.
                leaveDialog.dismiss();
                return;
            // Cancel branch: closes the sheet without leaving.
            default:
                LeaveSecretChatroomDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
