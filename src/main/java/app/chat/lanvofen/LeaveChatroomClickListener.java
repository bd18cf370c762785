package app.chat.lanvofen;

import android.view.View;

import androidx.annotation.NonNull;

import actions.ChatroomDetailViewModel;
import app.chatroom.actions.LeaveSecretChatroomTask;

/**
 * Kind 0 leaves the chatroom and closes the dialog; any other kind only closes it.
 */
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
                fs.b_2.i(leaveDialog, "this$0");
                // The listener must be a LanvofenDetailFragment, or this cast fails.
                LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) leaveDialog.listener;
                ChatroomDetailViewModel chatroomDetailViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                String chatroomId = lanvofenDetailFragment.getChatroomId();
                fs.b_2.i(chatroomId, "chatroomId");
                // Leaving runs as a coroutine in the view model's scope, so the dialog closes
                // without waiting for it to finish.
                l2.j0_2.z(tv.j_2.v(chatroomDetailViewModel), new LeaveSecretChatroomTask(chatroomId, chatroomDetailViewModel, null));
                leaveDialog.dismiss();
                return;
            default:
                LeaveSecretChatroomDialog dialog = this.dialog;
                fs.b_2.i(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
