/*
 * Abstract data binding base for an attachment layout that holds one mutable attachment model
 * field and no views.
 */
package app.databinding;

import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

public abstract class AttachmentViewBinding extends androidx.databinding.ViewDataBinding {
    public LanvofenAttachmentViewData attachmentData;

    public AttachmentViewBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
