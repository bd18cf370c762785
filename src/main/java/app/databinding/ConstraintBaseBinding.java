/*
 * Base binding whose only view is the root ConstraintLayout, stored at construction. The 0 passed
 * to the base constructor means it tracks no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = rootLayout;
  }
}
