/*
 * Binds a layout with two image views and a text view into the LanvofenAttachmentBinding base. It
 * maps the tree once into a 4-slot array and evaluates no data expressions. The dirty flag only
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.visa.R;

public final class ImageTextItemBinding extends LanvofenAttachmentBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is keyed by an id from another resource class, while slots 2 and 3 and the
        // dataBinding tag use this app's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.iv_image, 2);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_left, 3);
    }

    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 4: the root in slot 0 and the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 1, 2, 3.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // Container
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The exact bit has no effect here. Any nonzero value just reports pending work until
            // executeBindings clears it.
            mDirtyFlags = 0x20L;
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
