/*
 * Binds the no-internet banner. mapBindings fills five slots, and only the root layout at slot 0
 * and the close button at slot 4 go to the superclass. The icon and the two message texts are
 * mapped but not kept. With no expressions, executeBindings only clears the dirty bits.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

public final class NoInternetBinding extends ImageButtonItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_wifi, 1);
        sViewsWithIds.put(R.id.tv_noInternet, 2);
        sViewsWithIds.put(R.id.tv_check_your_connection, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public long dirtyFlags = -1;

    public NoInternetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NoInternetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageButton) bindings[4]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit set here. hasPendingBindings treats any nonzero value as
            // pending, including the initial -1.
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
