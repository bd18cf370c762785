/*
 * Binds a layout whose root is a FragmentContainerView. mapBindings fills one slot with the root,
 * which becomes the superclass's fragmentContainer. With no expressions, executeBindings only
 * clears the dirty bits.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

public final class FragmentContainerBinding2 extends FragmentContainerBinding {

    public long dirtyFlags = -1;

    public FragmentContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No id table is given because the only slot, 0, is the root itself.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.fragment.app.FragmentContainerView) bindings[0]);
        this.fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit set here. hasPendingBindings reports any nonzero value as
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
