/*
 * Captures one answer and its list position when the row is bound, and on click hands both to the
 * fragment returned by the adapter's getChatroomDetailAdapterListener.
 */
package app.chat.conversation;

import android.view.View;

import app.chat.lanvofen.LanvofenDetailFragment;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes taps on answers in LanvofenAnswerAdapter to the fragment; type picks the action.
 * chatroomListener must be a LanvofenDetailFragment, or the click throws ClassCastException.
 */
public final class ConversationClickListener implements View.OnClickListener {
    // 0 opens the answer, any other value opens the reaction picker
    public final int type;
    public final LanvofenAnswerAdapter adapter;
    public final LanvofenAnswerViewData conversation;
    /**
     * Position as of creation; it is passed on unchanged and never re-read on click.
     */
    public final int position;

    /**
     * Only stores its arguments; nothing is checked or resolved until onClick.
     */
    public ConversationClickListener(LanvofenAnswerAdapter adapter, LanvofenAnswerViewData conversation, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.conversation = conversation;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LanvofenAnswerAdapter owner = this.adapter;
                LanvofenAnswerViewData answer = this.conversation;
                int answerPosition = this.position;
                // These null checks run on each click, so a listener built with a null adapter or
                // answer fails only when tapped.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(answer, "$conversation");
                ((LanvofenDetailFragment) owner.getChatroomDetailAdapterListener()).onAnswerClick(answer, answerPosition);
                return;
            }
            default: {
                LanvofenAnswerAdapter owner = this.adapter;
                LanvofenAnswerViewData answer = this.conversation;
                int answerPosition = this.position;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(answer, "$conversation");
                ((LanvofenDetailFragment) owner.getChatroomDetailAdapterListener()).showReactionPicker(answer, answerPosition, "reaction button");
                return;
            }
        }
    }
}
