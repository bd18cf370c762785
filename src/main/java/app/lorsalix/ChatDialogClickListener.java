/*
 * Handles a dialog button click: actionType 0 dismisses the dialog and finishes the chat activity,
 * and any other value only dismisses it.
 */
package app.lorsalix;

import android.app.Dialog;
import android.view.View;

import com.lorsalix.sdk.LorsaLixChatActivity;

public final class ChatDialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final LorsaLixChatActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // The dialog is dismissed before finish so that it closes while its activity still
                // exists.
                dialog.dismiss();
                this.activity.finish();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public ChatDialogClickListener(LorsaLixChatActivity lorsaLixChatActivity, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.activity = lorsaLixChatActivity;
        this.dialog = dialog;
    }
}
