/*
 * Binds an expanded video item. Three slots hold the root, the image and the play icon, and the
 * image goes to the superclass. setData stores the attachment and invalidates, but executeBindings
 * binds no expressions. As a result, stored view data changes no view here, and executeBindings
 * only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.visa.R;

public final class VideoThumbnailBinding extends LanvofenImageBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The image id comes from a second R class and the play icon's from the app's own; slot 0
        // is the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.imageViewPlayIcon, 2);
    }

    public VideoThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        // Slot 1 is cast again into a local; it is the same view already handed to the superclass.
        ImageView imageView = (ImageView) bindings[1];
        ImageView playIconView = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static VideoThumbnailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_video_expanded, root, attachToRoot, null);
    }

    public android.widget.ImageView getImage() { return lanvofenImage; }

    public com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData getData() { return viewData; }

    /**
     * Replacing the data marks everything dirty and requests a rebind; null is stored as is.
     */
    public void setData(com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData data) {
        viewData = data;
        invalidateAll();
    }
}
