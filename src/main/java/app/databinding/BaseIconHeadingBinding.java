/*
 * Holds a heading layout's root ConstraintLayout under two names, rootLayout and clLayout, which
 * are the same object. IconHeadingBinding2 supplies it from mapped slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconHeadingBinding extends ViewDataBinding {

		public final ConstraintLayout rootLayout;

		/** The root under the name the screens read it by. */
		public final ConstraintLayout clLayout;

		public BaseIconHeadingBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
		    super(_bindingComponent, _root, 0);
	this.rootLayout = rootLayout;
	this.clLayout = rootLayout;
	}

		  }
