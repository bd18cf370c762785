/*
 * Passes taps on a row built from LanvofenImageBinding to the owning LanvofenItemAdapter's
 * CollabcardPollListener. Type 0 calls onAttachmentClick, and any other value calls
 * onAttachmentLongClick. Either path needs the binding's position to be zero or more and the
 * adapter's listener to be non-null, or the tap is dropped. LanvofenItemAdapter attaches type 0 to
 * ivImageCross and type 1 to image.
 */
package app.lanvofen;

import app.databinding.LanvofenImageBinding;

import listener.CollabcardPollListener;

public final class VideoItemClickListener implements android.view.View.OnClickListener {
    public final LanvofenImageBinding binding;
    public final LanvofenItemAdapter adapter;
    public final int type;

    public VideoItemClickListener(LanvofenImageBinding binding,
                                  LanvofenItemAdapter adapter, int type) {
        this.type = type;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (type) {
            case 0:
                LanvofenImageBinding itemLanvofenVideoBinding = this.binding;
                LanvofenItemAdapter lanvofenItemAdapter = this.adapter;
                // position is read when the tap happens, so it matches what bind last stored for
                // the recycled row.
                if (itemLanvofenVideoBinding.position >= 0) {
                    CollabcardPollListener listener = lanvofenItemAdapter.listener;
                    if (listener != null) {
                        listener.onAttachmentClick();
                        return;
                    }
                    return;
                }
                return;
            default:
                LanvofenImageBinding itemLanvofenVideoBinding2 = this.binding;
                LanvofenItemAdapter lanvofenItemAdapter2 = this.adapter;
                if (itemLanvofenVideoBinding2.position >= 0) {
                    CollabcardPollListener listener2 = lanvofenItemAdapter2.listener;
                    if (listener2 != null) {
                        listener2.onAttachmentLongClick();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
