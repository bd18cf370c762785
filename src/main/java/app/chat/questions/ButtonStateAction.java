/*
 * A no-argument Kotlin function that puts a date/time question row into one of two states. State 0
 * disables it with half alpha and a transparent overlay that is neither clickable nor enabled; any
 * other state restores full alpha and re-enables the overlay. DateTimeQuestionItem creates one of
 * each and passes both to QuestionBindingHelper.handleEnabledState.
 */
package app.chat.questions;

import app.databinding.InputErrorBaseBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ButtonStateAction extends Lambda implements Function0 {

    public final InputErrorBaseBinding $this_apply;
    public final int $state;

    public ButtonStateAction(InputErrorBaseBinding inputErrorBaseBinding, int state) {
        super(0);
        $state=state;
        $this_apply = inputErrorBaseBinding;
    }


    public final void applyEnabledState() {
        switch (this.$state){
            case 0:
                $this_apply.clRoot.setAlpha(0.5f);
                // transparentView holds the click listener that DateTimeQuestionItem.createView
                // sets, so disabling it stops that listener from firing.
                $this_apply.transparentView.setClickable(false);
                $this_apply.transparentView.setEnabled(false);
                break;
            default:
                $this_apply.clRoot.setAlpha(1f);
                $this_apply.transparentView.setClickable(true);
                $this_apply.transparentView.setEnabled(true);
        }

    }

    @Override
    public final Object invoke() {
        // Both branches call the same method, and that method reads $state itself to pick the
        // outcome.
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
