/*
 * Declares the fields for a layout of a ConstraintLayout holding an ImageView; a subclass locates
 * the views and passes them to the constructor, which stores each once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageHolderBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout,
      ImageView imageView) {
    // The trailing 0 tells ViewDataBinding that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
  }
}
