/*
 * Binds an upload status layout with a retry text, a cancel image, a loading progress bar and a
 * group of views, handing them to the base in its constructor order. The binding writes no values
 * to views; its mask only records that a pass is pending between invalidateAll() and
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class MediaUploadStatusBinding extends GroupLoaderBinding {

    public long mDirtyFlags;

    /**
     * The four ids fill slots 1 to 4; slot 0 is the root, so five slots are requested.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.text_view_retry, 1);
        VIEW_ID_MAP.put(R.id.image_view_cancel, 2);
        VIEW_ID_MAP.put(R.id.progress_bar_loading, 3);
        VIEW_ID_MAP.put(R.id.group_media_uploading, 4);
    }

    public MediaUploadStatusBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 5
                , null, VIEW_ID_MAP));
    }
    private MediaUploadStatusBinding(final DataBindingComponent bindingComponent, final View root
            , final Object[] bindings) {
        // Slot order and argument order differ: group 4, cancel image 2, progress bar 3, retry
        // text 1.
        super(bindingComponent, root, (Group) bindings[4], (ImageView) bindings[2]
            , (ProgressBar) bindings[3], (DordeNiaTextView) bindings[1]);
        // All bits set so every binding counts as pending until invalidateAll() resets the mask.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll() always resets the mask to a single bit, whatever was pending before.
                mDirtyFlags = 0x2L;
        }
        // Runs executeBindings() on a later frame, not inside this call.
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
            // Clearing the mask is the whole pass; hasPendingBindings() returns false after it.
            mDirtyFlags = 0;
        }
    }

}
