/*
 * Fills a reply or edit preview from one ChatReplyData. bindChatReply stores the data, sets dirty
 * bit 8 and schedules a pass. executeBindings then derives the image visibility, text colour,
 * style, line limit, link header and title, and applies them to the avatar, message, time and name
 * views. invalidateAll uses bit 16 for a full redraw, and both bits are tested together through
 * mask 0x18. Null reply data counts as all flags false, with no image and no title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.ChatReplyData;
import com.fenvetra.manmatters.R;


public final class ChatReplyPreviewBinding extends ChatReplyBinding {

    /**
     * Only the line and close views are found by id; slots 1 to 4 are not looked up by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewVerticalLine, 5);
        sViewsWithIds.put(R.id.imageViewClose, 6);
    }

    public long mDirtyFlags = -1L;

    /** What an edit in the input is of: 1 the room's title ([chatroom]), 2 a message ([conversation]). */
    public int replyType;
    public com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData chatroom;
    public com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData conversation;

    public ChatReplyPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatReplyPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[6],
                (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[2], (DordeNiaTextView) bindings[1],
                (View) bindings[5]);
        // Clears the mapping markers on the bound views, then tags the root with this binding.
        root.setTag(null);
        ivAvatar.setTag(null);
        tvMessage.setTag(null);
        tvTime.setTag(null);
        tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatReplyData chatReplyData = this.chatReplyData;
        // The mask 0x18 covers bit 8 from bindChatReply and bit 16 from invalidateAll. When
        // neither is set, every derived value falls to the else branch and no view is touched.
        long replyDataDirty = dirtyFlags & 0x18L;
        String textStyle;
        int textColor;
        String linkHeader;
        int maxLines;
        String imageUrl;
        int linkHeaderVisibility;
        boolean editMessage;
        int imageVisibility;
        if (replyDataDirty != 0L) {
            Boolean isEditMessage;
            Boolean isMessageDeleted;
            Boolean isInternalLinkView;
            // With null data every input is null, and safeUnbox below turns the three flags into
            // false.
            if (chatReplyData != null) {
                isEditMessage = chatReplyData.isEditMessage();
                isMessageDeleted = chatReplyData.isMessageDeleted();
                linkHeader = chatReplyData.internalLinkHeader();
                isInternalLinkView = chatReplyData.isInternalLinkView();
                imageUrl = chatReplyData.imageUrl();
            } else {
                isEditMessage = null;
                isMessageDeleted = null;
                linkHeader = null;
                isInternalLinkView = null;
                imageUrl = null;
            }
            editMessage = ViewDataBinding.safeUnbox(isEditMessage);
            boolean messageDeleted = ViewDataBinding.safeUnbox(isMessageDeleted);
            boolean internalLinkView = ViewDataBinding.safeUnbox(isInternalLinkView);
            // Bits 0x4000 and 0x2000 record whether this is an edit. Bit 0x2000 later allows the
            // member name to be read for the title.
            if (replyDataDirty != 0L) {
                if (editMessage) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                long withFlag;
                long extraFlag;
                if (messageDeleted) {
                    withFlag = dirtyFlags | 0x40L;
                    extraFlag = 4096L;
                } else {
                    withFlag = dirtyFlags | 0x20L;
                    extraFlag = 2048L;
                }
                dirtyFlags = withFlag | extraFlag;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                long withFlag;
                long extraFlag;
                if (internalLinkView) {
                    withFlag = dirtyFlags | 0x100L;
                    extraFlag = 65536L;
                } else {
                    withFlag = dirtyFlags | 0x80L;
                    extraFlag = 32768L;
                }
                dirtyFlags = withFlag | extraFlag;
            }
            // A null URL counts as length 0, the same as an empty one.
            int imageUrlLength = imageUrl != null ? imageUrl.length() : 0;
            // Deleted messages are shown greyed out and in italics
            textColor = ViewDataBinding.getColorFromResource(tvMessage, messageDeleted ? R.color.brown_grey : R.color.grey);
            textStyle = messageDeleted ? "italic" : "normal";
            // 0 is View.VISIBLE and 8 is View.GONE. An internal link shows the header text and
            // limits the message to one line; otherwise the header is hidden and two lines are
            // allowed.
            linkHeaderVisibility = internalLinkView ? 0 : 8;
            int hasImage = 1;
            maxLines = internalLinkView ? 1 : 2;
            // Example: a null or empty imageUrl gives hasImage 0 and hides the avatar (GONE); any
            // non-empty URL makes it VISIBLE.
            if (imageUrlLength <= 0) {
                hasImage = 0;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= hasImage != 0 ? 1024L : 512L;
            }
            imageVisibility = hasImage != 0 ? 0 : 8;
        } else {
            imageVisibility = 0;
            textStyle = null;
            editMessage = false;
            maxLines = 0;
            textColor = 0;
            linkHeaderVisibility = 0;
            linkHeader = null;
            imageUrl = null;
        }
        // For a normal reply the title is the member name. When editMessage is true, bit 0x2000 is
        // not set, so the title starts as null and the next step replaces it with the fixed edit
        // label.
        String title = (0x2000L & dirtyFlags) != 0L && chatReplyData != null ? chatReplyData.memberName() : null;
        long replyDataChanged = dirtyFlags & 0x18L;
        if (replyDataChanged != 0L) {
            if (editMessage) {
                title = "Edit message";
            }
        } else {
            title = null;
        }
        // Views are written only when the data changed or a full redraw is pending. loadImage is
        // called even when the avatar is hidden.
        if (replyDataChanged != 0L) {
            ivAvatar.setVisibility(imageVisibility);
            ImageBindingAdapters.loadImage(ivAvatar, imageUrl, null, null, 20, Boolean.TRUE);
            tvMessage.setMaxLines(maxLines);
            tvMessage.setTextColor(textColor);
            TextBindingAdapters.setTextStyle(tvMessage, textStyle);
            // tvTime receives the internal link header, not a time.
            TextViewBindingAdapter.setText(tvTime, linkHeader);
            tvTime.setVisibility(linkHeaderVisibility);
            TextViewBindingAdapter.setText(tvName, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // There are no nested bindings here, so only this binding's own bits count.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which the mask 0x18 in executeBindings includes, so a full redraw
            // recomputes every value.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void bindChatReply(ChatReplyData chatReplyData) {
        this.chatReplyData = chatReplyData;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // notifyChange alerts this binding's observers before the pass is scheduled.
        notifyChange();
        requestRebind();
    }
}
