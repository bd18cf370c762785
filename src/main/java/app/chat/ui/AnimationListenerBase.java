/*
 * Base animator listener whose cancel and repeat callbacks only null-check their argument. They
 * are final, so subclasses cannot override them and implement only the start and end callbacks.
 */
package app.chat.ui;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimationListenerBase implements Animator.AnimatorListener {

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
