/*
 * Concrete binding for a header row with a text view and a check icon. The public constructor maps
 * the inflated view tree into a three-slot array, and the private one casts the slots into the
 * superclass fields. No expression is bound, so a rebind does nothing but clear the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class CheckedHeaderItemBinding extends AbstractSelectOptionBinding  {

    /**
     * Maps view ids to slots in the bindings array: the header text goes to slot 1 and the check
     * icon to slot 2, while slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndices.put(R.id.tv_header, 1);
        viewIdIndices.put(R.id.iv_checked, 2);
    }

    public CheckedHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of three entries, placing each view whose id
        // appears in viewIdIndices at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndices));
    }
    private CheckedHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (DordeNiaTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find this object again from
        // the root view; invalidateAll then marks it dirty and schedules the first
        // executeBindings.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag this class sets, and any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
