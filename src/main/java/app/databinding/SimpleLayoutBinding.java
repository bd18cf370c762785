/*
 * Binds a layout with a single slot, the root ConstraintLayout, and no variables. invalidateAll
 * sets pendingFlags to 1 and schedules a pass, executeBindings sets it back to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class SimpleLayoutBinding extends BaseItemBinding {
   public long pendingFlags;

   public SimpleLayoutBinding(DataBindingComponent component, View root) {
      // One slot, index 0, is enough because only the root is mapped.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 1, (IncludedLayouts)null, (android.util.SparseIntArray)null));
   }

   private SimpleLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root);
      this.pendingFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.pendingFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 1L;
      }
      this.requestRebind();
   }
}
