/*
 * Binds a toolbar-over-list layout of five slots: the root in slot 0, then the toolbar, back icon,
 * title text and recycler view in slots 1 to 4. The superclass takes the four child views in its
 * own argument order, not slot order. With no variables, binding only sets and clears a single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.utils.recyclerview.AnimatedRecyclerView;
import com.fenvetra.manmatters.R;

public final class ToolbarRecyclerBinding extends ToolbarListBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      viewIdMap.put(R.id.toolbar, 1);
      viewIdMap.put(R.id.iv_back, 2);
      viewIdMap.put(R.id.textViewToolbarTitle, 3);
      viewIdMap.put(R.id.recyclerView, 4);
   }

   public long pendingFlags;

   public ToolbarRecyclerBinding(DataBindingComponent component, View root) {
      // The count 5 is one more than the highest slot, 4, in viewIdMap.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 5, (IncludedLayouts)null, viewIdMap));
   }

   private ToolbarRecyclerBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Arguments follow the superclass order of slots 2, 4, 3 and 1. For example,
      // R.id.recyclerView maps to slot 4 and is cast to AnimatedRecyclerView as the second
      // argument.
      super(component, root, (ImageView)bindings[2], (AnimatedRecyclerView)bindings[4], (DordeNiaTextView)bindings[3], (Toolbar)bindings[1]);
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
         // Any nonzero value keeps hasPendingBindings true until executeBindings stores 0.
         this.pendingFlags = 1L;
      }
      this.requestRebind();
   }
}
