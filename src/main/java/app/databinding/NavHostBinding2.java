/*
 * Binds a layout whose only mapped child is a FragmentContainerView, and the base class receives
 * no views. The tree is mapped once into a 2-slot array. The dirty flag only reports whether a
 * rebind is pending, because no data expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenvetra.manmatters.R;

public final class NavHostBinding2 extends BaseLayoutBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the fragment container, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
    }

    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public NavHostBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NavHostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no view arguments. The container in slot 1 is cast here, which
        // throws ClassCastException if the layout holds a different view type there.
        super(bindingComponent, root);
        FragmentContainerView navHostFragment = (FragmentContainerView) bindings[1];
        // Container
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind. executeBindings clears it and does nothing
            // else.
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
}
