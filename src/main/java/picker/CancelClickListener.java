/*
 * A dialog button listener that fires a React Native callback.
 */
package picker;

import android.content.DialogInterface;

import com.facebook.react.bridge.Callback;

/**
 * The date dialog's cancel button (kind 0, the one DatePickerModule creates): answers JS's cancel
 * callback, then closes.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    private final Callback onCancel;
    private final int kind;

    public CancelClickListener(Callback onCancel, int kind) {
        this.onCancel = onCancel;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback fires first, with no arguments, and the dialog is dismissed after it.
        onCancel.invoke();
        dialog.dismiss();
    }
}
