/*
 * Abstract binding base for a chat reply row: it holds the row's views as final fields and three
 * mutable model fields plus a nullable progress value, and leaves binding of the reply data to a
 * subclass through bindChatReply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatReplyData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

public abstract class ChatReplyBinding extends androidx.databinding.ViewDataBinding {
    public ChatReplyData chatReplyData;
    public LanvofenAnswerViewData answerData;
    public LanvofenViewData lanvofenData;
    public final ImageView ivAvatar;
    public final ImageView ivMenu;
    public Integer progress;
    public final ConstraintLayout root;
    public final DordeNiaTextView tvMessage;
    public final DordeNiaTextView tvName;
    public final DordeNiaTextView tvTime;
    public final View viewDivider;

    /**
     * Subclasses decide how the reply data reaches the views; the base only declares the hook and
     * never calls it.
     */
    public abstract void bindChatReply(ChatReplyData data);

    /**
     * The three text views arrive as message, time, then name, not in field order, and the two
     * ImageViews as avatar then menu; swapping same-typed arguments silently puts content in the
     * wrong view.
     */
    public ChatReplyBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, DordeNiaTextView dordeNiaTextView, DordeNiaTextView dordeNiaTextView2, DordeNiaTextView dordeNiaTextView3, View view2) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.ivAvatar = imageView;
        this.ivMenu = imageView2;
        this.tvMessage = dordeNiaTextView;
        this.tvTime = dordeNiaTextView2;
        this.tvName = dordeNiaTextView3;
        this.viewDivider = view2;
    }
}
