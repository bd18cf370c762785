/*
 * Concrete binding for a grid of two image cards and a PDF card. The public constructor maps the
 * tree into 12 slots using resource ids, and the private one casts them into the base class
 * fields. Nothing is bound from data, so executeBindings only clears the dirty flag and
 * hasPendingBindings only reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class LanvofenImagesPdfBinding extends CardGridBinding {
   /**
    * One slot per id; slot 0, the root, is found by its binding tag instead, and that tag is
    * cleared after mapping.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.layoutImages, 1);
      viewsWithIds.put(R.id.imageCardView1, 2);
      viewsWithIds.put(R.id.imageView1, 3);
      viewsWithIds.put(R.id.imageViewPlayIcon1, 4);
      viewsWithIds.put(R.id.imageCardView2, 5);
      viewsWithIds.put(R.id.imageView2, 6);
      viewsWithIds.put(R.id.imageViewPlayIcon2, 7);
      viewsWithIds.put(R.id.textViewImagesLeftCount, 8);
      viewsWithIds.put(R.id.cardViewPdf, 9);
      viewsWithIds.put(R.id.tv_pdf_const, 10);
      viewsWithIds.put(R.id.textViewPdfLeftCount, 11);
   }

   public LanvofenImagesPdfBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
   }

   private LanvofenImagesPdfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order must follow the base constructor; for example, slot 9 (cardViewPdf) comes
      // first and slot 10 (tv_pdf_const) last.
      super(
         bindingComponent,
         root,
         (CardView) bindings[9],
         (CardView) bindings[5],
         (ImageView) bindings[3],
         (ImageView) bindings[6],
         (ImageView) bindings[4],
         (ImageView) bindings[7],
         (ConstraintLayout) bindings[1],
         (TextView) bindings[8],
         (TextView) bindings[11],
         (TextView) bindings[10]
      );
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding(root) find this binding later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // There are no expressions to evaluate, so a bind pass only marks the binding clean.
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
         // Nonzero, so hasPendingBindings reports true until the requested rebind runs.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
