/*
 * Concrete binding for a video screen with a header (back button, title, subtitle, dot, overflow
 * menu) and a player view. The public constructor maps the tree into 9 slots by resource id, and
 * the private one passes the back button, dot, overflow menu, player view and two texts to the
 * base class. No expressions are bound, so the binding only tracks a dirty flag that a bind pass
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class VideoPlayerBinding extends VideoPlayerBaseBinding {
   /**
    * Id-to-slot table; slot 0, the root, is found by its binding tag instead.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.header_view, 1);
      viewsWithIds.put(R.id.button_back, 2);
      viewsWithIds.put(R.id.text_title, 3);
      viewsWithIds.put(R.id.text_sub_title, 4);
      viewsWithIds.put(R.id.dot, 5);
      viewsWithIds.put(R.id.text_view_sub_title_2, 6);
      viewsWithIds.put(R.id.overflow_menu, 7);
      viewsWithIds.put(R.id.playerView, 8);
   }

   public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
   }

   private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the base constructor; for example, slot 4 (subtitle text) comes
      // before slot 3 (title text).
      super(
         bindingComponent,
         root,
         (ImageView) bindings[2],
         (View) bindings[5],
         (ImageView) bindings[7],
         (PlayerView) bindings[8],
         (DordeNiaTextView) bindings[4],
         (DordeNiaTextView) bindings[3]
      );
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Nothing to evaluate, so the pass only marks the binding clean.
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
         // Nonzero, so the binding counts as pending until the requested rebind clears it.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
