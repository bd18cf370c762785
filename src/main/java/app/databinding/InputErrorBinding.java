/*
 * Binds the question input row with an error state. The id table places six views after the root
 * in a 7-slot array, and the constructor passes slots to the base class by index. The row has no
 * data expressions, so invalidateAll, executeBindings and hasPendingBindings only set, clear and
 * test the dirty-flag word under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class InputErrorBinding extends InputErrorBaseBinding {

    /**
     * Ids map to slots 1 to 6; slot 0 is the ConstraintLayout root, which is cast and stored as
     * clRoot.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.background_error, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_input, 3);
        sViewIds.put(R.id.tv_description, 4);
        sViewIds.put(R.id.transparentView, 5);
        sViewIds.put(R.id.tv_error_message, 6);
    }

    public long mDirtyFlags;
    public InputErrorBinding(DataBindingComponent popBindingComponent,
                             View view){
        this(popBindingComponent, view, ViewDataBinding.mapBindings(popBindingComponent, view, 7, null, sViewIds));
    }

    private InputErrorBinding(DataBindingComponent popBindingComponent,
                              View view,
                              Object[] bindings){
        super(popBindingComponent, view, (View) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[5], (DordeNiaTextView) bindings[4], (DordeNiaTextView) bindings[6], (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[2]);
        this.mDirtyFlags = -1 << 0;

        // Clearing the root's tag removes the marker left by inflation. Tagging the view with this
        // binding lets the library return this object for that view later.
        this.clRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
                }

                @Override
                public final boolean hasPendingBindings() {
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
