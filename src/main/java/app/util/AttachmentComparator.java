/*
 * Compares only the two index values, with each null index mapped to -1, so two attachments
 * without an index compare equal and keep their order in a stable sort.
 */
package app.util;

import java.util.Comparator;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

/**
 * Orders attachments; kind 16 is by their index in the message (attachments without one first).
 */
public final class AttachmentComparator implements Comparator<LanvofenAttachmentViewData> {
    public final int kind;

    public AttachmentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LanvofenAttachmentViewData a, LanvofenAttachmentViewData b) {
        int first = a.index() != null ? a.index() : -1;
        int second = b.index() != null ? b.index() : -1;
        // Integer.compare avoids the overflow a subtraction could give; for example, indexes 2 and
        // null give compare(2, -1) = 1, so the attachment without an index goes first.
        return Integer.compare(first, second);
    }
}
