/*
 * Binds a no-results layout: a ConstraintLayout root with one text view. The root is passed to the
 * base class as rootLayout. The static inflate creates an instance from the
 * layout_no_search_results layout, and the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class NoResultsBinding extends ConstraintBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the text view, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_no_results_found, 1);
    }

    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public NoResultsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 2, for the root and the single mapped text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NoResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes to the base class. The text view in slot 1 is
        // kept in a local only.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        DordeNiaTextView noResultsText = (DordeNiaTextView) bindings[1];
        // Root Layout
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value makes hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static NoResultsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component. When attachToRoot is false, root is only used for
        // layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.layout_no_search_results, root, attachToRoot, null);
    }
}
