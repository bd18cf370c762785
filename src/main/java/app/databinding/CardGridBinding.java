/*
 * Holds the views of a card grid layout as final fields: two cards, four images, a
 * ConstraintLayout and three text views. Each is set once from the constructor arguments, in
 * order. The binding declares no bound variables, so it passes zero local fields to the
 * ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {

    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ConstraintLayout layoutRoot;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;

    public CardGridBinding(
            Object bindingComponent,
            View root,
            CardView primary,
            CardView secondary,
            ImageView img1,
            ImageView img2,
            ImageView img3,
            ImageView img4,
            ConstraintLayout constraintLayout,
            TextView title,
            TextView subtitle,
            TextView caption
    ) {
        super(bindingComponent, root, 0);
        primaryCard = primary;
        secondaryCard = secondary;
        image1 = img1;
        image2 = img2;
        image3 = img3;
        image4 = img4;
        layoutRoot = constraintLayout;
        titleText = title;
        subtitleText = subtitle;
        captionText = caption;
        // textViewCount and tvAttachmentLabel get no views of their own. Both point at the title
        // view, so text or visibility set through either one also changes what titleText shows.
        textViewCount = title;
        tvAttachmentLabel = title;
    }

    // The answer rows' names for the count of images left (textViewImagesLeftCount).
    public final TextView textViewCount;
    public final TextView tvAttachmentLabel;
}
