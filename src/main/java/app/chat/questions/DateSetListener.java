/*
 * Handles a date chosen in a DatePickerDialog for a date question row. It formats the date as "dd
 * MMM yyyy" in the default locale, shows it in the row's description and reports it as the answer
 * for the stored position to the owning DateTimeQuestionItem's listener.
 */
package app.chat.questions;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import chatroom.adapter.CommunityQuestionAdapterListener;

import app.databinding.InputErrorBaseBinding;

import app.fragments.EditMemberProfileFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final InputErrorBaseBinding $binding;
    public final DateTimeQuestionItem owner;
    public final int position;

    public DateSetListener(InputErrorBaseBinding inputErrorBaseBinding, DateTimeQuestionItem DateTimeQuestionItem, int i) {
        super();
        this.$binding = inputErrorBaseBinding;
        this.owner = DateTimeQuestionItem;
        // The position is fixed when the listener is created, and the answer goes to that index.
        this.position = i;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        InputErrorBaseBinding inputErrorBaseBinding = this.$binding;
        DateTimeQuestionItem DateTimeQuestionItem = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(inputErrorBaseBinding, "$binding");
        Intrinsics.checkNotNullParameter(DateTimeQuestionItem, "this$0");
        // Year 2023, monthOfYear 4 and dayOfMonth 7 format as "07 May 2023" in an English locale,
        // because the picker's month is zero-based like Calendar.MONTH.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the time of day stays at
        // the current time, which the pattern does not print.
        calendar.set(1, year);
        calendar.set(2, monthOfYear);
        calendar.set(5, dayOfMonth);
        String format = simpleDateFormat.format(calendar.getTime());
        inputErrorBaseBinding.tvDescription.setText(format);
        CommunityQuestionAdapterListener communityQuestionAdapterListener = DateTimeQuestionItem.listener;
        // updateAnswer is reached through a cast, so the owner's listener must be an
        // EditMemberProfileFragment or the next line throws ClassCastException.
        Intrinsics.checkNotNullExpressionValue(format, "formattedValue");
        ((EditMemberProfileFragment) communityQuestionAdapterListener).updateAnswer(i, format);
    }


}
