/*
 * Passes taps on an image row built from DualImageBinding to the CollabcardPollListener held by
 * the owning LanvofenItemAdapter. The type fixed at construction picks the callback: 0 calls
 * onAttachmentClick, and any other value calls onAttachmentLongClick. Either path acts only when
 * the binding's position is zero or more and the adapter's listener is non-null. Otherwise the tap
 * is dropped silently.
 */
package app.lanvofen;

import app.databinding.DualImageBinding;

import listener.CollabcardPollListener;

public final class ImageItemClickListener implements android.view.View.OnClickListener {
    public final DualImageBinding binding;
    public final LanvofenItemAdapter adapter;
    /**
     * LanvofenItemAdapter creates two of these per row: 0 for rightImage and 1 for image.
     */
    public final int type;

    public ImageItemClickListener(DualImageBinding itemLanvofenImageBinding,
                                  LanvofenItemAdapter lanvofenItemAdapter, int type) {
        this.type = type;
        this.binding = itemLanvofenImageBinding;
        this.adapter = lanvofenItemAdapter;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (type) {
            case 0:
                DualImageBinding itemLanvofenImageBinding = this.binding;
                LanvofenItemAdapter lanvofenItemAdapter = this.adapter;
                // position is read at click time, so it reflects the value bind last stored with
                // setPosition and not the value when the listener was made.
                if (itemLanvofenImageBinding.position >= 0) {
                    CollabcardPollListener listener = lanvofenItemAdapter.listener;
                    if (listener != null) {
                        listener.onAttachmentClick();
                        return;
                    }
                    return;
                }
                return;
            default:
                DualImageBinding itemLanvofenImageBinding2 = this.binding;
                LanvofenItemAdapter lanvofenItemAdapter2 = this.adapter;
                if (itemLanvofenImageBinding2.position >= 0) {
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
