/*
 * Long-press handler for a row in the lanvofen detail list, bound to either a lanvofen or an
 * answer. The chosen constructor fixes which one through variant, and item holds the matching
 * object, which onLongClick casts back. Both branches pass the row and its position to the
 * LanvofenDetailFragment behind the adapter listener and return true.
 */
package app.chat.ui;

import android.view.View;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.chat.diff.LanvofenDetailAdapterListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor chosen sets the variant: a lanvofen gives 0, an answer gives 1.
 */
public final class ChatRoomLongClickListener implements View.OnLongClickListener {
    /**
     * 0 routes to the lanvofen branch; every other value, including the 1 set by the answer
     * constructor, routes to the answer branch.
     */
    public final int variant;
    /**
     * Typed as Object because it holds either a LanvofenViewData or a LanvofenAnswerViewData; the
     * cast in onLongClick is correct only because variant always matches the constructor that
     * stored it.
     */
    public final Object item;
    public final LanvofenDetailAdapterListener adapterListener;
    /**
     * Adapter position, handed unchanged to the fragment's select or retry call.
     */
    public final int position;

    public ChatRoomLongClickListener(LanvofenAnswerViewData conversation, LanvofenDetailAdapterListener lanvofenDetailAdapterListener, int position) {
        this.variant = 1;
        this.item = conversation;
        this.adapterListener = lanvofenDetailAdapterListener;
        this.position = position;
    }

    public ChatRoomLongClickListener(LanvofenDetailAdapterListener lanvofenDetailAdapterListener, LanvofenViewData chatRoom, int position) {
        this.variant = 0;
        this.adapterListener = lanvofenDetailAdapterListener;
        this.item = chatRoom;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.variant) {
            // Lanvofen long press always selects it and consumes the event.
            case 0:
                LanvofenDetailAdapterListener lanvofenDetailAdapterListener = this.adapterListener;
                LanvofenViewData lanvofenViewData = (LanvofenViewData) this.item;
                int i = this.position;
                // A null listener or item throws here, before the fragment is reached; the
                // listener must also be a LanvofenDetailFragment for the cast below to succeed.
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "$adapterListener");
                Intrinsics.checkNotNullParameter(lanvofenViewData, "$chatRoom");
                ((LanvofenDetailFragment) lanvofenDetailAdapterListener).selectLanvofen(lanvofenViewData, i);
                return true;
            default:
                LanvofenAnswerViewData lanvofenAnswerViewData = (LanvofenAnswerViewData) this.item;
                LanvofenDetailAdapterListener lanvofenDetailAdapterListener2 = this.adapterListener;
                int i2 = this.position;
                Intrinsics.checkNotNullParameter(lanvofenAnswerViewData, "$conversation");
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener2, "$adapterListener");
                // A failed answer is retried instead of being selected, so a long press on a
                // failed send never enters selection; both outcomes still consume the event.
                if (lanvofenAnswerViewData.isFailed()) {
                    ((LanvofenDetailFragment) lanvofenDetailAdapterListener2).retryFailedAnswer(lanvofenAnswerViewData, i2);
                    return true;
                } else {
                    ((LanvofenDetailFragment) lanvofenDetailAdapterListener2).selectAnswer(lanvofenAnswerViewData, i2, "long press");
                    return true;
                }
        }
    }
}
