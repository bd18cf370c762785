/*
 * Concrete binding for an empty-state screen. setData stores an EmptyScreenViewData item and calls
 * invalidateAll, which schedules executeBindings. That pass reads the item's title and subtitle
 * into the two text views. The constructors map a four-slot view array and clear the mapping tags
 * before marking the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.common.model.EmptyScreenViewData;
import com.fenvetra.manmatters.R;


public final class EmptyScreenBinding extends AbstractEmptyScreenBinding  {

    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the image view is mapped by id; the text views in slots 1 and 2 and the root in
        // slot 0 are found through their binding tags.
        viewIdIndices.put(R.id.imageView, 3);
    }

    public EmptyScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndices));
    }
    private EmptyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DordeNiaTextView) bindings[2]
            , (DordeNiaTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing these tags after mapping leaves the views' plain tag free for other code.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so the first pass
                // always writes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during binding sets
        // fresh flags and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewDataTitle = null;
        String viewDataSubTitle = null;
        EmptyScreenViewData item = this.item;

        // When item is null, both strings stay null and the text views are still written with
        // null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            viewDataTitle = item.getTitle();
            viewDataSubTitle = item.getSubTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewDataSubTitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewDataTitle);
        }
    }

    public static EmptyScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.layout_empty_data, root, attachToRoot, null);
    }

    public com.dordenia.likemindschat.common.model.EmptyScreenViewData getData() { return item; }

    /**
     * Every call rebinds, even with the same item, because invalidateAll sets the dirty bit
     * unconditionally.
     */
    public void setData(com.dordenia.likemindschat.common.model.EmptyScreenViewData data) {
        item = data;
        invalidateAll();
    }
}
