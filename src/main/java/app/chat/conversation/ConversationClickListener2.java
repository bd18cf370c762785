/*
 * Click listener whose behaviour is picked by kind when it is built: kind 0 only checks that the
 * owner's listener is not null, and any other kind opens the media menu on the owner's listener,
 * which must then be a LanvofenDetailFragment or the cast throws ClassCastException.
 */
package app.chat.conversation;

import android.view.View;

import java.util.Objects;

import app.chat.lanvofen.LanvofenDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ConversationActionAdapter owner;

    public ConversationClickListener2(ConversationActionAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConversationActionAdapter binder = this.owner;
                Intrinsics.checkNotNullParameter(binder, "this$0");
                // Throws NullPointerException when the listener is null; otherwise this kind of
                // click has no further effect.
                Objects.requireNonNull(binder.listener);
                return;
            default:
                ConversationActionAdapter binder2 = this.owner;
                Intrinsics.checkNotNullParameter(binder2, "this$0");
                ((LanvofenDetailFragment) binder2.listener).showMediaMenu();
                return;
        }
    }
}
