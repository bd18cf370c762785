/*
 * Kotlin Function0 that greys out or restores the answer area of one profile question. The mode
 * given at construction selects which; invoke hands off to applyState and returns Unit. Container
 * alpha becomes 0.5 or 1.0, and the answer view's root and its secondaryView get enabled and
 * clickable set together.
 */
package app.viewstate;

import app.databinding.EditProfileQuestionBindingBase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ThumbnailStateUpdater extends Lambda implements Function0 {
    public final int mode;
    public final EditProfileQuestionBindingBase binder;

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
                EditProfileQuestionBindingBase binding = this.binder;
                binding.container.setAlpha(0.5F);
                // Disabling the root does not disable the views inside it, so secondaryView is
                // locked separately.
                binding.answerView.root.setEnabled(false);
                binding.answerView.root.setClickable(false);
                binding.answerView.secondaryView.setEnabled(false);
                binding.answerView.secondaryView.setClickable(false);
                return;
            }
            default: {
                EditProfileQuestionBindingBase binding = this.binder;
                // Restores full opacity and sets back the four flags the dimmed case cleared.
                binding.container.setAlpha(1.0F);
                binding.answerView.root.setEnabled(true);
                binding.answerView.root.setClickable(true);
                binding.answerView.secondaryView.setEnabled(true);
                binding.answerView.secondaryView.setClickable(true);
            }
        }
    }

    /**
     * super(0) records an arity of zero, matching Function0.
     */
    public ThumbnailStateUpdater(EditProfileQuestionBindingBase binding, int mode2) {
        super(0);
        this.mode = mode2;
        this.binder = binding;
    }
}
