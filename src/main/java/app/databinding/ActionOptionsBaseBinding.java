/*
 * Abstract data-binding base for a layout with a ConstraintLayout and four divider views. A
 * subclass finds these views in its layout and passes them in, and this class keeps them in final
 * fields for callers to reach.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionOptionsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final View leftDivider;
  @NonNull
  public final View rightDivider;

  public ActionOptionsBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, View topDivider, View bottomDivider, View leftDivider,
      View rightDivider) {
    // The 0 means no observable fields are watched, so no observable change can mark this binding
    // dirty.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }
}
