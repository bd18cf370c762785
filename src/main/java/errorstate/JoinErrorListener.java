/*
 * A Kotlin Function0 lambda that a multiple-choice row runs to lock or open itself, with the state
 * fixed at construction. It works like InputErrorListener, but on the answer view and its add
 * button.
 */
package errorstate;

import app.databinding.EditProfileQuestionBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Locks (state 0) or opens (any other state) a multiple-choice question row: a locked row is dimmed
 * and its answer field takes no taps.
 */
public final class JoinErrorListener extends Lambda implements Function0 {
    public final EditProfileQuestionBindingBase binding;
    public final int state;

    public JoinErrorListener(EditProfileQuestionBindingBase binding, int state) {
        super(0);
        this.binding = binding;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean open = state != 0;
        binding.root.setAlpha(open ? 1f : 0.5f);
        binding.answerView.getRoot().setEnabled(open);
        binding.answerView.getRoot().setClickable(open);
        // The add button is switched too, so a locked row can't gain new answers through it.
        binding.answerView.addButton.setEnabled(open);
        binding.answerView.addButton.setClickable(open);
        return Unit.INSTANCE;
    }
}
