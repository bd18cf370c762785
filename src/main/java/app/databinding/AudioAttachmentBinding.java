/*
 * Binds an audio attachment row. The constructor maps the inflated layout's views into slots by
 * id, hands them to the superclass and marks everything dirty. Binding state is one dirty-bit mask
 * guarded by the instance lock: setData and invalidateAll set it and request a rebind.
 * executeBindings later consumes the mask and copies the attachment's name into the sub-text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.fenvetra.manmatters.R;

public final class AudioAttachmentBinding extends LanvofenAttachmentBinding3  {

    /**
     * Maps view ids to binding slots. Slot 0 is the root and slot 1 is filled from the layout's
     * binding tag, so only slots 2 to 5 are listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * narrows the mask to the single invalidate-all bit 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_audio_cover, 2);
        sViewsWithIds.put(R.id.view_mask, 3);
        sViewsWithIds.put(R.id.iv_audio_logo, 4);
        sViewsWithIds.put(R.id.tv_audio_duration, 5);
    }

    public AudioAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AudioAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (DordeNiaTextView) bindings[5], (DordeNiaTextView) bindings[1], (View) bindings[3]);
        constraintLayoutAttachment.setTag(null);
        lanvofenAttachmentfileSubText.setTag(null);
        // Stores this binding on the root under the data-binding key so the library can find it
        // from the view. Invalidating last marks everything dirty once every field is set.
        root.setTag(R.id.dataBinding, this);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a change made while the views are
            // being updated sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        String vAttachmentName = null;
        LanvofenAttachmentViewData vViewData = viewData;
        // Bits 0x2 and 0x4 both select this work. After setData the mask is 0x4, and 0x4 & 0x6 =
        // 0x4, so the name is read. If the view data is null, the text view is given null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vViewData != null) {
                vAttachmentName = vViewData.name();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.lanvofenAttachmentfileSubText, vAttachmentName);
        }
    }

    public static AudioAttachmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_audio_community_feed, root, attachToRoot, null);
    }

    // The audio row reads its views and attachment under these names.
    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getTvDuration() { return lanvofenAttachmentfileName; }

    public android.widget.ImageView getIvAudioCover() { return lanvofenAttachmentfile; }

    public android.view.View getViewMask() { return separator; }

    public com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData getData() { return viewData; }

    public void setData(com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData data) {
        // Storing the data and then invalidating sets bit 0x4, which executeBindings treats as a
        // change to the name text.
        viewData = data;
        invalidateAll();
    }
}
