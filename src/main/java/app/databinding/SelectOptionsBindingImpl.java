/*
 * Binds the select-options layout. Seven children are mapped to slots by id, and five of them are
 * passed to the superclass. The dirty flag records only whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import com.fenvetra.manmatters.R;

  public final class SelectOptionsBindingImpl extends ChipListBinding {

    /**
     * Slots 1 to 7 by id. Slot 0 is the root ConstraintLayout, whose tag the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewOptions, 1);
        sViewsWithIds.put(R.id.chipGroup, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.recycler_view_options, 5);
        sViewsWithIds.put(R.id.buttonDone, 6);
        sViewsWithIds.put(R.id.groupMultipleSelection, 7);
    }

    public SelectOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SelectOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is: done button (slot 6), chip group (2), divider (3),
        // multiple-selection group (7), options list (5). Each cast must match the parameter it is
        // passed to.
        super(bindingComponent, root, (com.dordenia.likemindschat.base.customview.DordeNiaButton) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on its root view under the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
