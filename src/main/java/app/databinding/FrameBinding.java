/*
 * Binds the single-FrameLayout layout: it finds the root frame, stores it as container and
 * registers itself on the view. Nothing is bound, so each pass only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class FrameBinding extends BaseFrameBinding   {
    public long dirtyFlags;

    public FrameBinding(DataBindingComponent dataBindingComponent, View view) {
        // One view and no id table mean that index 0 of the mapped array is the root FrameLayout.
        super(dataBindingComponent, view, (FrameLayout) androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;

        this.container.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
