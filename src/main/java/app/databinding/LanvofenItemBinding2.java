/*
 * Abstract binding base for a rich list item with answer and attachment sections, a profile image,
 * several labels and four included layouts for header, footer, menu and actions. It stores the
 * views as final fields and carries mutable answer and attachment models plus nullable expanded,
 * selected and position values for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanvofenItemBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public LanvofenAnswerViewData answerData;
    public LanvofenAttachmentViewData attachmentData;
    public final ImageView ivAnswerIcon;
    public final ImageView ivAttachmentIcon;
    public final ImageView ivMore;
    public final ImageView ivStatus;
    /**
     * Boxed, so these stay null until set; code reading them must handle null before unboxing.
     */
    public Boolean isExpanded;
    public Boolean isSelected;
    public final CircleImageView civProfile;
    public final View divider;
    public final GroupLoaderBinding includeFooter;
    public final InfoRowBinding includeHeader;
    public final ChatReplyBinding2 includeMenu;
    public final ProgressSeekBinding includeActions;
    public final ConstraintLayout layoutAnswer;
    public final ConstraintLayout layoutAttachment;
    public Integer position;
    public final ConstraintLayout root;
    public final DordeNiaTextView tvAction;
    public final DordeNiaTextView tvCount;
    public final DordeNiaTextView tvLabel;
    public final DordeNiaTextView tvName;
    public final DordeNiaTextView tvSubtitle;
    public final DordeNiaTextView tvTime;
    public final DordeNiaTextView tvTitle;
    public final View viewBottom;
    public final View viewTop;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional and largely same-typed: three ConstraintLayouts map to root, answer
     * and attachment sections, four ImageViews to attachment icon, answer icon, more and status,
     * and seven text views come in an order that differs from the field list, so reordering any of
     * them silently miswires the row.
     */
    public LanvofenItemBinding2(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, CircleImageView circleImageView, InfoRowBinding infoRowBinding, DordeNiaTextView dordeNiaTextView, DordeNiaTextView dordeNiaTextView2, View view2, DordeNiaTextView dordeNiaTextView3, DordeNiaTextView dordeNiaTextView4, DordeNiaTextView dordeNiaTextView5, DordeNiaTextView dordeNiaTextView6, DordeNiaTextView dordeNiaTextView7, GroupLoaderBinding groupLoaderBinding, ChatReplyBinding2 chatReplyBinding2, View view3, View view4, ProgressSeekBinding progressSeekBinding) {
        // Four local field slots are reserved, one per included binding.
        super(obj, view, 4);
        this.root = constraintLayout;
        this.layoutAnswer = constraintLayout2;
        this.layoutAttachment = constraintLayout3;
        this.ivAttachmentIcon = imageView;
        this.ivAnswerIcon = imageView2;
        this.ivMore = imageView3;
        this.ivStatus = imageView4;
        this.civProfile = circleImageView;
        this.includeHeader = infoRowBinding;
        this.tvTitle = dordeNiaTextView;
        this.tvSubtitle = dordeNiaTextView2;
        // The divider View sits between the subtitle and count text views in the argument list,
        // and the two trailing plain Views are top, then bottom.
        this.divider = view2;
        this.tvCount = dordeNiaTextView3;
        this.tvTime = dordeNiaTextView4;
        this.tvName = dordeNiaTextView5;
        this.tvAction = dordeNiaTextView6;
        this.tvLabel = dordeNiaTextView7;
        this.includeFooter = groupLoaderBinding;
        this.includeMenu = chatReplyBinding2;
        this.viewTop = view3;
        this.viewBottom = view4;
        this.includeActions = progressSeekBinding;
    }
}
