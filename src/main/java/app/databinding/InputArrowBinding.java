/*
 * Binds a row made of a text input and an arrow image: the constructor maps the views by id, hands
 * the arrow and text view to the base, clears the root's tag, registers itself on the root and
 * requests a first binding pass. The methods here set the pending-work mask to 0x1 or to 0, and no
 * view receives any value during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class InputArrowBinding extends InputFieldBinding {

    public long mDirtyFlags;

    /**
     * Slot 0 is the root constraint layout; the text input goes to slot 1 and the arrow to slot 2.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.textViewInput, 1);
        VIEW_ID_MAP.put(R.id.iv_arrow, 2);
    }

    public InputArrowBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 3
                , null, VIEW_ID_MAP));
    }
    private InputArrowBinding(final DataBindingComponent bindingComponent, final View root
            , final Object[] bindings) {
        // The argument order follows the base constructor, image first and then text view, which
        // is the reverse of their slot order.
        super(bindingComponent, root, (ImageView) bindings[2]
            , (DordeNiaTextView) bindings[1]);
        // Starts with all bits set; invalidateAll() at the end replaces it with 0x1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll() always resets the mask to the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings() runs: a mask of 0x1 gives true, 0
            // gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
