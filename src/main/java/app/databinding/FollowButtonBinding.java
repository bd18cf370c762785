/*
 * Wraps a follow layout made of an image, a text and a button found by id, and passes the button
 * and text to the base binding. It binds no expressions, so a pass only clears its dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class FollowButtonBinding extends ButtonTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices must match the casts in the constructor; four slots are mapped in all,
        // counting slot 0.
        sViewsWithIds.put(R.id.iv_follow_telescope_const, 1);
        sViewsWithIds.put(R.id.tv_follow_const, 2);
        sViewsWithIds.put(R.id.buttonFollow, 3);
    }

    public long mDirtyFlags = -1L;

    public FollowButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FollowButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DordeNiaButton) bindings[3], (DordeNiaTextView) bindings[2]);
        // Cast only checks the view type; no field keeps it
        ImageView followImage = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is drawn from data; the pass only marks the binding clean, so hasPendingBindings
        // turns false.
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
            // Bit 1 is the only flag this binding sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
