/*
 * Binds a card layout holding an image icon: it finds the views through the id map, passes the
 * root layout and icon to the base, and tracks pending work in a dirty-flag mask. No variables are
 * written to views, so executeBindings() only clears the mask, which lets hasPendingBindings()
 * report true between invalidateAll() and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class ImageCardBinding extends ImageHolderBinding {

    public long mDirtyFlags;

    /**
     * Slot 0 of the bindings array is the root layout, so the card lands in slot 1 and the icon in
     * slot 2, giving the array size of 3 used below.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.imageCardView, 1);
        VIEW_ID_MAP.put(R.id.imageViewIcon, 2);
    }

    public ImageCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 3
                , null, VIEW_ID_MAP));
    }
    private ImageCardBinding(final DataBindingComponent bindingComponent, final View root
            , final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]);
        // the card view is only type-checked; the base class keeps no reference to it
        CardView imageCardView = (CardView) bindings[1];
        mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the mask is 0x2, so hasPendingBindings() is true
                // until the scheduled executeBindings() sets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings() for a later frame rather than running it now.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
