/*
 * Binds the item_home_feed row. Four children are mapped by id, and the icon and the unread count
 * label become the superclass's feedIcon and feedText. mDirtyFlags only records a pending rebind.
 * The getter exposes feedText under its layout id's name.
 */
package app.databinding;

import android.view.View;

import com.fenvetra.manmatters.R;

  public final class UnreadFeedItemBindingImpl extends FeedItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 by id. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.iv_feed, 1);
        sViewsWithIds.put(R.id.tv_feed, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.tv_unread_chatroom, 4);
    }

    public UnreadFeedItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private UnreadFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // feedText receives slot 4 (tv_unread_chatroom), not slot 2 (tv_feed). That is why
        // getTvUnreadChatroom can simply return feedText.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings sets the
                // field back to 0.
                mDirtyFlags = 0x2L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public static UnreadFeedItemBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // row.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_home_feed, root, attachToRoot, null);
    }

    /** The unread count label (tv_unread_chatroom). */
    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getTvUnreadChatroom() { return feedText; }
}
