/*
 * Wraps a crop screen layout whose views carry no bound expressions. The public constructor maps
 * the root ConstraintLayout into slot 0 and the crop view, rotate, cancel and done ids into slots
 * 1 to 4, then passes them to ImageCropBinding. executeBindings only clears the dirty flags, so
 * invalidateAll and rebinds change no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class CropImageBinding extends ImageCropBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.crop_image_view, 1);
        viewIdMap.put(R.id.button_rotate, 2);
        viewIdMap.put(R.id.button_cancel, 3);
        viewIdMap.put(R.id.button_done, 4);
    }

    public CropImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private CropImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (button_cancel) and slot 4 (button_done) are cast to DordeNiaTextView and slot 2
        // (button_rotate) to ImageView. A layout with other view types at those ids fails here
        // with ClassCastException.
        super(bindingComponent, view, (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[4],
                (ImageView) bindings[2], (CropImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Rebind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables, so resetting the flags is the whole rebind, and
            // hasPendingBindings then reports false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
