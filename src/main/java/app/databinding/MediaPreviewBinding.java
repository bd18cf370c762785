/*
 * Binds a media preview layout made of a card, an image, a play icon, a second image and a text.
 * The constructor maps six slots, gives the two images and the text to the base binding, and tags
 * the root with this binding. No data drives a view here, so executeBindings only clears bit 32,
 * which invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class MediaPreviewBinding extends LanvofenAnswerBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageCardView, 1);
        // This id comes from a different R class than the others. The slot index, not the class,
        // decides which view the constructor receives.
        sViewsWithIds.put(com.visa.R.id.image, 2);
        sViewsWithIds.put(R.id.imageviewPlayIcon, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_left, 5);
    }

    public long mDirtyFlags = -1L;

    public MediaPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MediaPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 5 go to the base class, in that order.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4], (DordeNiaTextView) bindings[5]);
        // Casts only check the view types; no field keeps them
        CardView imageCard = (CardView) bindings[1];
        ImageView playIcon = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
