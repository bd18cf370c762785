/*
 * Binds a ChatReplyData to a reply card. executeBindings reads the reply's edit, deleted and
 * internal-link flags and turns them into the title view's line count, colour and text style, the
 * description view's text and visibility, and the date view's text. The public constructor maps
 * the layout's views into seven slots, with the root card at 0 and the ids in viewIdMap at 4 to 6,
 * and hands them to ChatReplyBinding2. invalidateAll marks dirty bits and requests a rebind;
 * executeBindings then takes and clears those bits under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.ChatReplyData;
import com.fenvetra.manmatters.R;


public final class ChatReplyBinding3 extends ChatReplyBinding2 {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x2
     * before any rebind runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewVerticalLine, 4);
        viewIdMap.put(R.id.imageViewAttachment, 5);
        viewIdMap.put(R.id.imageViewClose, 6);
    }

    public ChatReplyBinding3(DataBindingComponent bindingComponent, View view) {
        // Slot 4 becomes the vertical line view, slot 5 the attachment image and slot 6 the close
        // image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ChatReplyBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[5], (DordeNiaTextView) bindings[3],
                (DordeNiaTextView) bindings[2], (DordeNiaTextView) bindings[1], (View) bindings[4]);
        ImageView closeImage = (ImageView) bindings[6];
        ((CardView) bindings[0]).setTag(null);
        // Clearing these tags removes the binding-tag strings that the layout put on the views.
        // Tagging the root with R.id.dataBinding lets the binding be retrieved later from its root
        // view.
        titleView.setTag(null);
        descriptionView.setTag(null);
        dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatReplyData chatReply = this.chatReply;
        String titleText = null;
        boolean isEdit = false;
        int titleLines = 0;
        int titleColor = 0;
        String style = null;
        String chatText = null;
        int showInternalLink = 0;
        // Mask 0x3 includes the 0x2 bit that invalidateAll sets, so every full invalidation
        // recomputes all of the derived values.
        if ((dirtyFlags & 0x3L) != 0) {
            Boolean editMessage = null;
            Boolean messageDeleted = null;
            Boolean internalLinkView = null;
            if (chatReply != null) {
                editMessage = chatReply.isEditMessage();
                messageDeleted = chatReply.isMessageDeleted();
                chatText = chatReply.internalLinkHeader();
                internalLinkView = chatReply.isInternalLinkView();
            }
            // safeUnbox turns a null Boolean into false. This includes the nulls left when
            // chatReply is null, so a missing reply renders as not edited, not deleted and not an
            // internal link.
            isEdit = ViewDataBinding.safeUnbox(editMessage);
            boolean isMessageDeleted = ViewDataBinding.safeUnbox(messageDeleted);
            boolean isInternalLinkView = ViewDataBinding.safeUnbox(internalLinkView);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEdit) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isMessageDeleted) {
                    dirtyFlags |= 8L | 128L;
                } else {
                    dirtyFlags |= 4L | 64L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isInternalLinkView) {
                    dirtyFlags |= 32L | 2048L;
                } else {
                    dirtyFlags |= 16L | 1024L;
                }
            }
            // Example: a deleted reply gets the brown_grey colour and the "italic" style, while a
            // live reply gets grey and "normal".
            titleColor = isMessageDeleted ? ViewDataBinding.getColorFromResource(titleView, R.color.brown_grey) : ViewDataBinding.getColorFromResource(titleView, R.color.grey);
            style = isMessageDeleted ? "italic" : "normal";
            // An internal-link reply gets a one-line title and a visible description (0 is
            // View.VISIBLE). Any other reply gets two lines and a GONE description (8).
            titleLines = isInternalLinkView ? 1 : 2;
            showInternalLink = isInternalLinkView ? 0 : 8;
        }
        // Bit 0x100 (256) is set above only when isEdit is false, so the member name is read only
        // for a non-edit reply. For an edit, titleText stays null here and is replaced just below.
        if ((dirtyFlags & 0x100L) != 0 && chatReply != null) {
            titleText = chatReply.memberName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (isEdit) {
                // Example: an edit reply to an internal link shows "Edit message" in dateView, one
                // title line and the link header in descriptionView.
                titleText = "Edit message";
            }
            titleView.setMaxLines(titleLines);
            titleView.setTextColor(titleColor);
            TextBindingAdapters.setTextStyle(titleView, style);
            TextViewBindingAdapter.setText(descriptionView, chatText);
            descriptionView.setVisibility(showInternalLink);
            TextViewBindingAdapter.setText(dateView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside executeBindings' 0x3 mask, so the rebind requested next refreshes
            // every bound view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
