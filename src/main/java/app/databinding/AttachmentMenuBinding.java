/*
 * Binds the attachment menu layout to the views of AttachmentBarBinding. The public constructor
 * maps twelve slots from the root. The private one casts them into the superclass fields, tags the
 * root with this binding and requests a first rebind. There are no binding expressions, so
 * executeBindings only clears the dirty bits.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class AttachmentMenuBinding extends AttachmentBarBinding {

    /**
     * These ids fill slots 1 to 11. The superclass receives the five icons (2, 4, 6, 8, 10) and
     * the poll and audio titles (9, 11). The camera, gallery and document titles and the bottom
     * bar child layout are mapped but not kept.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_child_bottom_bar, 1);
        sViewsWithIds.put(R.id.iv_camera, 2);
        sViewsWithIds.put(R.id.tv_camera_title, 3);
        sViewsWithIds.put(R.id.iv_gallery, 4);
        sViewsWithIds.put(R.id.tv_gallery_title, 5);
        sViewsWithIds.put(R.id.iv_document, 6);
        sViewsWithIds.put(R.id.tv_document_title, 7);
        sViewsWithIds.put(R.id.iv_poll, 8);
        sViewsWithIds.put(R.id.tv_poll_title, 9);
        sViewsWithIds.put(R.id.iv_audio, 10);
        sViewsWithIds.put(R.id.tv_audio_title, 11);
    }

    public long dirtyFlags = -1;

    public AttachmentMenuBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AttachmentMenuBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              , (android.widget.ImageView) bindings[10]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.ImageView) bindings[6]
              , (android.widget.ImageView) bindings[4]
              , (android.widget.ImageView) bindings[8]
              , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[11]
              , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[9]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this class uses. hasPendingBindings treats any nonzero value as
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
