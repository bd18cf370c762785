/*
 * Concrete binding for an expanded image item that loads an image into the photo view from the
 * label string whenever the label changes or the binding is invalidated. setMLabel and
 * invalidateAll set flag bits under the lock and request a rebind, and executeBindings reads and
 * clears them before loading. getData and setData expose the attachment field, and setData forces
 * a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;


public final class PhotoViewBinding extends PhotoViewBindingBase {
    public long pendingFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    public PhotoViewBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots and no id map: slot 0 is the root and slot 1 the photo view.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private PhotoViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (PhotoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.photoView.setTag(null);
        view.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        String str = this.label;
        // Mask 3 covers bit 1 from setMLabel and bit 2 from invalidateAll, so either one reloads
        // the image; the other four adapter arguments are passed as null.
        if ((j & 3) != 0) {
            ImageBindingAdapters.loadImage(this.photoView, str,
                    null, null, null, null);
        }
    }

    public void setMLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        requestRebind();
    }

    public static PhotoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_image_expanded, root, attachToRoot, null);
    }

    public com.github.chrisbanes.photoview.PhotoView getImgItemExpanded() { return photoView; }

    public com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData getData() { return attachment; }

    /**
     * Stores the attachment and calls invalidateAll, which sets bit 2, so the next pass reloads
     * the image from the current label.
     */
    public void setData(com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData data) {
        attachment = data;
        invalidateAll();
    }
}
