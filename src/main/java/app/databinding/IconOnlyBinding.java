/*
 * Attaches the single icon image of a preview layout to the base binding. No values are bound, so
 * a binding pass only clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class IconOnlyBinding extends MediaPreviewBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageViewIcon, 1);
    }

    public IconOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Uses two slots: slot 0 is the root ConstraintLayout and slot 1 is the icon found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IconOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the icon is passed to the base class; the root's binding tag is cleared on the next
        // line.
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Uses bit 0x4 rather than 0x1; any nonzero value keeps hasPendingBindings true until
            // executeBindings zeroes it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
