package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

/**
 * Abstract base for a collab attachment row. mAttachmentData and mPosition are mutable and start
 * as null and 0.
 */
public abstract class BaseCollabAttachmentBinding extends ViewDataBinding {

		public final ImageView ivLeading;
		public final ImageView ivTrailing;
	public LanvofenAttachmentViewData mAttachmentData;

	public int mPosition;


		/**
		 * Only the two icons are passed in; the data fields are set later.
		 */
		public BaseCollabAttachmentBinding(Object _bindingComponent, View _root, ImageView ivLeading
	, ImageView ivTrailing) {
		    super(_bindingComponent, _root, 0);
	this.ivLeading = ivLeading;
	this.ivTrailing = ivTrailing;
	}

		    public static final int layoutIndex = 0;


		  }
