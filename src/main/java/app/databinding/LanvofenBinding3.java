/*
 * Stores a lanvofen card's views and included-layout bindings under two sets of names: a card, a
 * dot separator image, two text views, a vertical line, and the attachments grid, intro image,
 * link preview and member list bindings. The constructor writes each argument into its first-group
 * field and, for most of them, into an alias field as well, so both names reach the same object.
 * LanvofenViewBinding supplies the arguments from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

/**
 * Base binding for the lanvofen layout, holding the card, its text views and four included
 * sub-bindings.
 */
public abstract class LanvofenBinding3 extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView dotSeparator;
    public final CardGridBinding previewAttachments;
    public final ImageBindingBase previewIntroImage;
    public final AttachmentPreviewBinding2 linkPreview;
    public final AvatarGroupBindingBase memberList;
    public final DordeNiaTextView titleText;
    public final DordeNiaTextView responseCountText;
    public final View verticalLine;

    public LanvofenBinding3(Object bindingComponent, View view, CardView cardView, ImageView dotSeparator,
                         CardGridBinding previewAttachments, ImageBindingBase previewIntroImage,
                         AttachmentPreviewBinding2 linkPreview, AvatarGroupBindingBase memberList,
                         DordeNiaTextView titleText, DordeNiaTextView responseCountText, View verticalLine) {
        // Passes 4 as ViewDataBinding's local field count, which is the number of observable slots
        // the base class reserves for this binding.
        super(bindingComponent, view, 4);
        this.cardView = cardView;
        this.dotSeparator = dotSeparator;
        this.previewAttachments = previewAttachments;
        this.previewIntroImage = previewIntroImage;
        this.linkPreview = linkPreview;
        this.memberList = memberList;
        this.titleText = titleText;
        this.responseCountText = responseCountText;
        this.verticalLine = verticalLine;
        // cardView and verticalLine are the only fields assigned without an alias.
        this.textViewLanvofenTitle = titleText;
        this.memberImages = memberList;
        this.imageViewDotSeparator = dotSeparator;
        this.textViewResponseCount = responseCountText;
        this.layoutLinkView = linkPreview;
        this.layoutAttachmentView = previewAttachments;
        this.layoutIntroImageView = previewIntroImage;
    }

    // The answer rows' names for the views above, by id.
    public final DordeNiaTextView textViewLanvofenTitle;
    public final AvatarGroupBindingBase memberImages;
    public final ImageView imageViewDotSeparator;
    public final DordeNiaTextView textViewResponseCount;
    public final AttachmentPreviewBinding2 layoutLinkView;
    public final CardGridBinding layoutAttachmentView;
    public final ImageBindingBase layoutIntroImageView;
}
