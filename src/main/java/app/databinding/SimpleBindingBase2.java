/*
 * Base binding with no views or variables of its own. It only passes its arguments to
 * ViewDataBinding with zero observable locals, and ImageIconBinding builds on it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase2 extends ViewDataBinding {
  public static final int includeId;

  static {
    includeId = 0;
  }

  public SimpleBindingBase2(Object dataBindingComponent, View root) {
    super(dataBindingComponent, root, 0);
  }

}
