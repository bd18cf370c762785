/*
 * Checks the minimum length of a community question answer when its field changes focus. If the
 * answer is too short after focus is lost, it flags it through the owner's showErrorProgress and
 * showMinimumCharactersMessage. It sets the owner's validationEnabled flag, the same flag that
 * CharacterCountWatcher reads.
 */
package app.chat.questions;

import android.text.Editable;
import android.view.View;

import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

import app.databinding.ItemCommunityQuestionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionFocusListener implements View.OnFocusChangeListener {
    public final ItemCommunityQuestionBinding binding;
    public final CommunityQuestionDelegate owner;

    public QuestionFocusListener(ItemCommunityQuestionBinding itemCommunityQuestionBinding, CommunityQuestionDelegate exploreViewHolder) {
        this.binding = itemCommunityQuestionBinding;
        this.owner = exploreViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ItemCommunityQuestionBinding itemCommunityQuestionBinding = this.binding;
        CommunityQuestionDelegate exploreViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "$itemCommunityQuestionBinding");
        Intrinsics.checkNotNullParameter(exploreViewHolder, "this$0");
        QuestionViewData questionViewData = itemCommunityQuestionBinding.questionViewData;
        if (questionViewData != null) {
            // Only the minimum from getCharacterLimits is used, and a minimum of 0 means no check
            // at all.
            int minLength = ((Number) exploreViewHolder.getCharacterLimits(questionViewData).getFirst()).intValue();
            if (minLength != 0) {
                Editable text = itemCommunityQuestionBinding.answerEditText.getText();
                String textString;
                int length = 0;
                // Unlike CharacterCountWatcher, this length is untrimmed: "   ab" counts as 5, so
                // with a minimum of 4 it passes here on blur, while the watcher counts 2.
                if (!(text == null || (textString = text.toString()) == null)) {
                    length = textString.length();
                }
                // Runs only on blur (hasFocus false). It also turns on validation, so later edits are
                // checked as the user types.
                if (!hasFocus && length < minLength) {
                    exploreViewHolder.validationEnabled = true;
                    exploreViewHolder.showErrorProgress(itemCommunityQuestionBinding);
                    exploreViewHolder.showMinimumCharactersMessage(itemCommunityQuestionBinding);
                }
            }
        }
    }
}
