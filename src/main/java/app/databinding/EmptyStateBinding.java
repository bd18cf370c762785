/*
 * Abstract data-binding holder with no views or observable fields beyond the root it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
   public static final int includeIndex = 0;

   public EmptyStateBinding(final Object bindingComponent, final View root) {
      super(bindingComponent, root, 0);
   }
}
