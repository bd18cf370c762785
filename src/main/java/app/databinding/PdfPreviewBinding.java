/*
 * Binds an expanded PDF item, an image and a label inside a ConstraintLayout. setData stores the
 * attachment in the base class and requests a full redraw, but executeBindings draws nothing from
 * it and only clears bit 4. inflate builds the item_pdf_expanded layout and returns its binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.visa.R;

public final class PdfPreviewBinding extends AttachmentViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R here is the imported class, so this id and the label's id come from two different R
        // classes. mapBindings uses three slots.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_pdf_const, 2);
    }

    public long mDirtyFlags = -1L;

    public PdfPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PdfPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Casts only check the view types; no field keeps them
        ImageView pdfImage = (ImageView) bindings[1];
        DordeNiaTextView pdfLabel = (DordeNiaTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * With attachToRoot true, the inflated view is added to root. The returned binding must be of
     * this class for the implicit generic cast to succeed.
     */
    public static PdfPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_pdf_expanded, root, attachToRoot, null);
    }

    public com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData getData() { return attachmentData; }

    public void setData(com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData data) {
        // Calls invalidateAll rather than setting a single bit, so every data change schedules a
        // pass.
        attachmentData = data;
        invalidateAll();
    }
}
