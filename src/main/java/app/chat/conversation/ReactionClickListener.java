package app.chat.conversation;

import android.view.View;

import app.chat.lanvofen.LanvofenDetailFragment;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a tap on an answer row to the detail fragment; one class serves two buttons, picked by
 * type. The delegate's adapterListener is cast to LanvofenDetailFragment, so any other listener
 * throws ClassCastException on click.
 */
public final class ReactionClickListener implements View.OnClickListener {
    // 0 opens the answer, any other value opens the reaction picker
    public final int type;
    public final LanvofenAudioAnswerDelegate delegate;
    public final LanvofenAnswerViewData data;
    public final int position;

    public ReactionClickListener(LanvofenAudioAnswerDelegate delegate, LanvofenAnswerViewData data, int position, int type) {
        this.type = type;
        this.delegate = delegate;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LanvofenAudioAnswerDelegate owner = this.delegate;
                LanvofenAnswerViewData answer = this.data;
                int answerPosition = this.position;
                // Both checks throw before the fragment is reached if the captured delegate or
                // answer is null.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(answer, "$data");
                ((LanvofenDetailFragment) owner.getLanvofenDetailAdapterListener()).onAnswerClick(answer, answerPosition);
                return;
            }
            default: {
                LanvofenAudioAnswerDelegate owner = this.delegate;
                LanvofenAnswerViewData answer = this.data;
                int answerPosition = this.position;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(answer, "$data");
                ((LanvofenDetailFragment) owner.getLanvofenDetailAdapterListener()).showReactionPicker(answer, answerPosition, "reaction button");
                return;
            }
        }
    }
}
