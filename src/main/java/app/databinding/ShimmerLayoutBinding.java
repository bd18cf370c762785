/*
 * Binds a shimmer placeholder list laid out in 11 tagged slots, with no id map. Slot 0 is a
 * ShimmerFrameLayout, slot 1 a LinearLayout, and slots 2 to 10 hold nine placeholder rows. Each
 * row is bound through ShimmerPlaceholderBinding.bind and the result is not kept. The static
 * inflate method builds the binding from the item_home_chatroom_list_shimmer layout. Binding only
 * toggles a single dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenvetra.manmatters.R;


public final class ShimmerLayoutBinding extends ItemBaseBinding {
   public long pendingFlags;

   public ShimmerLayoutBinding(DataBindingComponent component, View root) {
      // With neither an include set nor an id map, only views carrying binding tags fill the 11
      // slots.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 11, (IncludedLayouts)null, (android.util.SparseIntArray)null));
   }

   private ShimmerLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root);
      this.pendingFlags = -1L;
      ((ShimmerFrameLayout)bindings[0]).setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      // Included placeholder rows are plain view bindings
      if (bindings[2] != null) {
         // The null check skips a slot that mapBindings left empty, so a missing row is ignored
         // rather than passed to bind.
         ShimmerPlaceholderBinding.bind((View)bindings[2]);
      }

      if (bindings[3] != null) {
         ShimmerPlaceholderBinding.bind((View)bindings[3]);
      }

      if (bindings[4] != null) {
         ShimmerPlaceholderBinding.bind((View)bindings[4]);
      }

      if (bindings[5] != null) {
         ShimmerPlaceholderBinding.bind((View)bindings[5]);
      }

      if (bindings[6] != null) {
         ShimmerPlaceholderBinding.bind((View)bindings[6]);
      }

      if (bindings[7] != null) {
         ShimmerPlaceholderBinding.bind((View)bindings[7]);
      }

      if (bindings[8] != null) {
         ShimmerPlaceholderBinding.bind((View)bindings[8]);
      }

      if (bindings[9] != null) {
         ShimmerPlaceholderBinding.bind((View)bindings[9]);
      }

      if (bindings[10] != null) {
         ShimmerPlaceholderBinding.bind((View)bindings[10]);
      }

      // Registers this instance on the root so the data binding library can find it from the view.
      root.setTag(R.id.dataBinding, this);
      // Sets the dirty bit and schedules a first pass.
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

    /**
     * Inflates the shimmer list layout with a null binding component. When attachToRoot is true,
     * the inflated view is added to root.
     */
    public static ShimmerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_home_chatroom_list_shimmer, root, attachToRoot, null);
    }
}
