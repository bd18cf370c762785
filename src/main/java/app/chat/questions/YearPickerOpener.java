/*
 * Chains two pickers: when a value is selected, it is boxed into the shared holder and the given
 * YearPickerDialog is shown on the child fragment manager under the tag "yearPicker".
 */
package app.chat.questions;

import androidx.fragment.app.FragmentManager;

import picker.YearPickerDialog;
import picker.YearSelectionListener;

import kotlin.jvm.internal.Ref;

public final class YearPickerOpener implements YearSelectionListener {

    public final Ref.ObjectRef $yearHolder;
    public final YearPickerDialog $yearPickerDialog;
    public final FragmentManager $childFragmentManager;

    public YearPickerOpener(Ref.ObjectRef holder, YearPickerDialog yearPickerDialog, FragmentManager childFragmentManager) {
        super();
        this.$yearHolder = holder;
        this.$yearPickerDialog = yearPickerDialog;
        this.$childFragmentManager = childFragmentManager;
    }

    @Override
    public final void onYearSelected(int yearOfYear) {
        // The holder is set before the dialog appears, so whatever reads it on the next selection
        // already sees this value.
        this.$yearHolder.element = yearOfYear;
        this.$yearPickerDialog.show(this.$childFragmentManager, "yearPicker");
    }
}
