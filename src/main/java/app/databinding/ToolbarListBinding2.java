/*
 * Binds a screen with a toolbar over a list. mapBindings fills five slots. The constructor hands
 * the superclass the back icon (2), the recycler view (4), the title text (3) and the toolbar (1),
 * in that order. There are no expressions, so the binding cycle only sets and clears bit 0x1.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

public final class ToolbarListBinding2 extends ToolbarRecyclerBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar, back icon, title and list take slots 1 to 4. Slot 0 is the root, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public long dirtyFlags = -1;

    public ToolbarListBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ToolbarListBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll runs from the constructor, so a rebind is requested as soon as the
            // binding exists.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
