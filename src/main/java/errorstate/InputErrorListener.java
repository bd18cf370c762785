/*
 * A Kotlin Function0 lambda that a question row runs to lock or open itself. The state is fixed at
 * construction, so one instance is made for each wanted state.
 */
package errorstate;

import app.databinding.QuestionItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Locks (state 0) or opens (any other state) a single-choice question row: a locked row is dimmed
 * and its option field takes no taps.
 */
public final class InputErrorListener extends Lambda implements Function0 {
    public final QuestionItemBinding binding;
    public final int state;

    public InputErrorListener(QuestionItemBinding binding, int state) {
        super(0);
        this.binding = binding;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean open = state != 0;
        binding.container.setAlpha(open ? 1f : 0.5f);
        // Both enabled and clickable are cleared, so the field neither looks active nor takes
        // taps.
        binding.optionsList.inputField.setEnabled(open);
        binding.optionsList.inputField.setClickable(open);
        return Unit.INSTANCE;
    }
}
