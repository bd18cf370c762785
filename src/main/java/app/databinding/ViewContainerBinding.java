/*
 * Holds one view, cl, which is a text view or a constraint layout depending on which constructor
 * runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ViewContainerBinding extends ViewDataBinding {
  /**
   * Typed as View so that it fits both constructors. Callers must cast it to use TextView or
   * ConstraintLayout methods.
   */
  @NonNull
  public final View cl;

  public ViewContainerBinding(Object _bindingComponent, View _root, DordeNiaTextView cl) {
    super(_bindingComponent, _root, 0);
    this.cl = cl;
  }

  public ViewContainerBinding(Object _bindingComponent, View _root, ConstraintLayout cl) {
    super(_bindingComponent, _root, 0);
    this.cl = cl;
  }
}
