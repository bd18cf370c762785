/*
 * Click handler for one of two text rows attached to a lanvofen, in the same shape as the answer
 * version. Both branches null-check the listener, the lanvofen and the binding, then read a row's
 * text. They then call the fragment's onLanvofenAction with a code that depends only on variant.
 */
package app.chat.ui;

import android.view.View;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.chat.diff.LanvofenDetailAdapterListener;

import app.databinding.InfoRowBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two click behaviours chosen by variant; each sends the lanvofen to the fragment with its own
 * action code.
 */
public final class LanvofenClickListener implements View.OnClickListener {

    public final int variant;
    public final LanvofenDetailAdapterListener adapterListener;
    public final InfoRowBinding binding;
    public final LanvofenViewData chatRoomViewData;

    /**
     * Variant is the last argument; each other argument is stored in the field of the same role.
     */
    public LanvofenClickListener(LanvofenDetailAdapterListener listener, LanvofenViewData chatRoomData, InfoRowBinding infoRowBinding, int i) {
        variant = i;
        adapterListener = listener;
        chatRoomViewData = chatRoomData;
        binding = infoRowBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                LanvofenDetailAdapterListener lanvofenDetailAdapterListener = adapterListener;
                LanvofenViewData lanvofenViewData = chatRoomViewData;
                InfoRowBinding infoRowBinding = binding;
                // Any null captured value throws here, before the fragment is touched.
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "$lanvofenDetailAdapterListener");
                Intrinsics.checkNotNullParameter(lanvofenViewData, "$chatroomViewData");
                Intrinsics.checkNotNullParameter(infoRowBinding, "$binding");
                infoRowBinding.labelText.getText().toString();
                ((LanvofenDetailFragment) lanvofenDetailAdapterListener).onLanvofenAction(lanvofenViewData, 1);
                return;
            // Every variant other than 0 sends code 2, so for example a variant of 5 behaves like
            // 1.
            default:
                LanvofenDetailAdapterListener lanvofenDetailAdapterListener2 = adapterListener;
                LanvofenViewData lanvofenViewData2 = chatRoomViewData;
                InfoRowBinding infoRowBinding2 = binding;
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener2, "$lanvofenDetailAdapterListener");
                Intrinsics.checkNotNullParameter(lanvofenViewData2, "$chatroomViewData");
                Intrinsics.checkNotNullParameter(infoRowBinding2, "$binding");
                infoRowBinding2.hintText.getText().toString();
                ((LanvofenDetailFragment) lanvofenDetailAdapterListener2).onLanvofenAction(lanvofenViewData2, 2);
                return;
        }
    }
}
