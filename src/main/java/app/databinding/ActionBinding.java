/*
 * Binds the conversation-action row. The constructor maps the root's two views into slots and
 * hands the text view at slot 1 to the superclass. It then tags the root with this binding and
 * marks everything dirty. The layout has no binding expressions, so executeBindings only clears
 * the dirty bits and leaves the views as inflated.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

public final class ActionBinding extends TextOnlyBinding2 {

    /**
     * Maps tv_action to slot 1 of the two-slot array that mapBindings fills. Slot 0 is the root
     * layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_action, 1);
    }

    /**
     * Holds -1, every bit set, only until the constructor's invalidateAll replaces it with 0x2.
     * 0x2 is the one bit this class uses, and any nonzero value counts as pending.
     */
    public long dirtyFlags = -1;

    public ActionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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

    public static ActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_conversation_action, root, attachToRoot, null);
    }

    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getTvDate() { return textView; }
}
