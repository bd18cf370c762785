/*
 * Binds a reactions row made of a root ConstraintLayout, two LinearLayout groups, each with a
 * reaction text and a count text, and a dots image. Every mapped view is passed to the base class.
 * No data expressions are bound, so the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class ReactionsBinding extends InfoRowBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 7. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 1);
        sViewsWithIds.put(R.id.first_reaction, 2);
        sViewsWithIds.put(R.id.first_reaction_count, 3);
        sViewsWithIds.put(R.id.view_2, 4);
        sViewsWithIds.put(R.id.second_reaction, 5);
        sViewsWithIds.put(R.id.second_reaction_count, 6);
        sViewsWithIds.put(R.id.iv_dots, 7);
    }

    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public ReactionsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 8: the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ReactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the dots
        // image from slot 7 comes fourth and the two LinearLayouts from slots 1 and 4 come last.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[6],
                (LinearLayout) bindings[1], (LinearLayout) bindings[4]);
        // Root Layout
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reports pending work. executeBindings resets it without touching
            // any view.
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
        // No expressions are bound, so resetting the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
