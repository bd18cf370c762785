/*
 * Handles the date chosen for a poll's expiry by opening a time picker next. The year, month and
 * day are carried into a TimeSetListener, which joins them with the picked hour and minute.
 */
package app.chat.lanvofen;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import picker.TimePickerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final CreateConversationPollDialog owner;

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        CreateConversationPollDialog this$0 = this.owner;
        CreateConversationPollDialog.Companion companion = CreateConversationPollDialog.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The picker's year, month and day are passed in that order, and TimeSetListener stores
        // them as year, month and day.
        DialogFragment timePicker = new TimePickerFragment(new TimeSetListener(this$0, i, i2, i3));
        FragmentActivity activity = this$0.getActivity();
        // If the dialog has no activity, or the activity returns no fragment manager, the time
        // picker is never shown and the chosen date is dropped without any message.
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                timePicker.show(supportFragmentManager, "TimePickerFragment");
            }
        }
    }

    public DateSetListener(CreateConversationPollDialog createConversationPollDialog) {
        this.owner = createConversationPollDialog;
    }
}
