/*
 * Binds a four-slot layout: the root in slot 0, then an image card, an image and a video icon in
 * slots 1 to 3. One id comes from a different package's R class. With no variables, binding only
 * sets and clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class ImageVideoBinding extends ImageRowBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      // Slot numbers here must match the casts in the private constructor.
      viewIdMap.put(R.id.imageCardView, 1);
      viewIdMap.put(com.visa.R.id.image, 2);
      viewIdMap.put(R.id.imageViewVideo, 3);
   }

   public long pendingFlags;

   public ImageVideoBinding(DataBindingComponent component, View root) {
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, (IncludedLayouts)null, viewIdMap));
   }

   private ImageVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slots 0, 2 and 3 are passed to the superclass. Slot 1 is mapped but not kept.
      super(component, root, (ConstraintLayout)bindings[0], (ImageView)bindings[2], (ImageView)bindings[3]);
      this.pendingFlags = -1L;
      this.rootLayout.setTag((Object)null);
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
         // The dirty value here is 2, not 1. Any nonzero value makes hasPendingBindings return
         // true until executeBindings stores 0.
         this.pendingFlags = 2L;
      }
      this.requestRebind();
   }
}
