/*
 * Abstract base binding that holds a root ConstraintLayout and a RecyclerView, both handed in by a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends androidx.databinding.ViewDataBinding {
   public static final int ZERO;

   static {
      ZERO = 0;
   }

   public final ConstraintLayout rootLayout;

   public final RecyclerView recyclerView;

   public RecyclerLayoutBinding(Object object, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
      // Passing 0 tells the base class that no observable local fields are tracked.
      super(object, view, 0);
      this.rootLayout = constraintLayout;
      this.recyclerView = recyclerView;
   }
}
