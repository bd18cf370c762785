/*
 * Completes a month-and-year answer. When a year is picked, it joins that year with the month kept
 * in the shared holder, formats the result as "MMM yyyy", shows it in the row's description and
 * reports it to the owner's listener for the stored position.
 */
package app.chat.questions;

import chatroom.adapter.CommunityQuestionAdapterListener;

import app.databinding.InputErrorBaseBinding;

import app.fragments.EditMemberProfileFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import picker.YearSelectionListener;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class MonthYearFormatListener implements YearSelectionListener {


    public final InputErrorBaseBinding $binding;
    public final DateTimeQuestionItem owner;
    public final int position;
    /**
     * Holds the picked month as a Number, read afresh on each year selection.
     */
    public final Ref.ObjectRef $monthHolder;

    public MonthYearFormatListener(Ref.ObjectRef monthHolder, InputErrorBaseBinding inputErrorBaseBinding, DateTimeQuestionItem DateTimeQuestionItem, int i) {
        super();
        this.$monthHolder = monthHolder;
        this.$binding = inputErrorBaseBinding;
        this.owner = DateTimeQuestionItem;
        this.position = i;
    }

    // Does nothing until a month has been picked
    @Override
    public final void onYearSelected(int year) {
        if ($monthHolder.element == null) {
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before year and month so that a current day of 31 cannot push a short month
        // forward; with day 31 kept, June would become 1 July.
        calendar.set(5, 1);
        calendar.set(1, year);
        // The holder has the picked month, 1 to 12; Calendar.MONTH is zero-based, so 5 with 2023
        // formats as "May 2023".
        calendar.set(2, ((Number) $monthHolder.element).intValue() - 1);
        String format = simpleDateFormat.format(calendar.getTime());
        $binding.tvDescription.setText(format);

        CommunityQuestionAdapterListener communityQuestionAdapterListener = owner.listener;
        int i = position;
        // updateAnswer is reached through a cast, so the owner's listener must be an
        // EditMemberProfileFragment or the next line throws ClassCastException.
        Intrinsics.checkNotNullExpressionValue(format, "formattedValue");
        ((EditMemberProfileFragment) communityQuestionAdapterListener).updateAnswer(i, format);
    }

}
