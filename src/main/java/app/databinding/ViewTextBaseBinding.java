/*
 * Holds a divider and a title text view for subclasses that pass them in, and watches no
 * observable locals.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ViewTextBaseBinding extends ViewDataBinding {
  public final View divider;

  public final DordeNiaTextView titleView;

  public ViewTextBaseBinding(Object dataBindingComponent, View root, View divider,
      DordeNiaTextView titleView) {
    super(dataBindingComponent, root, 0);
    this.divider = divider;
    this.titleView = titleView;
  }
}
