/*
 * Abstract binding base for a card with a ConstraintLayout root, an icon, and title and subtitle
 * text views. A subclass hands over the views, and this class keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;

  public CardBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView iconView, TextView titleView, TextView subtitleView) {
    // No observable-field slots are reserved, so no observable change can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
