package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Stand-in: a library internal that only app/chat/ui/DeferredAction, an R8-merged copy of several
// libraries' deferred actions, names; nothing runs it here.
// Kind 11: the faded-out toast is hidden once its animation ends.
public final class d_2 extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public d_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 11) {
            view.setVisibility(View.GONE);
        }
    }
}
