/*
 * Maps a reasons list layout for data binding. Slot 0 is the root ConstraintLayout, slot 1 the
 * view whose id is view, and slot 2 the reasons RecyclerView; slots 1 and 2 are passed to
 * ToolbarBindingBase in the order RecyclerView, then view. Nothing is bound here, so a rebind only
 * clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetra.manmatters.R;

public final class ReasonsListBinding extends ToolbarBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.recyclerViewReasons, 2);
    }

    public ReasonsListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ReasonsListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts fix each slot's type, so a layout with a different view type at either id
        // fails here with ClassCastException.
        super(bindingComponent, view, (RecyclerView) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables, clearing the flags is the whole pass, and hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
