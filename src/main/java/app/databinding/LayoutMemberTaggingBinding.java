/*
 * Maps the member tagging list layout into two slots: the root container, found by its layout tag,
 * and the RecyclerView, found by its rv_members id. The binding has no variables, so invalidateAll
 * only marks it dirty and executeBindings only resets the flag. The list's content is filled
 * outside the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetra.manmatters.R;

/**
 * Binding of layout_member_tagging, the member suggestions list of the tagging view: its container
 * and the list.
 */
public final class LayoutMemberTaggingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_members, 1);
    }
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public LayoutMemberTaggingBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the tagged root, and slot 1 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutMemberTaggingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        // Only the container carries a layout tag to clear; the list is matched by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutMemberTaggingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_tagging, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; no single bit is tested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
