/*
 * Holds the leading and trailing icons of the attachment row inflated from item_lanvofen_pdf,
 * along with its attachment data and list position. Each setter stores its value and then calls
 * invalidateAll, which the concrete subclass implements. As a result, every change marks the whole
 * binding dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

public abstract class BaseCollabAttachmentBinding extends ViewDataBinding {

		public final ImageView ivLeading;
		public final ImageView ivTrailing;
	public LanvofenAttachmentViewData mAttachmentData;

	/**
	 * 0 until setPosition runs.
	 */
	public int mPosition;


		public BaseCollabAttachmentBinding(Object _bindingComponent, View _root, ImageView ivLeading
	, ImageView ivTrailing) {
		    super(_bindingComponent, _root, 0);
	this.ivLeading = ivLeading;
	this.ivTrailing = ivTrailing;
	}

		    public static final int layoutIndex = 0;


		  
    public void setPosition(int position) {
        mPosition = position;
        // Rebinds everything even when only the position changed, since no per-field dirty bit
        // exists here.
        invalidateAll();
    }

    public void setAttachmentData(LanvofenAttachmentViewData attachmentData) {
        mAttachmentData = attachmentData;
        invalidateAll();
    }

    public static BaseCollabAttachmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type at the call, so the layout's binding must extend it.
        return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_lanvofen_pdf, root, attachToRoot, null);
    }
}
