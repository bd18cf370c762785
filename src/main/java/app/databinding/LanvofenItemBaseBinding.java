package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

/**
 * Base for a collab card list item. It keeps both LanvofenAnswerViewData (colabcard) and
 * LanvofenViewData (lanvofen), whose names differ by one letter.
 */
public abstract class LanvofenItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public LanvofenAttachmentViewData attachment;
    public LanvofenAnswerViewData colabcard;
    public LanvofenViewData lanvofen;
    public Integer position;
    public final ImageView attachmentIcon;
    public final ImageView attachmentImage;
    public final DordeNiaTextView name;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    // The same views under the names the attachment rows read.

    public final ImageView iconView;

    public final ImageView thumbnail;

    public final DordeNiaTextView labelView;


    public LanvofenItemBaseBinding(Object _bindingComponent, View _root,
        ImageView attachmentIcon, ImageView attachmentImage, DordeNiaTextView name) {
        // No observable fields; the variables are plain public fields.
        super(_bindingComponent, _root, 0);
        this.attachmentIcon = attachmentIcon;
        this.attachmentImage = attachmentImage;
        this.name = name;
        this.iconView = attachmentIcon;
        this.thumbnail = attachmentImage;
        this.labelView = name;
    }
}
