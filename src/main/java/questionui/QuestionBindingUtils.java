/*
 * Static helpers the community question rows call while binding: filling a row from its question
 * data, choosing the lock or unlock action, toggling the chips' scroll view, and recording the row
 * binding in the edit profile view model's map under its position. They work on generated data
 * binding classes, so they depend on the layouts' view ids.
 */
package questionui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.EditProfileQuestionBindingBase;
import app.databinding.ItemCommunityQuestionBinding;
import app.fragments.EditMemberProfileFragment;
import app.profile.form.EditProfileViewModel;

import chatroom.adapter.CommunityQuestionAdapterListener;

import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

import kotlin.jvm.functions.Function0;

/**
 * What the community question rows share when they are bound: the title, the answer given so far,
 * the lock of an answer that may no longer change, and the row's place in the form.
 */
public final class QuestionBindingUtils {
    private QuestionBindingUtils() {
    }

    /**
     * The title, the help text (hidden when there is none), the answer given so far, and the
     * "Required" error (tv_error_message) with its background when the form marked the row.
     */
    public static void bindQuestionData(ItemCommunityQuestionBinding binding, QuestionViewData data) {
        binding.viewData = data;
        bindTitle(data, binding.tvTitle);
        String helpText = data.getHelpText();
        // An empty help text counts as none, the same as null.
        if (helpText != null && helpText.length() > 0) {
            binding.subtitleText.setText(helpText);
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        // The answer field is refilled on every bind, so a recycled row shows this question's
        // answer and not the previous one's.
        binding.answerEditText.setText(data.getValue());
        // Both views follow the same flag, so they always appear and vanish together.
        binding.textViewOptionThree.setVisibility(data.getToShowError() ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(data.getToShowError() ? View.VISIBLE : View.GONE);
    }

    public static void bindTitle(QuestionViewData data, TextView titleView) {
        titleView.setText(data.getQuestionTitle());
    }

    /**
     * An answered question in the edit flow whose answer is not editable is locked (the first
     * action); any other question is open (the second).
     */
    public static void bindErrorHandlers(QuestionViewData data, Function0 lockAction, Function0 unlockAction) {
        String value = data.getValue();
        // Both flags are compared with Boolean.TRUE, so null counts as false: an edit-flow
        // question answered "Paris" whose editability is null is locked, while the same question
        // unanswered, or outside the edit flow, is unlocked.
        boolean locked = Boolean.TRUE.equals(data.isEditFlow()) && value != null && value.length() != 0
                && !Boolean.TRUE.equals(data.isAnswerEditable());
        if (locked) {
            lockAction.invoke();
        } else {
            unlockAction.invoke();
        }
    }

    /** Shows the chosen options' chips, or the empty answer field when there are none. */
    public static void setChipsVisible(EditProfileQuestionBindingBase binding, boolean visible) {
        binding.viewAnswerCollection.scrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Records the row's binding under its position in the form's view model, where the form reads
     * the answers from when it is submitted and when a picked option comes back. A recycled row
     * loses its entry under its old position first.
     */
    public static void bindPositionAndListener(ViewDataBinding binding, int position, CommunityQuestionAdapterListener listener) {
        // Only the community question layout has a position variable to set; other bindings are
        // still recorded.
        if (binding instanceof ItemCommunityQuestionBinding) {
            ((ItemCommunityQuestionBinding) binding).position = position;
        }
        // The listener has to be the edit profile fragment, or the cast throws.
        EditProfileViewModel viewModel = (EditProfileViewModel) ((EditMemberProfileFragment) listener).getViewModel();
        // Removing through values drops only the first entry holding this binding, and put then
        // replaces whatever binding was at the new position: a binding moving from 2 to 7 leaves
        // key 2 and takes key 7.
        viewModel.bindings.values().remove(binding);
        viewModel.bindings.put(Integer.valueOf(position), binding);
    }
}
