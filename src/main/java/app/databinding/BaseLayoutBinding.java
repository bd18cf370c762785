/*
 * Base binding for the activity_report layout, with no view fields of its own and no observed
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public abstract class BaseLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0
    );
  }

  public static BaseLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates the report layout detached, with no parent and no binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, null, false, null);
  }
}
