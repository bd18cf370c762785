/*
 * Keeps a community question's character counter in step with its answer text. After each edit it
 * shows the trimmed length on a circular progress bar and in a subtitle, then marks the answer as
 * too short, too long or within limits. The limits come from the owner's getCharacterLimits as a
 * (minimum, maximum) pair. The owner's validationEnabled flag, which QuestionFocusListener also
 * sets, decides whether a short answer is flagged yet.
 */
package app.chat.questions;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dordenia.likemindschat.editprofile.model.QuestionViewData;
import com.fenvetra.manmatters.R;

import app.databinding.ItemCommunityQuestionBinding;


import kotlin.Pair;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class CharacterCountWatcher implements TextWatcher {
    public final ItemCommunityQuestionBinding binding;
    public final CommunityQuestionDelegate owner;

    public CharacterCountWatcher(ItemCommunityQuestionBinding itemCommunityQuestionBinding, CommunityQuestionDelegate exploreViewHolder) {
        this.binding = itemCommunityQuestionBinding;
        this.owner = exploreViewHolder;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        QuestionViewData questionViewData = this.binding.questionViewData;
        if (questionViewData != null) {
            Pair l = this.owner.getCharacterLimits(questionViewData);
            int minLength = ((Number) l.getFirst()).intValue();
            // A minimum of 0 skips all counting and checks, the maximum included, so such fields
            // get no counter updates.
            if (minLength != 0) {
                int maxLength = ((Number) l.getSecond()).intValue();
                String text;
                String trimmed;
                int length = 0;
                // Counts the trimmed text, so "  hi  " counts as 2, and a null Editable counts as
                // 0.
                if (!(editable == null || (text = editable.toString()) == null || (trimmed = StringsKt.trim((CharSequence) text).toString()) == null)) {
                    length = trimmed.length();
                }
                CommunityQuestionDelegate exploreViewHolder = this.owner;
                ItemCommunityQuestionBinding itemCommunityQuestionBinding = this.binding;
                exploreViewHolder.getClass();
                // With a single value, the animator runs the bar's progress from its current value
                // to length.
                ObjectAnimator.ofInt(itemCommunityQuestionBinding.circleProgress.progressBar, (String) "progress", length).start();
                this.binding.subtitleText.setText(String.valueOf(length));
                CommunityQuestionDelegate exploreViewHolder2 = this.owner;
                boolean overMaximum = true;
                // Short answers are flagged only once validation is on, which happens below when
                // the minimum is first reached or on blur in QuestionFocusListener. With a minimum
                // of 10, typing 5 characters into a fresh field shows no error, but reaching 10
                // and then deleting back to 9 brings up the error and the minimum message.
                if (exploreViewHolder2.validationEnabled && length < minLength) {
                    exploreViewHolder2.showErrorProgress(this.binding);
                    this.owner.showMinimumCharactersMessage(this.binding);
                } else {
                    // A maximum below 1 means no upper limit; otherwise only lengths strictly
                    // above it count as over. With a maximum of 50, 50 characters pass and 51
                    // fail.
                    if (maxLength < 1 || maxLength >= length) {
                        overMaximum = false;
                    }
                    if (overMaximum) {
                        exploreViewHolder2.showErrorProgress(this.binding);
                        CommunityQuestionDelegate exploreViewHolder4 = this.owner;
                        ItemCommunityQuestionBinding itemCommunityQuestionBinding3 = this.binding;
                        exploreViewHolder4.getClass();
                        QuestionViewData questionViewData3 = itemCommunityQuestionBinding3.questionViewData;
                        if (questionViewData3 != null) {
                            Pair limits = exploreViewHolder4.getCharacterLimits(questionViewData3);
                            // optionTwoText doubles as the warning label; it gets a warning
                            // background and text such as "Maximum characters: 50".
                            itemCommunityQuestionBinding3.optionTwoText.setBackground(ContextCompat.getDrawable(itemCommunityQuestionBinding3.i.getContext(), R.drawable.ic_character_tour_scarlet));
                            itemCommunityQuestionBinding3.optionTwoText.setText(new StringBuilder("Maximum characters: ").append(((Number) limits.getSecond()).intValue()).toString());
                            // This shows the maximum-characters warning.
                            itemCommunityQuestionBinding3.optionTwoText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Once an answer reaches the minimum, validation stays on for later edits,
                        // so dropping below it again is flagged.
                        if (length >= minLength) {
                            exploreViewHolder2.validationEnabled = true;
                        }
                        ItemCommunityQuestionBinding itemCommunityQuestionBinding4 = this.binding;
                        exploreViewHolder2.getClass();
                        Drawable background = itemCommunityQuestionBinding4.circleProgress.progressBar.getBackground();
                        Drawable progressDrawable = itemCommunityQuestionBinding4.circleProgress.progressBar.getProgressDrawable();
                        // Throws if the progress bar has no background drawable; the progress
                        // drawable is checked the same way below.
                        Intrinsics.checkNotNullExpressionValue(background, "backgroundDrawable");
                        Context context = itemCommunityQuestionBinding4.i.getContext();
                        Intrinsics.checkNotNull(context);
                        // Within limits, the track is tinted turquoise_16 and the progress
                        // turquoise.
                        ViewUtils.setTint(background, context, R.color.turquoise_16);
                        Intrinsics.checkNotNullExpressionValue(progressDrawable, "progressDrawable");
                        Context context2 = itemCommunityQuestionBinding4.i.getContext();
                        Intrinsics.checkNotNull(context2);
                        ViewUtils.setTint(progressDrawable, context2, R.color.turquoise);
                        CommunityQuestionDelegate exploreViewHolder5 = this.owner;
                        ItemCommunityQuestionBinding itemCommunityQuestionBinding5 = this.binding;
                        exploreViewHolder5.getClass();
                        // This hides the maximum-characters warning.
                        itemCommunityQuestionBinding5.optionTwoText.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Only the settled text is used, so the before and during callbacks do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
