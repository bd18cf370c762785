/*
 * Exposes a preview row's root and title text, plus the same views under extra field names. Every
 * way of setting the preview data goes through the abstract setViewData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;

public abstract class LanvofenPreviewBinding extends ViewDataBinding {
    public final View mRootView;
    public final DordeNiaTextView mTitleText;
    public LanvofenPreviewViewData mViewData;

    public LanvofenPreviewBinding(Object _bindingComponent, View _root, View rootView, DordeNiaTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.mRootView = rootView;
        this.mTitleText = titleText;
        // textViewAction and tvAction both refer to the title view, so all three names change the
        // same widget.
        this.textViewAction = titleText;
        this.tvAction = titleText;
        // Looked up by id on the root; findViewById returns null if the layout has no
        // imageViewAction, and cvThumbnail is then null too.
        this.imageViewAction = _root.findViewById(com.fenvetra.manmatters.R.id.imageViewAction);
        this.cvThumbnail = imageViewAction;
    }

    /**
     * Both public setters below end here, so subclasses decide how the data reaches the views.
     */
    public abstract void setViewData(LanvofenPreviewViewData viewData);

    // The answer rows' names: the action text, and the action's icon (imageViewAction).
    public final DordeNiaTextView textViewAction;
    public final DordeNiaTextView tvAction;
    public final android.widget.ImageView imageViewAction;
    public final android.widget.ImageView cvThumbnail;

    /** The preview whose action text shows, under the names the answer rows set it by. */
    public void setLanvofenPreview(LanvofenPreviewViewData viewData) {
        setViewData(viewData);
    }

    /**
     * Does the same as setLanvofenPreview: both pass the data on unchanged.
     */
    public void bindPreviewData(LanvofenPreviewViewData viewData) {
        setViewData(viewData);
    }
}
