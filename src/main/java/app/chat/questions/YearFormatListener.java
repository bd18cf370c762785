/*
 * Answers a year-only question: the picked year is formatted as "yyyy", shown in the row's
 * description and reported to the owner's listener for the stored position.
 */
package app.chat.questions;

import chatroom.adapter.CommunityQuestionAdapterListener;

import app.databinding.InputErrorBaseBinding;

import app.fragments.EditMemberProfileFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import picker.YearSelectionListener;
import kotlin.jvm.internal.Intrinsics;

public final class YearFormatListener implements YearSelectionListener {

    public final InputErrorBaseBinding $binding;
    public final DateTimeQuestionItem owner;
    public final int position;

    public YearFormatListener(InputErrorBaseBinding inputErrorBaseBinding, DateTimeQuestionItem DateTimeQuestionItem, int i) {
        super();
        this.$binding = inputErrorBaseBinding;
        this.owner = DateTimeQuestionItem;
        this.position = i;
    }

    @Override
    public final void onYearSelected(int year) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Only Calendar.YEAR is set and the pattern prints only the year, so the current month and
        // day do not change the result; year 2023 gives "2023".
        calendar.set(1, year);
        String format = simpleDateFormat.format(calendar.getTime());

        $binding.tvDescription.setText(format);

        CommunityQuestionAdapterListener communityQuestionAdapterListener = owner.listener;
        int i = this.position;
        // updateAnswer is reached through a cast, so the owner's listener must be an
        // EditMemberProfileFragment or the next line throws ClassCastException.
        Intrinsics.checkNotNullExpressionValue(format, "formattedValue");
        ((EditMemberProfileFragment) communityQuestionAdapterListener).updateAnswer(i, format);
    }

}
