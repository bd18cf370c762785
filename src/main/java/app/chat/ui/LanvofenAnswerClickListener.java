/*
 * Click handler for one of two text rows attached to an answer. Each variant null-checks the
 * listener, the answer and the binding, reads one row's text, and calls the fragment's
 * onAnswerAction. The only difference between the branches is which text view is read and which
 * action code is sent.
 */
package app.chat.ui;

import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.chat.diff.LanvofenDetailAdapterListener;

import app.databinding.InfoRowBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same shape as the lanvofen listener but for answers: the variant chooses action 1 or 2.
 */
public final class LanvofenAnswerClickListener implements View.OnClickListener {

    public final int variant;
    public final LanvofenDetailAdapterListener adapterListener;
    public final InfoRowBinding binding;
    public final LanvofenAnswerViewData lanvofenAnswerViewData;

    /**
     * The first parameter is the adapter listener despite its name; variant comes last.
     */
    public LanvofenAnswerClickListener(LanvofenDetailAdapterListener chatRoomViewData, LanvofenAnswerViewData answerViewData, InfoRowBinding infoRowBinding, int i) {
        variant = i;
        adapterListener = chatRoomViewData;
        lanvofenAnswerViewData = answerViewData;
        binding = infoRowBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                LanvofenDetailAdapterListener lanvofenDetailAdapterListener = adapterListener;
                LanvofenAnswerViewData lanvofenAnswerViewData2 = lanvofenAnswerViewData;
                InfoRowBinding infoRowBinding = binding;
                // A null listener, answer or binding throws here, so no action is sent with
                // missing data.
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "$lanvofenDetailAdapterListener");
                Intrinsics.checkNotNullParameter(lanvofenAnswerViewData2, "$lanvofenAnswerViewData");
                Intrinsics.checkNotNullParameter(infoRowBinding, "$binding");
                infoRowBinding.labelText.getText().toString();
                ((LanvofenDetailFragment) lanvofenDetailAdapterListener).onAnswerAction(lanvofenAnswerViewData2, 1);
                return;
            // Any variant other than 0 lands here and sends code 2, not only a variant of 1.
            default:
                LanvofenDetailAdapterListener lanvofenDetailAdapterListener2 = adapterListener;
                LanvofenAnswerViewData lanvofenAnswerViewData3 = lanvofenAnswerViewData;
                InfoRowBinding infoRowBinding2 = binding;
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener2, "$lanvofenDetailAdapterListener");
                Intrinsics.checkNotNullParameter(lanvofenAnswerViewData3, "$lanvofenAnswerViewData");
                Intrinsics.checkNotNullParameter(infoRowBinding2, "$binding");
                infoRowBinding2.hintText.getText().toString();
                ((LanvofenDetailFragment) lanvofenDetailAdapterListener2).onAnswerAction(lanvofenAnswerViewData3, 2);
                return;
        }
    }
}
