/*
 * Static pass-throughs that forward every argument unchanged to QuestionBindingUtils, so the date
 * row binds the same way as the other question rows.
 */
package helpers;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chatroom.adapter.CommunityQuestionAdapterListener;

import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

import kotlin.jvm.functions.Function0;

import questionui.QuestionBindingUtils;

/**
 * The date question row's name for QuestionBindingUtils, which the other question rows use.
 */
public final class QuestionBindingHelper {
    private QuestionBindingHelper() {
    }

    public static void bindTitle(QuestionViewData data, TextView titleView) {
        QuestionBindingUtils.bindTitle(data, titleView);
    }

    public static void bindListener(ViewDataBinding binding, int position, CommunityQuestionAdapterListener listener) {
        QuestionBindingUtils.bindPositionAndListener(binding, position, listener);
    }

    /**
     * Choosing which of the two actions runs is left to QuestionBindingUtils.bindErrorHandlers;
     * this method adds no logic of its own.
     */
    public static void handleEnabledState(QuestionViewData data, Function0 lockAction, Function0 unlockAction) {
        QuestionBindingUtils.bindErrorHandlers(data, lockAction, unlockAction);
    }
}
