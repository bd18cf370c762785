/*
 * Base binding with no named views and no observed fields (0 in the constructor).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemBaseBinding extends ViewDataBinding {
  public static final int VIEW_COUNT = 0;

  public ItemBaseBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }
}
