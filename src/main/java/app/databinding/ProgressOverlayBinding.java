/*
 * Concrete binding for a layout whose only mapped view is its root. The constructor maps one slot,
 * clears that view's tag and registers itself on the root. There is nothing to evaluate, so a bind
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class ProgressOverlayBinding extends ViewOnlyBinding {
   public long dirtyFlags = -1L;

   public ProgressOverlayBinding(DataBindingComponent bindingComponent, View root) {
      // Slot 0 of the one-slot array is the root view, which the base class exposes as rootView.
      super(bindingComponent, root, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.rootView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

    /**
     * Inflates item_line_break_search; attachToRoot decides whether the new view is added to root.
     */
    public static ProgressOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_line_break_search, root, attachToRoot, null);
    }
}
