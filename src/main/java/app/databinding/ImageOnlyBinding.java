/*
 * Binds a layout holding one image inside a ConstraintLayout root to ImageBindingBase, which keeps
 * the image field. With no data expressions, its dirty flag only marks a pending rebind between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class ImageOnlyBinding extends ImageBindingBase {

    /**
     * One id in slot 1 plus the root in slot 0 gives the array size of 2 passed to mapBindings.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imageView, 1);
    }

    public long mDirtyFlags;
    public ImageOnlyBinding(DataBindingComponent popBindingComponent,
                            View view){
        this(popBindingComponent, view, ViewDataBinding.mapBindings(popBindingComponent, view, 2, null, sViewIds));
    }

    private ImageOnlyBinding(DataBindingComponent popBindingComponent,
                             View view,
                             Object[] bindings){
        super(popBindingComponent, view, (ImageView) bindings[1]);
        this.mDirtyFlags = -1 << 0;

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
                }

                @Override
                public final boolean hasPendingBindings() {
                    // This takes the same lock that invalidateAll and executeBindings hold, so the
                    // read sees their latest write.
                    synchronized(this) {
                        if (this . mDirtyFlags != (long)0) {
                            return true ;
                        }
                    }
                    return false;
                }

    @Override
    public final void invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is set on the views; clearing the word is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
