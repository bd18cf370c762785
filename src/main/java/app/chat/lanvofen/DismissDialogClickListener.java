/*
 * Dialog button handler for the lanvofen detail screen. It closes the fragment's current alert
 * dialog, then runs the action it was given.
 */
package app.chat.lanvofen;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;
import app.chat.navigation.ChatNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public final LanvofenDetailFragment fragment;

    public final Function0 onDismiss;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LanvofenDetailFragment this$0 = this.fragment;
        Function0 onDismiss = this.onDismiss;
        ChatNavigator chatNavigator = LanvofenDetailFragment.navigator;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
        // The fragment's dialog may already be null; the dismiss is then skipped, but onDismiss
        // still runs on every click.
        AlertDialog alertDialog = this$0.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        onDismiss.invoke();
    }

    public DismissDialogClickListener(LanvofenDetailFragment lanvofenDetailFragment, Function0 action) {
        this.fragment = lanvofenDetailFragment;
        this.onDismiss = action;
    }
}
