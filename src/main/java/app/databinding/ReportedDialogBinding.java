/*
 * Binds a dialog layout with a header, a sub-header and an OK button, mapped by id and handed to
 * the base. invalidateAll() sets bit 0x1 and schedules executeBindings(), which clears the mask
 * without writing to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ReportedDialogBinding extends ReportedDialogBindingBase {

    public long mDirtyFlags;

    /**
     * The ids fill slots 1 to 3; slot 0 is the root, so four slots are requested.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.tv_reported_header, 1);
        VIEW_ID_MAP.put(R.id.tv_report_sub_header, 2);
        VIEW_ID_MAP.put(R.id.btn_ok, 3);
    }

    public ReportedDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 4
                , null, VIEW_ID_MAP));
    }
    private ReportedDialogBinding(final DataBindingComponent bindingComponent, final View root
            , final Object[] bindings) {
        // The base order is button, sub-header, header, that is slots 3, 2, 1.
        super(bindingComponent, root, (DordeNiaButton) bindings[3]
            , (DordeNiaTextView) bindings[2], (DordeNiaTextView) bindings[1]);
        // All bits set so the binding counts as pending until invalidateAll() resets the mask.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on its root for DataBindingUtil.getBinding(root).
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings() to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x1 after construction gives true; 0 after executeBindings() gives false.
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
