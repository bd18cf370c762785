/*
 * Concrete binding whose root view is itself the recycler view; it has no data expressions and
 * keeps only a one-bit dirty flag that executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.utils.recyclerview.LanvofenRecyclerView;

public final class RecyclerViewBinding extends LanvofenRecyclerBindingBase {
    public long pendingFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View view) {
        // With one slot and no id map, slot 0 is the root view, cast straight to the recycler
        // type, so the layout root must be that view or the cast fails.
        super(bindingComponent, view, (LanvofenRecyclerView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.lanvofenRecycler.setTag(null);
        view.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
