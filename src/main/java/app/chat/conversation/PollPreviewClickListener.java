/*
 * Sends every click on a conversation preview to the adapter's onPreviewClicked with the stored
 * preview data and binding. Type 0 passes true as the third argument, and every other type passes
 * false.
 */
package app.chat.conversation;

import android.view.View;

import app.adapter.LanvofenAdapter2;
import app.databinding.ConversationPreviewBinding;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;

public final class PollPreviewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 changes the flag, so 1 to 3 and any other value behave the
     * same.
     */
    public final int type;
    public final LanvofenAdapter2 owner;
    public final LanvofenPreviewViewData previewData;
    public final ConversationPreviewBinding binding;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                {
                    owner.onPreviewClicked(previewData, binding, true);
                    return;
                }
            case 1:
                {
                    owner.onPreviewClicked(previewData, binding, false);
                    return;
                }
            case 2:
                {
                    owner.onPreviewClicked(previewData, binding, false);
                    return;
                }
            case 3:
                {
                    owner.onPreviewClicked(previewData, binding, false);
                    return;
                }
            default:
                {
                    owner.onPreviewClicked(previewData, binding, false);
                    return;
                }
        }
    }

    /**
     * Type is the last argument but the first field assigned; the listener holds references to the
     * adapter, data and binding for as long as it stays set on a view.
     */
    public PollPreviewClickListener(LanvofenAdapter2 owner, LanvofenPreviewViewData previewData, ConversationPreviewBinding binding, int type) {
        this.type = type;
        this.owner = owner;
        this.previewData = previewData;
        this.binding = binding;
    }
}
