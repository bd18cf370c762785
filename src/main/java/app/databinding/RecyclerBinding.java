/*
 * Binds a layout whose root is itself a recycler view: mapBindings finds no views by id and
 * returns one slot, the root. The mask follows the usual cycle of invalidateAll(),
 * hasPendingBindings() and executeBindings(), without writing anything to the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetra.manmatters.R;

public final class RecyclerBinding extends RecyclerBindingBase {

    public long mDirtyFlags;

    public RecyclerBinding(final DataBindingComponent bindingComponent, final View root) {
        // A null id map and a count of 1 mean only the root is captured, at slot 0.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 1
                , null, null));
    }
    private RecyclerBinding(final DataBindingComponent bindingComponent, final View root
            , final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);
        mDirtyFlags = -1L;
        // The recycler view is the root here, so this clears the root's own layout tag.
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: this sets the mask to 0x1, so hasPendingBindings() is true until the
                // scheduled pass clears it.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
