/*
 * Handles a dialog button click in one of three ways chosen by kind, casting target to the type
 * that kind expects. Kind 0 opens the system app-details settings screen for the manager's
 * activity. Kind 1 shows an error message on a lanvofen detail screen when its data is incomplete.
 * Every other kind closes both the dialog and the poll bottom sheet. The clicked button index is
 * not used.
 */
package app.filepick;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;

import app.ui.sheet.BaseBottomSheetFragment;

import androidx.databinding.ViewDataBinding;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.lanvofen.CreateConversationPollDialog;

import app.chat.navigation.ChatNavigator;


import app.databinding.ChatroomBinding;

import formatting.DurationFormatter;

/**
 * Dialog click listener whose action depends on {@code kind}: opening the app settings,
 * reporting missing lanvofen data, or closing the poll dialog.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the action: 0 expects a PermissionManager target, 1 a LanvofenDetailFragment, any
     * other value a CreateConversationPollDialog.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                {
                    PermissionManager manager = (PermissionManager) this.target;
                    Context context = manager.activity;
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI points the settings screen at this app; with a null fragment
                    // it takes the plain package:name form.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                    return;
                }
            case 1:
                {
                    LanvofenDetailFragment fragment = (LanvofenDetailFragment) this.target;
                    ChatNavigator companion = LanvofenDetailFragment.Companion;
                    LanvofenViewData data = fragment.getLanvofenViewData();
                    // Missing view data counts the same as a missing community name, so either
                    // one, or a null chatroom, shows the message; otherwise the click does
                    // nothing.
                    if ((data != null ? data.communityName() : null) == null || fragment.getChatroom() == null) {
                        ViewDataBinding binding = fragment.binding;
                        View root = ((ChatroomBinding) binding).root;
                        DurationFormatter.showMessage(root, "Something went wrong!");
                    }
                    return;
                }
            default:
                {
                    BaseBottomSheetFragment dialogFragment = (CreateConversationPollDialog) this.target;
                    CreateConversationPollDialog.Companion companion = CreateConversationPollDialog.Companion;
                    // Closes the alert itself first, then the bottom sheet that opened it.
                    dialog.dismiss();
                    dialogFragment.dismiss();
                    return;
                }
        }
    }

    /**
     * Nothing checks that target fits kind; a mismatch only fails, with ClassCastException, when
     * the button is clicked.
     */
    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
