/*
 * Binds the chat-room join row layout. The id table tells mapBindings which slot in the bindings
 * array each child view lands in, and the private constructor hands those slots to the superclass.
 * mDirtyFlags records whether a rebind is pending; invalidateAll, hasPendingBindings and
 * executeBindings read and write it under the instance lock. No variables are bound, so
 * executeBindings only resets the flags.
 */
package app.databinding;

import android.view.View;

import com.fenvetra.manmatters.R;

  public final class ChatroomJoinItemBindingImpl extends ExploreItemBinding {

    /**
     * Maps each child view id to its slot, 1 through 11. Slot 0 is not in the table; the
     * constructor reads it as the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat_room, 1);
        sViewsWithIds.put(R.id.tv_new, 2);
        sViewsWithIds.put(R.id.iv_pinned, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.iv_secret, 5);
        sViewsWithIds.put(R.id.tv_participant, 6);
        sViewsWithIds.put(R.id.tv_responses, 7);
        sViewsWithIds.put(R.id.layout_join, 8);
        sViewsWithIds.put(R.id.button_join, 9);
        sViewsWithIds.put(R.id.button_joined, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }

    public ChatroomJoinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots cover indices 0 through 11. A view added to the table with a higher index
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ChatroomJoinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order (9, 10, 0,
        // 1, 3, 5, 4, 2, 6, 7, 11), so each slot's type must match the parameter it is passed to.
        super(bindingComponent, root, (com.dordenia.likemindschat.base.customview.DordeNiaButton) bindings[9]
            , (com.dordenia.likemindschat.base.customview.DordeNiaButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[4]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[6]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[7]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[11]
            );
        this.container.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, which is how the
        // binding is later found from its view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has given mDirtyFlags its all-ones start value, so the
        // single bit written here replaces it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // With no bound variables there are no views to update, so clearing every flag is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
