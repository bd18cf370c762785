/*
 * Links a dialog's positive button to a React Native callback, reading the picker when the button
 * is clicked.
 */
package picker;

import android.content.DialogInterface;

import com.facebook.react.bridge.Callback;

/**
 * The date dialog's confirm button: answers JS with the date the picker shows, then closes.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final Callback onConfirm;
    private final PickerView picker;

    public ConfirmClickListener(Callback onConfirm, PickerView picker) {
        this.onConfirm = onConfirm;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The date is read at the moment of the click, so it holds the member's last change, and
        // it is sent before the dialog closes.
        onConfirm.invoke(picker.getDate());
        dialog.dismiss();
    }
}
