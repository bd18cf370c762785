/*
 * Fires the JS callback with no arguments when the dialog is cancelled; it does not dismiss,
 * because a cancel already closes the dialog.
 */
package picker;

import android.content.DialogInterface;

import com.facebook.react.bridge.Callback;

/**
 * The date dialog closed by back or a tap outside it: answers JS's cancel callback.
 */
public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    private final Callback onCancel;

    public CancelDialogListener(Callback onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onCancel.invoke();
    }
}
