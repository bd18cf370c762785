/*
 * Binds a confirm dialog layout with an icon, a message and two button texts to the fields of its
 * parent class, ChatroomHeaderBinding. It looks the views up once in the constructor. Since it has
 * no data expressions, its dirty flag only records that a rebind is pending until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ConfirmDialogBinding3 extends ChatroomHeaderBinding {

    /**
     * Slot 0 is the root, and the four ids fill slots 1 to 4, which is why mapBindings is asked
     * for an array of 5.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imageViewIcon, 1);
        sViewIds.put(R.id.textViewMessage, 2);
        sViewIds.put(R.id.textViewPositiveButton, 3);
        sViewIds.put(R.id.textViewNegativeButton, 4);
    }

    public long mDirtyFlags;
    public ConfirmDialogBinding3(DataBindingComponent popBindingComponent,
                                 View view){
        this(popBindingComponent, view, ViewDataBinding.mapBindings(popBindingComponent, view, 5, null, sViewIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent popBindingComponent,
                                  View view,
                                  Object[] bindings){
        super(popBindingComponent, view, (ImageView) bindings[1], (DordeNiaTextView) bindings[2], (DordeNiaTextView) bindings[4], (DordeNiaTextView) bindings[3]);
        this.mDirtyFlags = -1 << 0;

        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // invalidateAll sets bit 0x1 and asks the base class for a rebind. hasPendingBindings
            // then reports true until executeBindings sets the word back to zero.
            mDirtyFlags = 0x1L;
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
