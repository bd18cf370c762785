/*
 * Concrete binding for an option-entry dialog. The public constructor maps 11 slots, one of them
 * an included progress_bar binding, and the private one passes the submit button, edit text,
 * cancel image, progress binding and a plain view to the base class. executeBindings,
 * hasPendingBindings and invalidateAll each act on this binding's flag and then on the progress
 * include, so the include refreshes together with the dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

public final class PollOptionBinding2 extends InputDialogBinding {
   /**
    * The root in slot 0 includes progress_bar, and that include's binding is stored in slot 1.
    */
   public static final IncludedLayouts includes = new IncludedLayouts(11);
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags = -1L;

   static {
      includes.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{R.layout.progress_bar});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.view, 2);
      viewsWithIds.put(R.id.text_view_option_title, 3);
      viewsWithIds.put(R.id.text_view_caption, 4);
      viewsWithIds.put(R.id.image_view_cancel, 5);
      viewsWithIds.put(R.id.layout_option_text, 6);
      viewsWithIds.put(R.id.edit_text_option, 7);
      viewsWithIds.put(R.id.iv_sub_text, 8);
      viewsWithIds.put(R.id.iv_poll_gallery, 9);
      viewsWithIds.put(R.id.button_submit, 10);
   }

   public PollOptionBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
   }

   private PollOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the base constructor; for example, slot 10 is the submit button and
      // slot 2 the plain view.
      super(
         bindingComponent,
         root,
         (DordeNiaButton) bindings[10],
         (DordeNiaEditText) bindings[7],
         (ImageView) bindings[5],
         (ProgressBaseBinding) bindings[1],
         (View) bindings[2]
      );
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Links the include to this binding so its rebind requests are forwarded here; the step is
      // skipped when the include is absent.
      ViewDataBinding progressBarBinding = this.progressBarBinding;
      if (progressBarBinding != null) {
         progressBarBinding.mContainingBinding = this;
      }
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // With no expressions of its own, a bind pass only runs the progress include's pending
      // bindings.
      executeBindingsOn(this.progressBarBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending if this binding's flag is set or the progress include still has work.
      if (this.progressBarBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // A nonzero flag marks this binding dirty. The include is dirtied next, so both are
         // pending when the rebind requested below runs.
         this.dirtyFlags = 2L;
      }
      this.progressBarBinding.invalidateAll();
      this.requestRebind();
   }
}
