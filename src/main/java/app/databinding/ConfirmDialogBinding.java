/*
 * Holds a confirmation dialog's root, title, description, and cancel and confirm buttons. No data
 * is bound, so executeBindings only clears dirtyFlags, and the constructor maps the views and
 * queues one such pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ConfirmDialogBinding extends TripleTextBinding   {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array
    static {
        viewsWithIds = new SparseIntArray();
        // These ids map to indices in objArr; index 0 is the root ConstraintLayout.
        viewsWithIds.put(R.id.constraint_layout, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_description, 3);
        viewsWithIds.put(R.id.btn_cancel, 4);
        viewsWithIds.put(R.id.btn_confirm, 5);
    }

    public ConfirmDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Going by the id table, objArr[4] and objArr[5] are btn_cancel and btn_confirm, and
        // objArr[2] is tv_title.
        super(dataBindingComponent, view, (DordeNiaTextView) objArr[4], (DordeNiaTextView) objArr[5], (DordeNiaTextView) objArr[2]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) objArr[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass, and
            // afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
