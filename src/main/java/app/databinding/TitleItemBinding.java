/*
 * Abstract base binding for a title item. Its only variable, title, stays null until assigned, and
 * the 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

public abstract class TitleItemBinding extends androidx.databinding.ViewDataBinding {
   public static final int ZERO;

   static {
      ZERO = 0;
   }

   public String title;

   public TitleItemBinding(Object object, View view) {
      super(object, view, 0);
   }
}
