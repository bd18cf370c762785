/*
 * Binds the explore header layout, which nests a progress bar layout as an included binding. The
 * constructor maps seven slots, passes the root, views and included binding to the superclass,
 * registers avatar as a contained binding and requests a rebind. invalidateAll, hasPendingBindings
 * and executeBindings each also act on avatar. So the child is invalidated along with this
 * binding, reports its own pending work and is rebound after this binding clears its bits.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class ExploreHeaderBinding extends ChatroomListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the seven slots. The include entry says the view in slot 0 contains the
        // progress_bar layout, whose binding goes in slot 1. The ids below fill slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{com.fenvetra.manmatters.R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pending_members_count, 2);
        sViewsWithIds.put(R.id.tv_menu, 3);
        sViewsWithIds.put(R.id.tv_pinned, 4);
        sViewsWithIds.put(R.id.iv_pinned, 5);
        sViewsWithIds.put(R.id.rv_explore, 6);
    }

    public long dirtyFlags = -1;

    public ExploreHeaderBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExploreHeaderBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (ProgressBaseBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[4]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.avatar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asks the child only when this binding has no dirty bits, so pending work on either side
        // makes the result true.
        return this.avatar.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.avatar);
    }
}
