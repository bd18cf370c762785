package app.chat.questions;

import androidx.fragment.app.x0_2;

import picker.YearPickerDialog;
import picker.YearSelectionListener;

import zs.s_2;

public final class YearPickerOpener implements YearSelectionListener {

    public final s_2 $yearHolder;
    public final YearPickerDialog $yearPickerDialog;
    public final x0_2 $childFragmentManager;

    public YearPickerOpener(s_2 holder, YearPickerDialog yearPickerDialog, x0_2 childFragmentManager) {
        super();
        this.$yearHolder = holder;
        this.$yearPickerDialog = yearPickerDialog;
        this.$childFragmentManager = childFragmentManager;
    }

    @Override
    public final void onYearSelected(int yearOfYear) {
        // Saves the picked year in the shared holder before showing the dialog, so the dialog's
        // listener can read it.
        this.$yearHolder.a = yearOfYear;
        this.$yearPickerDialog.show(this.$childFragmentManager, "yearPicker");
    }
}
