/*
 * Binds the image preview layout: two image views plus an included progress bar layout held as a
 * child binding. The constructor maps four slots, registers avatar as a contained binding and
 * requests a rebind. The invalidate, pending and execute methods each also act on avatar, so the
 * child follows this binding's rebind cycle.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class ImagePreviewBinding extends DualImageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which contains the progress_bar include in slot 1. Slot 2 takes the
        // image id from a separate R class, and slot 3 takes the cross icon.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{com.fenvetra.manmatters.R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.visa.R.id.image, 2);
        sViewsWithIds.put(R.id.image_cross, 3);
    }

    public long dirtyFlags = -1;

    public ImagePreviewBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImagePreviewBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (ProgressBaseBinding) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.avatar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit this class sets. Any nonzero value, or pending work in avatar,
            // counts as pending.
            dirtyFlags = 0x8L;
        }
        this.avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.avatar.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.avatar);
    }
}
