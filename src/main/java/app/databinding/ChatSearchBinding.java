/*
 * Attaches the chat search screen's toolbar, back icon, title texts, search bar, list and send
 * button to the base binding's fields. No values are bound, so executeBindings only clears the
 * dirty flags, and invalidateAll sets a single bit before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.search.util.CustomSearchBar;
import com.fenvetra.manmatters.R;

public final class ChatSearchBinding extends SearchBaseBinding {
    /**
     * Maps each view id to its slot in the 8-entry array; the search bar's id comes from a
     * different R class than the others.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_toolbar_subtitle, 4);
        sViewsWithIds.put(com.visa.R.id.search_bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.fab_send, 7);
    }

    public ChatSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has no includes, so null is passed as the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChatSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, starting with slot 7 and ending
        // with slot 3.
        super(bindingComponent, root, (FloatingActionButton) bindings[7], (ImageView) bindings[2], (RecyclerView) bindings[6],
                (CustomSearchBar) bindings[5], (Toolbar) bindings[1], (DordeNiaTextView) bindings[4], (DordeNiaTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flags at 0x1, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
