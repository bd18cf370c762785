/*
 * Concrete binding for the media item layout that wires in an included progress bar layout and
 * forwards pending-change checks, invalidation and execution to it. It has no data expressions of
 * its own, so executeBindings only clears its flags and runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public final class LanvofenImageBindingImpl extends LanvofenImageBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1;

    static {
        // The root, slot 0, includes the progress_bar layout, whose binding lands in slot 1 of the
        // 4-entry array.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{com.fenvetra.manmatters.R.layout.progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.visa.R.id.image, 2);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.image_cross, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the included progress binding has work.
        return this.progressLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    public LanvofenImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LanvofenImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[3], (ProgressBaseBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding containedBinding = this.progressLayout;
        if (containedBinding != null) {
            // Makes the included binding route its rebind requests through this parent.
            containedBinding.mContainingBinding = this;
        }
        view.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(this.progressLayout);
    }
}
