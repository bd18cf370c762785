/*
 * Binds a search-result row and computes three visibilities from Booleans. executeBindings
 * snapshots selected, enabled and searchedConversation, then, for each dirty group, sets one
 * view's visibility. Bits in mDirtyFlags choose the groups. Bit 0x8, written by invalidateAll,
 * belongs to all three masks, so a full invalidate updates all three views. The constructor maps
 * ten slots, passes seven views to the superclass and clears the tags on the views it later
 * updates.
 */
package app.databinding;

import android.view.View;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.search.model.SearchedConversationViewData;
import com.fenvetra.manmatters.R;

  public final class SearchedConversationItemBindingImpl extends SearchedConversationBinding {

    /**
     * Id entries start at slot 4; slots 0 to 3 are filled by mapBindings without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timestamp, 4);
        sViewsWithIds.put(R.id.tv_chatroom_name, 5);
        sViewsWithIds.put(R.id.iv_chatroom_type, 6);
        sViewsWithIds.put(R.id.tv_conversation, 7);
        sViewsWithIds.put(R.id.tv_attachment, 8);
        sViewsWithIds.put(R.id.barrier_timestamp, 9);
    }

    public SearchedConversationItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SearchedConversationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order 3, 1, 6, 5, 7, 2, 4, so each cast
        // must match the parameter it lands in.
        super(bindingComponent, root, (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[5]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[7]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[4]
            );
        // Drops the tags used during mapping on these views, which are the three whose visibility
        // executeBindings sets.
        this.dividerView.setTag(null);
        this.leadingIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.timeText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside all three masks (0x9, 0xa, 0xc), so a full invalidate reruns every
                // group. For example, 0x8 & 0xc = 0x8, which is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a bit set by another thread after
        // this point stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one value is used for the whole pass. enabled
        // is read under the local name isHighlighted.
        java.lang.Boolean isSelected = selected;
        java.lang.Boolean isHighlighted = enabled;
        SearchedConversationViewData searchedConversation = this.searchedConversation;

        // Start values: timeText defaults to 4 (View.INVISIBLE) and drops to 0 (VISIBLE) only when
        // enabled is false. The secret icon defaults to 0 (VISIBLE) and becomes 8 (GONE) when the
        // chatroom is not secret.
        int isHighlightedInt4 = 4;
        int isSecretInt8 = 0;
        int isSelectedInt4;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null selected leaves dividerView
            // visible (0).
            boolean safeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxIsSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // selected hides the indicator
            isSelectedInt4 = ((safeUnboxIsSelected) ? (4) : (0));
        }
        else {
            // This value is never applied. The setVisibility call below uses the same 0x9 mask, so
            // whenever this branch runs, the view keeps its last visibility.
            isSelectedInt4 = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: enabled TRUE keeps 4, so timeText is INVISIBLE but still takes its space.
            // FALSE or null gives 0, which is VISIBLE.
            boolean safeUnboxIsHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(isHighlighted);
            if ((dirtyFlags & 0xaL) != 0) {
                if (safeUnboxIsHighlighted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (!safeUnboxIsHighlighted) {
                isHighlightedInt4 = 0;
            }
        }
        else {
            isHighlightedInt4 = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null searchedConversation or a null chatroom both give a null isSecret. safeUnbox
            // makes that false, so the icon becomes GONE (8).
            LanvofenViewData searchedConversationChatroom = ((searchedConversation) != null) ? (searchedConversation.getChatroom()) : (null);
            boolean safeUnboxChatroomIsSecret = androidx.databinding.ViewDataBinding.safeUnbox(((searchedConversationChatroom) != null) ? (searchedConversationChatroom.isSecret()) : (null));
            if ((dirtyFlags & 0xcL) != 0) {
                if (safeUnboxChatroomIsSecret) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the secret icon is shown only for secret chatrooms
            if (!safeUnboxChatroomIsSecret) {
                // GONE, unlike INVISIBLE, removes the icon from layout, so neighbouring views can
                // take its space.
                isSecretInt8 = 8;
            }
        }
        // Each view is updated only when its group is dirty; otherwise it keeps whatever
        // visibility it had.
        if ((dirtyFlags & 0x9L) != 0) {
            this.dividerView.setVisibility(isSelectedInt4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.leadingIcon.setVisibility(isSecretInt8);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.timeText.setVisibility(isHighlightedInt4);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
