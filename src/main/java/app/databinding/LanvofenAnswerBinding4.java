/*
 * Abstract binding base for an answer row with an icon, a status image and a title, carrying
 * mutable answer, attachment and chat model fields plus position, index and progress values; image
 * is a second name for the icon view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

public abstract class LanvofenAnswerBinding4 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public LanvofenAttachmentViewData attachmentData;
    public LanvofenAnswerViewData answerData;
    public LanvofenViewData lanvofenData;
    public final ImageView ivIcon;
    public final ImageView ivStatus;
    public Integer progress;
    /**
     * position is a primitive that defaults to 0, while index and progress are boxed and stay null
     * until set.
     */
    public int position;
    public final DordeNiaTextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The row's position in its message, as the attachment row stores it. */
    public Integer index;

    // The same views under the names the attachment rows read.
    public final ImageView image;

    public LanvofenAnswerBinding4(Object obj, View view, ImageView imageView, ImageView imageView2, DordeNiaTextView dordeNiaTextView) {
        super(obj, view, 0);
        this.ivIcon = imageView;
        this.ivStatus = imageView2;
        this.tvTitle = dordeNiaTextView;
        // Reads the field assigned just above, so it must stay after that assignment; both names
        // then refer to one ImageView object.
        this.image = ivIcon;
    }
}
