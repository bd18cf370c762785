package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that exposes the text layout's root ConstraintLayout to the concrete binding.
 */
public abstract class BaseTextViewBinding extends ViewDataBinding {

		public final ConstraintLayout rootLayout;

		/** The root under the name the chat room's voice-note hints read it by. */
		public final ConstraintLayout layoutToast;

		public BaseTextViewBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
		    super(_bindingComponent, _root, 0);
	this.rootLayout = rootLayout;
	this.layoutToast = rootLayout;
	}

		  }
