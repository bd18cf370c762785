/*
 * Binds a row that holds a divider, a title text view and an image. The image id is the only entry
 * in viewIdMap (slot 3), while the title and divider come from slots 1 and 2. executeBindings
 * recomputes the divider's visibility and the title text whenever a bit in mask 0x5 is dirty, and
 * that mask includes the 0x4 bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ImageOverlayBinding2 extends ViewTextBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView, 3);
    }

    public ImageOverlayBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ImageOverlayBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[2], (DordeNiaTextView) bindings[1]);
        ImageView bottomSheetImage = (ImageView) bindings[3];
        divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibilityDivider = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // The value being unboxed is a constant null, and safeUnbox maps null to false, so
            // hideDivider is false on every pass.
            boolean hideDivider = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hideDivider ? 16L : 8L;
            }
            // Because hideDivider is always false, visibilityDivider always ends as View.VISIBLE.
            visibilityDivider = hideDivider ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            divider.setVisibility(visibilityDivider);
            // Each such rebind clears the title by setting its text to null.
            TextViewBindingAdapter.setText(titleView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies within the 0x5 mask, so a full invalidation reapplies both the divider
            // visibility and the title text.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
