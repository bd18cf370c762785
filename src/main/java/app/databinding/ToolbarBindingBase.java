/*
 * Abstract base holding a toolbar's primary view and an optional secondary view, with two
 * constructors for layouts that have one or both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ToolbarBindingBase extends ViewDataBinding {
  public ToolbarBindingBase(Object _bindingComponent, View _root, View primaryView,
      View secondaryView) {
    super(_bindingComponent, _root, 0);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
  public ToolbarBindingBase(Object _bindingComponent, View _root,
      @NonNull DordeNiaTextView primaryView) {
    super(_bindingComponent, _root, 0);
    // This overload never sets secondaryView, so it stays null and callers must check it before
    // use.
    this.primaryView = primaryView;
  }
  public final View primaryView;
  /**
   * The field is not final, so the one-view constructor can leave it unset.
   */
  public View secondaryView;
}
