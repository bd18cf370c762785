/*
 * Attaches a single header text view to the base binding and adds an inflate helper and a title
 * getter. No values are bound: invalidateAll sets one bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class TextHeaderBinding extends SingleTextBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textViewHeader, 1);
    }

    public TextHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and textViewHeader at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TextHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header text view is passed to the base class; the root's binding tag is cleared
        // next.
        super(bindingComponent, root, (DordeNiaTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Inflates item_media_picker_header through inflateInternal with a null binding component;
     * attachToRoot decides whether the new view is added to root.
     */
    public static TextHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_media_picker_header, root, attachToRoot, null);
    }

    /**
     * Returns the base class's titleView field.
     */
    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getTvTitle() { return titleView; }
}
