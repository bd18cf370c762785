/*
 * Binds a media item preview that includes a progress bar layout. The constructor maps eight
 * slots, passes the views to the superclass, links the included binding and invalidates. Because
 * this layout binds no expressions, invalidation, pending checks and execution afterwards mostly
 * forward to the included binding.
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

public final class MediaItemBinding2 extends AttachmentPreviewBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // The include sits in the root at slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The image view's id is taken from a second R class rather than the app's own.
        sViewsWithIds.put(com.visa.R.id.image, 2);
        sViewsWithIds.put(R.id.iv_audio_logo_big, 3);
        sViewsWithIds.put(R.id.iv_audio_logo_small, 4);
        sViewsWithIds.put(R.id.gradient_view, 5);
        sViewsWithIds.put(R.id.text_view_duration, 6);
        sViewsWithIds.put(R.id.image_cross, 7);
    }
    public long mDirtyFlags = -1L;

    public MediaItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MediaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass out of numeric order: the gradient view at slot 5 comes first
        // and the image at slot 2 second. Any reordering must change both sides together.
        super(bindingComponent, root, (View) bindings[5], (ImageView) bindings[2], (ImageView) bindings[7],
                (ImageView) bindings[3], (ImageView) bindings[4], (ProgressBaseBinding) bindings[1], (DordeNiaTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (progressBar != null) {
            // Links the included binding so its rebind requests are routed through this binding.
            progressBar.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full rebind also invalidates the included progress bar binding.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True also when only the included binding has pending work.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }
}
