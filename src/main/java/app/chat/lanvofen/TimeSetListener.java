/*
 * Sets a poll's expiry from the date carried in and the time picked. It builds a Calendar from
 * year, month, day, hour and minute. If that moment is after now, it shows the time in the
 * dd-MM-yy HH:mm format and stores its milliseconds in the view model. Otherwise it shows the
 * dialog's expiry-time error and leaves the stored expiry unchanged.
 */
package app.chat.lanvofen;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.chatroom.actions.CreatePollViewModel;
import app.databinding.PollCreateBindingBase;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final int day;

    public final int month;

    public final CreateConversationPollDialog owner;

    /**
     * The month is taken straight from the date picker, which counts from 0, and is passed to
     * Calendar.MONTH, which also counts from 0.
     */
    public final int year;

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        CreateConversationPollDialog this_run = this.owner;
        int i3 = this.year;
        int i4 = this.month;
        int i5 = this.day;
        CreateConversationPollDialog.Companion companion = CreateConversationPollDialog.Companion;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        DateFormat instance = new SimpleDateFormat("dd-MM-yy HH:mm", Locale.getDefault());
        // Only the fields set below change. Seconds and milliseconds keep the values of the
        // current time, so they become part of the stored expiry.
        Calendar instance2 = Calendar.getInstance();
        // The fields are Calendar.YEAR (1), MONTH (2), DAY_OF_MONTH (5), HOUR_OF_DAY (11) and
        // MINUTE (12).
        instance2.set(1, i3);
        instance2.set(2, i4);
        instance2.set(5, i5);
        instance2.set(11, i);
        instance2.set(12, i2);
        // The time must be strictly later than now. A time equal to the current minute usually
        // fails, because the seconds here match the current time.
        if (instance2.getTime().after(new Date())) {
            ViewDataBinding binding = this_run.getBinding();
            Intrinsics.checkNotNull(binding);
            ((PollCreateBindingBase) binding).tvExpiryTime.setText(instance.format(instance2.getTime()));
            ((CreatePollViewModel) this_run.getViewModel()).expiryTime = instance2.getTimeInMillis();
            return;
        }
        this_run.showExpireTimeError();
    }

    public TimeSetListener(CreateConversationPollDialog createConversationPollDialog, int i, int i2, int i3) {
        this.owner = createConversationPollDialog;
        this.year = i;
        this.month = i2;
        this.day = i3;
    }
}
