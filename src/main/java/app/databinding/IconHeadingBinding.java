/*
 * Binds a layout of three slots: the root in slot 0, and the iv_icon and tv_heading views in slots
 * 1 and 2. The layout has no variables, so the three overridden methods only set, clear and read
 * the single flag bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class IconHeadingBinding extends LayoutBaseBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      viewIdMap.put(R.id.iv_icon, 1);
      viewIdMap.put(R.id.tv_heading, 2);
   }

   public long pendingFlags;

   public IconHeadingBinding(DataBindingComponent component, View root) {
      // The count 3 must be one more than the highest slot number in viewIdMap.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3, (IncludedLayouts)null, viewIdMap));
   }

   private IconHeadingBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Only the root in slot 0 reaches the superclass. Slots 1 and 2 are mapped but this class
      // keeps no reference to them.
      super(component, root, (ConstraintLayout)bindings[0]);
      this.pendingFlags = -1L;
      this.rootLayout.setTag((Object)null);
      // Lets the data binding library look this binding up from its root view.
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
         // A single bit marks the binding dirty until executeBindings resets it to 0.
         this.pendingFlags = 1L;
      }
      this.requestRebind();
   }
}
