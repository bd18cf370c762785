package picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog with one number wheel from min to max, opening on selected; OK hands the number shown to
 * the listener. The date questions use it for a year, and for a month before the year.
 */
public final class YearPickerDialog extends DialogFragment {
    public final YearSelectionListener listener;
    public final int min;
    public final int max;
    public final int selected;
    public final String title;
    /** The dialog's theme; 0 takes the activity's. */
    public final int style;

    // used by the FragmentManager when it re-creates the dialog, e.g. after a rotation
    public YearPickerDialog() {
        this(null, 0, 0, 0, null, 0);
    }

    public YearPickerDialog(YearSelectionListener listener, int min, int max, int selected, String title, int style) {
        this.listener = listener;
        this.min = min;
        this.max = max;
        this.selected = selected;
        this.title = title;
        this.style = style;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // a re-created dialog has no listener to take the number, so close it
        if (listener == null) {
            dismiss();
        }
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, selected)));
        return new AlertDialog.Builder(requireContext(), style)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onYearSelected(picker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
