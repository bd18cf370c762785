package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

/**
 * Base binding for the attachment preview layout with four image slots and four text views.
 */
public abstract class AttachmentPreviewBinding2 extends ViewDataBinding {
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;
    public final ImageView quaternaryImage;
    public final DordeNiaTextView titleText;
    public final DordeNiaTextView subtitleText;
    public final DordeNiaTextView captionText;
    public final TextView footerText;
    // The link icon (iv_link) under the name LanvofenAdapter's answer row tints it by.
    public final ImageView imageViewLink;

    /**
     * Subclasses pass views positionally, so swapping two same-typed arguments compiles but binds
     * the wrong view.
     */
    public AttachmentPreviewBinding2(Object bindingComponent, View view, ImageView primaryImage, ImageView secondaryImage,
                                ImageView tertiaryImage, ImageView quaternaryImage, DordeNiaTextView titleText,
                                DordeNiaTextView subtitleText, DordeNiaTextView captionText, TextView footerText) {
        // Zero observable-field slots, so no field of this layout triggers a rebind on its own.
        super(bindingComponent, view, 0);
        this.primaryImage = primaryImage;
        this.imageViewLink = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.quaternaryImage = quaternaryImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.ivLink = primaryImage;
        this.ivPlay = secondaryImage;
        this.ivYoutubeLink = tertiaryImage;
        this.ivYoutubeLogo = quaternaryImage;
        this.tvLinkTitle = titleText;
        this.tvLinkDescription = subtitleText;
        this.tvLinkUrl = captionText;
    }

    // The link card's names (app/adapter/LanvofenAdapter2) for the views above.
    public final ImageView ivLink;
    public final ImageView ivPlay;
    public final ImageView ivYoutubeLink;
    public final ImageView ivYoutubeLogo;
    public final DordeNiaTextView tvLinkTitle;
    public final DordeNiaTextView tvLinkDescription;
    public final DordeNiaTextView tvLinkUrl;
}
