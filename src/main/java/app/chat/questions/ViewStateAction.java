/*
 * A no-argument Kotlin function that sets a question row's itemLayout and answerButton to one of
 * two states. State 0 disables the row with half alpha and a button that is neither enabled nor
 * clickable; any other state restores full alpha and turns the button on. It mirrors
 * ButtonStateAction for QuestionItemBinding2 rows.
 */
package app.chat.questions;

import app.databinding.QuestionItemBinding2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewStateAction extends Lambda implements Function0 {
    public final int $state;
    public final QuestionItemBinding2 binding;

    public ViewStateAction(QuestionItemBinding2 binding, int state) {
        super(0);
        this.$state=state;
        this.binding=binding;
    }


    public final void applyEnabledState() {
        switch (this.$state){
            case 0:
                binding.itemLayout.setAlpha(0.5f);
                // The button is both disabled and made non-clickable so taps do not reach its
                // click handler.
                binding.answerButton.setEnabled(false);
                binding.answerButton.setClickable(false);
                break;
            default:
                binding.itemLayout.setAlpha(1f);
                binding.answerButton.setEnabled(true);
                binding.answerButton.setClickable(true);
        }

    }

    @Override
    public final Object invoke() {
        // Both branches call the same method, and that method reads $state itself.
        switch ($state){
            case 0:
                applyEnabledState();
                break;
            default:
                applyEnabledState();
        }

        return Unit.INSTANCE;
    }

}
