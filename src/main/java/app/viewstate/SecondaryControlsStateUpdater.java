/*
 * Kotlin Function0 that greys out or restores one question item's option list. The mode fixed at
 * construction selects which; invoke hands off to applyState and returns Unit. The container alpha
 * goes to 0.5 or 1.0, and both the list's root and its primaryView have enabled and clickable set
 * together.
 */
package app.viewstate;

import app.databinding.QuestionItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SecondaryControlsStateUpdater extends Lambda implements Function0 {
    public final int mode;
    public final QuestionItemBinding binder;

    @Override
    public final Object invoke() {
        // Both cases are identical because applyState switches on mode again.
        switch (mode) {
            case 0: {
                applyState();
                return Unit.INSTANCE;
            }
            default: {
                applyState();
                return Unit.INSTANCE;
            }
        }
    }

    // mode 0 dims and locks the controls, any other mode restores them
    public final void applyState() {
        switch (mode) {
            case 0: {
                QuestionItemBinding binding = this.binder;
                binding.container.setAlpha(0.5F);
                // Disabling a view does not disable the views inside it, so primaryView is locked
                // on its own below.
                binding.optionsList.root.setEnabled(false);
                binding.optionsList.root.setClickable(false);
                binding.optionsList.primaryView.setClickable(false);
                binding.optionsList.primaryView.setEnabled(false);
                return;
            }
            default: {
                QuestionItemBinding binding = this.binder;
                // Restores full opacity and sets back the same four flags the dimmed case cleared.
                binding.container.setAlpha(1.0F);
                binding.optionsList.root.setEnabled(true);
                binding.optionsList.root.setClickable(true);
                binding.optionsList.primaryView.setClickable(true);
                binding.optionsList.primaryView.setEnabled(true);
            }
        }
    }

    /**
     * super(0) records an arity of zero, matching Function0.
     */
    public SecondaryControlsStateUpdater(QuestionItemBinding binding, int mode2) {
        super(0);
        this.mode = mode2;
        this.binder = binding;
    }
}
