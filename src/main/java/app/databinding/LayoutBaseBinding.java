/*
 * Base binding that exposes one root layout under two names and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class LayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  /** The root under the name the screens read it by. */
  @NonNull
  public final ConstraintLayout clLayout;

  public LayoutBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    // clLayout is the same object as rootLayout, so either name reaches the one layout.
    this.clLayout = rootLayout;
  }
}
