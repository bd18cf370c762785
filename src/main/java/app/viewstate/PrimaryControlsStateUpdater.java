/*
 * Kotlin Function0 that switches one community-question item between a dimmed, locked look and its
 * normal interactive look. The mode fixed at construction picks which; invoke hands off to
 * applyState and returns Unit. Each call sets alpha, enabled and clickable outright, so repeated
 * calls leave the same state.
 */
package app.viewstate;

import app.databinding.ItemCommunityQuestionBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PrimaryControlsStateUpdater extends Lambda implements Function0 {
    public final int mode;
    public final ItemCommunityQuestionBinding binder;

    @Override
    public final Object invoke() {
        // Both branches are the same because applyState makes the mode choice itself.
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
                ItemCommunityQuestionBinding binding = this.binder;
                binding.contentLayout.setAlpha(0.5F);
                // Enabled and clickable are both cleared here, and the default branch sets both
                // back, so the two stay in step.
                binding.answerEditText.setEnabled(false);
                binding.answerEditText.setClickable(false);
                return;
            }
            default: {
                ItemCommunityQuestionBinding binding = this.binder;
                binding.contentLayout.setAlpha(1.0F);
                binding.answerEditText.setEnabled(true);
                binding.answerEditText.setClickable(true);
            }
        }
    }

    /**
     * super(0) records an arity of zero, matching Function0.
     */
    public PrimaryControlsStateUpdater(ItemCommunityQuestionBinding binding, int mode2) {
        super(0);
        this.mode = mode2;
        this.binder = binding;
    }
}
