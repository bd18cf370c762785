package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Root-only base binding with no views and no observed fields.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0
    );
  }
}
