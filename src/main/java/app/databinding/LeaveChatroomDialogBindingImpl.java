/*
 * Binds the dialog_leave_secret_chatroom layout. Four child views are mapped to slots by id, and
 * the two buttons are passed to the superclass. mDirtyFlags records whether a rebind is pending;
 * with no bound variables, executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import com.fenvetra.manmatters.R;

  public final class LeaveChatroomDialogBindingImpl extends TextPairBinding {

    /**
     * Slots 1 to 4. Slot 0 is the root ConstraintLayout, whose tag the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_leave_chatroom, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_positive, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
    }

    public static LeaveChatroomDialogBindingImpl inflate(android.view.LayoutInflater inflater) {
        // Returns the implementation type itself. The generic call is cast to it, so the layout
        // must map to this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_leave_secret_chatroom, null, false, null);
    }

    public LeaveChatroomDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LeaveChatroomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (btn_negative) is passed before slot 3 (btn_positive), matching the superclass
        // parameter order.
        super(bindingComponent, root, (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[4]
            , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough to make hasPendingBindings report true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
}
