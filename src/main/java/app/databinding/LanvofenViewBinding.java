/*
 * Builds the lanvofen card binding from its layout. mapBindings fills ten slots: the root card at
 * 0, an inner ConstraintLayout at 1, the four includes at 2 to 5 and the viewIdMap ids at 6 to 9.
 * The constructor passes these slots to LanvofenBinding3 in its parameter order. The card binds no
 * values of its own: executeBindings, hasPendingBindings and invalidateAll each handle this
 * binding's flag and then forward to the four included bindings in one fixed order, link preview,
 * attachments, intro image, member list.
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


/**
 * Lanvofen card binding that holds four included child layouts inside slot 1.
 */
public final class LanvofenViewBinding extends LanvofenBinding3 {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        includedLayouts = new IncludedLayouts(10);
        // The name, slot and layout arrays pair up by position: layout_link_view goes to slot 2,
        // layout_preview_attachments_view to 3, layout_preview_intro_image_view to 4 and
        // layout_member_list to 5. Reordering one array without the others mismatches them.
        includedLayouts.setIncludes(1, new String[]{"layout_link_view", "layout_preview_attachments_view",
                        "layout_preview_intro_image_view", "layout_member_list"}, new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_link_view, R.layout.layout_preview_attachments_view,
                        R.layout.layout_preview_intro_image_view, R.layout.layout_member_list});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewVerticalLine, 6);
        viewIdMap.put(R.id.textViewLanvofenTitle, 7);
        viewIdMap.put(R.id.imageViewDotSeparator, 8);
        viewIdMap.put(R.id.textViewResponseCount, 9);
    }

    public LanvofenViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    private LanvofenViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows LanvofenBinding3's constructor, not slot order. Slot 8 is the
        // dot separator, slot 3 the attachments grid, slot 2 the link preview, slot 7 the title
        // and slot 6 the vertical line.
        super(bindingComponent, view, (CardView) bindings[0], (ImageView) bindings[8],
                (CardGridBinding) bindings[3], (ImageBindingBase) bindings[4],
                (AttachmentPreviewBinding2) bindings[2], (AvatarGroupBindingBase) bindings[5],
                (DordeNiaTextView) bindings[7], (DordeNiaTextView) bindings[9], (View) bindings[6]);
        cardView.setTag(null);
        // Each include is linked to this binding as its container, so any rebind an include
        // requests runs through this card.
        if (previewAttachments != null) {
            previewAttachments.mContainingBinding = this;
        }
        if (previewIntroImage != null) {
            previewIntroImage.mContainingBinding = this;
        }
        if (linkPreview != null) {
            linkPreview.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (memberList != null) {
            memberList.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Rebind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clearing the flags binds nothing here; the pass exists to run the includes' pending
        // bindings.
        executeBindingsOn(linkPreview);
        executeBindingsOn(previewAttachments);
        executeBindingsOn(previewIntroImage);
        executeBindingsOn(memberList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first include that has pending work, checking them in the same order
        // executeBindings runs them.
        if (linkPreview.hasPendingBindings()) {
            return true;
        }
        if (previewAttachments.hasPendingBindings()) {
            return true;
        }
        if (previewIntroImage.hasPendingBindings()) {
            return true;
        }
        if (memberList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the only flag this binding sets, and any nonzero value makes
            // hasPendingBindings return true until the next pass.
            dirtyFlags = 0x20L;
        }
        linkPreview.invalidateAll();
        previewAttachments.invalidateAll();
        previewIntroImage.invalidateAll();
        memberList.invalidateAll();
        requestRebind();
    }
}
