/*
 * Connects a chat-room list row's views to its bound values and updates them from dirty bits. The
 * constructor maps the inflated layout into a 15-slot array, hands the slots to the base class and
 * calls invalidateAll, which marks everything dirty and requests a rebind. executeBindings takes
 * and clears mDirtyFlags under the lock, then writes only the views whose bit group is set: 0x22
 * unread badge, 0x24 pin, 0x28 mute, 0x30 chat data. Bit 0x20, the full-invalidate bit, is in
 * every group. The included reactions layout is rebound at the end of each pass and also counts in
 * hasPendingBindings.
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
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.home.model.ChatViewData;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRoomItemBinding extends ChatItemBaseBinding {
    /**
     * Records one included layout under the root (slot 0), layout_grouped_images, whose binding
     * goes to slot 9; the size 15 must match the slot count passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    /**
     * Maps view ids that carry no binding tag to slots 10–14, so mapBindings can put them in the
     * same array as the tagged views in slots 1–8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20; it is
     * read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The view from slot 8; its visibility follows the pin flag.
     */
    public final View mboundView10;

    static {
        sIncludes.setIncludes(0, new String[] {"layout_grouped_images"}, new int[] {9}, new int[] {R.layout.layout_grouped_images});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat_room, 10);
        sViewsWithIds.put(R.id.image_guide, 11);
        sViewsWithIds.put(R.id.imageViewSecretChatRoom, 12);
        sViewsWithIds.put(R.id.textViewLastConversationPersonName, 13);
        sViewsWithIds.put(R.id.textViewAttachment, 14);
    }

    public ChatRoomItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills 15 entries: slot 0 the root, slots 1–8 the tagged
        // views, slot 9 the included binding and slots 10–14 the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ChatRoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in that constructor's order
        // rather than slot order, so a layout change means updating both the slot maps and these
        // casts.
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[12], (ImageView) bindings[1],
                (ImageView) bindings[5], (CircleImageView) bindings[10], (CardActionsBaseBinding) bindings[9],
                (DordeNiaTextView) bindings[14], (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[4],
                (DordeNiaTextView) bindings[13], (DordeNiaTextView) bindings[2], (DordeNiaTextView) bindings[7]);
        // Clears the binding tags that mapBindings used to locate each tagged view.
        this.leftIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.badgeIcon.setTag(null);
        // Only when the include was found is its binding linked to this binding as its container.
        if (this.reactionsInclude != null) {
            this.reactionsInclude.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (View) bindings[8];
        this.mboundView10.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.detailView.setTag(null);
        this.extraView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Comes last because the rebind it requests reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a setter running during this pass
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showBadge = this.mShowUnreadBadge;
        Boolean showPin = this.mShowPinIcon;
        Boolean showMute = this.mShowMuteIcon;
        ChatViewData chatViewData = this.mChatViewData;
        int goneVisibility = View.GONE;
        int leftIconVisibility = 0;
        // Example: after setShowUnreadBadge(true) the flags are 0x2. Then 0x2 & 0x22 is nonzero,
        // so this block runs, while the pin, mute and data masks give 0 and those blocks are
        // skipped.
        long badgeDirty = dirtyFlags & 0x22L;
        int statusIconVisibility;
        int timeColor;
        if (badgeDirty != 0L) {
            int badgeShown;
            // safeUnbox turns a null Boolean into false, so an unset badge flag counts as hidden.
            if (ViewDataBinding.safeUnbox(showBadge)) {
                badgeShown = 1;
            } else {
                badgeShown = 0;
            }
            if (badgeDirty != 0L) {
                long visibilityFlags;
                long colorFlag;
                // The bits ORed in here (0x40, 0x80, 256, 512) and in the later blocks lie outside
                // 0x22, 0x24, 0x28 and 0x30, so they never change which views get written.
                if (badgeShown != 0) {
                    visibilityFlags = dirtyFlags | 0x80L;
                    colorFlag = 512L;
                } else {
                    visibilityFlags = dirtyFlags | 0x40L;
                    colorFlag = 256L;
                }
                dirtyFlags = visibilityFlags | colorFlag;
            }
            // When the badge is shown, the status icon is VISIBLE and the time text is scarlet;
            // when it is hidden, the icon is GONE and the text grey.
            statusIconVisibility = badgeShown != 0 ? View.VISIBLE : View.GONE;
            DordeNiaTextView colorView;
            int colorRes;
            if (badgeShown != 0) {
                colorView = this.timeView;
                colorRes = R.color.scarlet;
            } else {
                colorView = this.timeView;
                colorRes = R.color.grey;
            }
            timeColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            // These are placeholders: the values are written only under the same 0x22 check, so
            // they are never applied when this branch runs.
            timeColor = 0;
            statusIconVisibility = 0;
        }
        // A set pin flag makes the slot-8 view INVISIBLE, which keeps its space; an unset or null
        // flag makes it VISIBLE.
        long pinDirty = dirtyFlags & 0x24L;
        int pinnedViewVisibility;
        if (pinDirty != 0L) {
            boolean pinned = ViewDataBinding.safeUnbox(showPin);
            if (pinDirty != 0L) {
                dirtyFlags |= pinned ? 8192L : 4096L;
            }
            if (pinned) {
                pinnedViewVisibility = View.INVISIBLE;
            } else {
                pinnedViewVisibility = View.VISIBLE;
            }
        } else {
            pinnedViewVisibility = 0;
        }
        // A set mute flag shows extraView; an unset or null flag makes it GONE.
        long muteDirty = dirtyFlags & 0x28L;
        int extraViewVisibility;
        if (muteDirty != 0L) {
            boolean muteShown = ViewDataBinding.safeUnbox(showMute);
            if (muteDirty != 0L) {
                dirtyFlags |= muteShown ? 32768L : 16384L;
            }
            if (!muteShown) {
                extraViewVisibility = View.GONE;
            } else {
                extraViewVisibility = View.VISIBLE;
            }
        } else {
            extraViewVisibility = 0;
        }
        // If chatViewData or its chatroom is null, header and time stay null and both flags are
        // false, so leftIcon and badgeIcon become GONE and both texts are cleared.
        long dataDirty = dirtyFlags & 0x30L;
        String lastConversationTime;
        int badgeIconVisibility;
        String header;
        if (dataDirty != 0L) {
            LanvofenViewData chatroom;
            if (chatViewData != null) {
                chatroom = chatViewData.chatroom();
                lastConversationTime = chatViewData.lastConversationTime();
            } else {
                lastConversationTime = null;
                chatroom = null;
            }
            Boolean tagged;
            Boolean muteStatus;
            String rawHeader;
            if (chatroom != null) {
                tagged = chatroom.isTagged();
                muteStatus = chatroom.muteStatus();
                rawHeader = chatroom.header();
            } else {
                rawHeader = null;
                tagged = null;
                muteStatus = null;
            }
            boolean isTagged = ViewDataBinding.safeUnbox(tagged);
            boolean isMuted = ViewDataBinding.safeUnbox(muteStatus);
            // Trims the header, so "  Book club " becomes "Book club"; a null header stays null.
            header = rawHeader != null ? rawHeader.trim() : null;
            int taggedFlag;
            if (isTagged) {
                taggedFlag = 1;
            } else {
                taggedFlag = 0;
            }
            boolean notMuted = !isMuted;
            if (dataDirty != 0L) {
                dirtyFlags |= taggedFlag != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= notMuted ? 2048L : 1024L;
            }
            // leftIcon shows only for a muted chatroom; badgeIcon shows only for a tagged one.
            leftIconVisibility = !notMuted ? View.VISIBLE : goneVisibility;
            badgeIconVisibility = taggedFlag != 0 ? View.VISIBLE : View.GONE;
        } else {
            lastConversationTime = null;
            header = null;
            badgeIconVisibility = 0;
        }
        // View writes use the same masks as the computations above, so a view is touched only when
        // its inputs or the full-invalidate bit changed.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.leftIcon.setVisibility(leftIconVisibility);
            this.badgeIcon.setVisibility(badgeIconVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, header);
            TextViewBindingAdapter.setText(this.detailView, lastConversationTime);
        }

        if ((dirtyFlags & 0x22L) != 0L) {
            this.statusIcon.setVisibility(statusIconVisibility);
            this.timeView.setTextColor(timeColor);
        }

        if ((dirtyFlags & 0x24L) != 0L) {
            this.mboundView10.setVisibility(pinnedViewVisibility);
        }

        if ((dirtyFlags & 0x28L) != 0L) {
            this.extraView.setVisibility(extraViewVisibility);
        }
        // Runs on every pass, whatever this binding's own flags are, so pending changes in the
        // included reactions layout are applied as well.
        executeBindingsOn(this.reactionsInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.reactionsInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }
        this.reactionsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setShowUnreadBadge(Boolean showBadge) {
        this.mShowUnreadBadge = showBadge;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

}
