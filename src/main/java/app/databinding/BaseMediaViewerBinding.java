/*
 * Holds the media viewer screen's back button, title, subtitle and date texts, a dot, an image
 * list and a plain view as public final fields. The constructor stores them unchanged and declares
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class BaseMediaViewerBinding extends ViewDataBinding {

		public final ImageView buttonBack;
		public final View dot;
		public final RecyclerView rvImageList;
		public final DordeNiaTextView textViewDate;
		public final DordeNiaTextView textViewSubtitle;
		public final DordeNiaTextView textViewTitle;
		public final View view;

		public BaseMediaViewerBinding(Object _bindingComponent, View _root, ImageView buttonBack
	, View dot
	, RecyclerView rvImageList
	, DordeNiaTextView textViewDate
	, DordeNiaTextView textViewSubtitle
	, DordeNiaTextView textViewTitle
	, View view) {
		    super(_bindingComponent, _root, 0);
	// MediaViewerBinding fills these from mapped slots 2, 5, 7, 6, 4, 3 and 1, in this parameter
	// order.
	this.buttonBack = buttonBack;
	this.dot = dot;
	this.rvImageList = rvImageList;
	this.textViewDate = textViewDate;
	this.textViewSubtitle = textViewSubtitle;
	this.textViewTitle = textViewTitle;
	this.view = view;
	}

		    public static final int layoutIndex = 0;


		  }
