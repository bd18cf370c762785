/*
 * Abstract holder for a layout with two floating action buttons, an icon and an overlay view. The
 * generated subclass passes the views in and the constructor stores them, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DualFabBinding extends ViewDataBinding {
  public static final int DEFAULT_MODE;
  public final FloatingActionButton addFab;
  public final ImageView iconView;
  public final FloatingActionButton closeFab;
  public final View overlayView;

  static {
    // Set in a static block rather than at the declaration; the value is still 0.
    DEFAULT_MODE = 0;
  }

  public DualFabBinding(Object _bindingComponent, View _root,
      FloatingActionButton addFab, ImageView iconView, FloatingActionButton closeFab,
      View overlayView) {
    super(_bindingComponent, _root, 0);
    this.addFab = addFab;
    this.iconView = iconView;
    this.closeFab = closeFab;
    this.overlayView = overlayView;
  }
}
