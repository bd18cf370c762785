/*
 * Exposes a layout's root ConstraintLayout as one public final field. The constructor stores it
 * and declares no observable fields to the base.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRootLayoutBinding2 extends ViewDataBinding {

		public final ConstraintLayout rootLayout;

		public BaseRootLayoutBinding2(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
		    super(_bindingComponent, _root, 0);
	this.rootLayout = rootLayout;
	}

		  }
