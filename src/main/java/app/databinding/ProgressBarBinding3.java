/*
 * Binds a layout holding one ProgressBar, hands it to the base binding and exposes it through
 * getProgressBarLoader. There are no expressions: invalidateAll sets bit 1 and schedules a pass,
 * and executeBindings just clears it. inflate builds the progress_loader layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class ProgressBarBinding3 extends ProgressBarBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public long mDirtyFlags = -1L;

    public ProgressBarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProgressBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the bar found by id. Slot 0 is the surrounding layout, whose tag is cleared
        // before the root is tagged with this binding.
        super(bindingComponent, root, (ProgressBar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public static ProgressBarBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.progress_loader, root, attachToRoot, null);
    }

    /**
     * Returns the same ProgressBar the base class keeps, so changes through it affect the bar
     * shown in the layout.
     */
    public android.widget.ProgressBar getProgressBarLoader() { return progressBar; }
}
