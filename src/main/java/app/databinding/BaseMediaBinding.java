/*
 * Holds a media tile's views (a Group, three images and a divider) plus the tile's selection flag,
 * media item and position as plain public fields. The constructor stores each image once by slot
 * and once under the picker's names, so either set of fields returns the same ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.dordenia.likemindschat.media.model.MediaViewData;

public abstract class BaseMediaBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These three fields are null until assigned, and assigning one does not by itself request a
     * rebind.
     */
    public Boolean selected;

    public MediaViewData mediaItem;

    public Integer position;

    public final Group group;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;
    public final View divider;

    public BaseMediaBinding(Object obj, View view, Group group, ImageView primaryImage, ImageView secondaryImage, ImageView tertiaryImage, View divider) {
        super(obj, view, 0);
        this.group = group;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.divider = divider;
        // MediaItemBinding passes #imageViewFileTypeIcon, #imageViewShadow, #imageViewThumbnail in this order.
        this.imageView = tertiaryImage;
        this.imageViewFileTypeIcon = primaryImage;
        this.imageViewShadow = secondaryImage;
    }

    // The media picker tile's names (app/adapter/LanvofenAdapter2): the picture, the video icon and its shadow.
    public final ImageView imageView;
    public final ImageView imageViewFileTypeIcon;
    public final ImageView imageViewShadow;

    public static final int BINDING_ID = 0;
}
