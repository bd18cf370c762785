/*
 * Wraps a poll users screen that holds a RecyclerView and an included layout_no_poll_votes layout,
 * with no values bound by this class. The included binding is stored in the superclass as
 * memberList. executeBindings, hasPendingBindings and invalidateAll each handle this binding's
 * single flag and then forward to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.fenvetra.manmatters.R;

public final class PollUsersBinding extends MemberListBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        includedLayouts = new IncludedLayouts(3);
        // The include sits under the root in slot 0 and fills slot 1; the rv_poll_users id fills
        // slot 2.
        includedLayouts.setIncludes(0, new String[]{"layout_no_poll_votes"}, new int[]{1}, new int[]{R.layout.layout_no_poll_votes});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_poll_users, 2);
    }

    public PollUsersBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private PollUsersBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the included layout's binding and slot 2 the RecyclerView.
        super(bindingComponent, view, (BaseIconHeadingBinding) bindings[1], (RecyclerView) bindings[2]);
        if (memberList != null) {
            // Making this binding the container routes the include's rebind requests through this
            // screen.
            memberList.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Rebind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Only the include has anything to bind, so the pass forwards to it right after clearing
        // this binding's flags.
        executeBindingsOn(memberList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (memberList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag keeps hasPendingBindings true until the next executeBindings clears
            // it.
            dirtyFlags = 0x2L;
        }
        memberList.invalidateAll();
        requestRebind();
    }
}
