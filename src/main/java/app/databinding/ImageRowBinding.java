/*
 * Base binding for a row with a root layout and two icons, kept as final fields set once by the
 * constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ImageRowBinding extends ViewDataBinding {
  public static final int VIEW_COUNT = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  public ImageRowBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    // Passes 0 as the local observable field count.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
