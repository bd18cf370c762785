/*
 * Concrete binding for a confirmation dialog with four text views mapped by id. inflate builds the
 * dialog_messages layout without a parent. The constructors map the views into a five-slot array
 * and hand three of them to the superclass. Nothing is bound, so a rebind only clears the dirty
 * mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ConfirmDialogBinding2 extends AbstractThreeLabelBinding  {

    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 hold the four text views by id, and slot 0 holds the root ConstraintLayout.
        viewIdIndices.put(R.id.tv_delete_message, 1);
        viewIdIndices.put(R.id.tv_message, 2);
        viewIdIndices.put(R.id.btn_positive, 3);
        viewIdIndices.put(R.id.btn_negative, 4);
    }

    public static ConfirmDialogBinding2 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached view tree, so the caller must
        // attach the root itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_messages, null, false, null);
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndices));
    }
    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 go to the superclass in that order, so btn_negative, btn_positive and
        // tv_message fill its three text fields.
        super(bindingComponent, root
            , (DordeNiaTextView) bindings[4]
            , (DordeNiaTextView) bindings[3]
            , (DordeNiaTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses, and executeBindings sets it back to 0.
                mDirtyFlags = 0x1L;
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
