/*
 * Declares the view fields of a card-style preview item and the data variable it binds. The class
 * is abstract, so the binding passes are left to subclasses, which hand the card, image, three
 * texts, status text and divider to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;

public abstract class LanvofenItemBinding extends ViewDataBinding {
    public final CardView mCard;
    public final ImageView mImage;
    public final DordeNiaTextView mTitle;
    public final DordeNiaTextView mSubtitle;
    public final DordeNiaTextView mCaption;
    public final TextView mStatusText;
    public final View mDivider;
    /**
     * Holds the item's preview data; nothing in this class reads or writes it.
     */
    public LanvofenPreviewViewData mViewData;

    public LanvofenItemBinding(Object _bindingComponent, View _root, CardView card, ImageView image, DordeNiaTextView title, DordeNiaTextView subtitle, DordeNiaTextView caption, TextView statusText, View divider) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.mCard = card;
        this.mImage = image;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mCaption = caption;
        this.mStatusText = statusText;
        this.mDivider = divider;
    }
}
