/*
 * Concrete binding for a playback panel with a play/pause icon and a linear progress indicator. It
 * locates views by id and keeps a one-bit dirty flag; there are no data expressions, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PlayPauseBinding extends ToolbarBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three slots of the 4-entry array are found by id, with slot 0 as the root.
        sparseIntArray.put(com.fenvetra.manmatters.R.id.panel, 1);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.iv_play_pause, 2);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.horizontal_progress, 3);
    }

    public PlayPauseBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PlayPauseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the progress indicator (slot 3) and then the panel (slot 1); slot
        // 2, the play/pause icon, is not passed to it.
        super(bindingComponent, view, (LinearProgressIndicator) bindings[3], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
