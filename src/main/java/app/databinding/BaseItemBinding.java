package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no views and no observed fields.
 */
@SuppressWarnings("unused")
public abstract class BaseItemBinding extends ViewDataBinding {
  public static final int VIEW_COUNT = 0;

  public BaseItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }
}
