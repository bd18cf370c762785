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
        // 0 observable fields; the view data is plain, so changing it alone does not trigger a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.mRootView = rootView;
        this.mTitleText = titleText;
    }

    /**
     * Subclasses store the data and request a rebind.
     */
    public abstract void setViewData(LanvofenPreviewViewData viewData);
}
