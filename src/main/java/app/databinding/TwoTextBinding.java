/*
 * Abstract base binding that holds two TextView references handed in by a subclass, with no
 * variables and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {
   public final TextView textFirst;

   public final TextView textSecond;

   public TwoTextBinding(Object object, View view, TextView textFirst, TextView textSecond) {
      super(object, view, 0);
      this.textFirst = textFirst;
      this.textSecond = textSecond;
   }
}
