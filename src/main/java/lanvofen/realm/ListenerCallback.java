/*
 * Rx Action that closes its LanvofenLoader when run.
 */
package lanvofen.realm;

import app.chatroom.sync.LanvofenLoader;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerCallback implements Action {
    /**
     * Stored but has no effect: every case calls close() the same way.
     */
    public final int variant;
    public final LanvofenLoader listener;

    public ListenerCallback(LanvofenLoader listener, int i) {
        this.variant = i;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                LanvofenLoader listener = this.listener;
                // A null listener fails here before close() is reached.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.close();
                break;
            }
            default: {
                LanvofenLoader listener2 = this.listener;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                listener2.close();
                break;
            }
        }
    }
}
