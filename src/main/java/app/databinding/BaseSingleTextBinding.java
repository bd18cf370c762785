/*
 * Stores the one text view that its subclass maps and passes in, as a public final field. The
 * constructor declares no observable fields to the data binding base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

/**
 * Abstract base that wraps a single DordeNiaTextView.
 */
public abstract class BaseSingleTextBinding extends ViewDataBinding {

		public final DordeNiaTextView textView;

		public BaseSingleTextBinding(Object _bindingComponent, View _root, DordeNiaTextView textView) {
		    super(_bindingComponent, _root, 0);
	this.textView = textView;
	}

		    public static final int layoutIndex = 0;


		  }
