/*
 * Holds a preview card's views: the card, an icon, three text views and a divider, plus the
 * preview data in a public field. The constructor stores each view and exposes the subtitle text a
 * second time as tvDirectoryMessage. It declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;

public abstract class BaseCollabPreviewBinding extends ViewDataBinding {

		public final CardView cardView;
		public final ImageView ivIcon;
		public final DordeNiaTextView tvTitleText;
		public final DordeNiaTextView tvSubtitleText;
		public final DordeNiaTextView tvCaptionText;
		public final View viewDivider;
	/**
	 * Public with no setter or rebind call here; null until something assigns it.
	 */
	public LanvofenPreviewViewData mPreviewData;


		public BaseCollabPreviewBinding(Object _bindingComponent, View _root, CardView cardView
	, ImageView ivIcon
	, DordeNiaTextView tvTitleText
	, DordeNiaTextView tvSubtitleText
	, DordeNiaTextView tvCaptionText
	, View viewDivider) {
		    super(_bindingComponent, _root, 0);
	this.cardView = cardView;
	this.ivIcon = ivIcon;
	this.tvTitleText = tvTitleText;
	this.tvSubtitleText = tvSubtitleText;
	this.tvCaptionText = tvCaptionText;
	this.viewDivider = viewDivider;
	// Same object as tvSubtitleText, so text set through either name shows on the one view.
	this.tvDirectoryMessage = tvSubtitleText;
	}

		  

	// The answer row's name for the directory text (textViewDirectoryDescription).
	public final DordeNiaTextView tvDirectoryMessage;
}
