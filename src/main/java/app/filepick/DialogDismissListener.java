package app.filepick;

import android.content.DialogInterface;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.navigation.ChatNavigator;



/**
 * Dialog click listener that only dismisses the dialog; the shared instances differ by {@code kind}.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Shared instances, one per kind, so callers reuse them instead of allocating a listener per
     * dialog.
     */
    public static final DialogDismissListener FROM_PERMISSION_MANAGER = new DialogDismissListener(0);
    public static final DialogDismissListener DISMISS = new DialogDismissListener(1);
    public static final DialogDismissListener CLOSE = new DialogDismissListener(2);
    public static final DialogDismissListener FROM_LANVOFEN_DETAIL = new DialogDismissListener(3);
    /** The anonymous-poll notice's OK button (realtimeui ClickDispatcher). */
    public static final DialogDismissListener INSTANCE = DISMISS;
    /** The OK button of the profile screens' notices. */
    public static final DialogDismissListener CANCEL_ACTION = CLOSE;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every kind ends the same way by dismissing the dialog; kinds 0 and 3 only read a
        // companion field first, which loads that class.
        switch (kind) {
            case 0:
                {
                    PermissionManager.Companion companion = PermissionManager.defaultConfig;
                    dialogInterface.dismiss();
                    return;
                }
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                {
                    ChatNavigator companion = LanvofenDetailFragment.Companion;
                    dialogInterface.dismiss();
                    return;
                }
        }
    }

    /**
     * Any kind above 2 behaves like FROM_LANVOFEN_DETAIL.
     */
    public DialogDismissListener(int kind) {
        this.kind = kind;
    }
}
