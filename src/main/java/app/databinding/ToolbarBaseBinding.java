/*
 * Abstract binding base for a toolbar with a back button and a title text. It stores the three
 * views a subclass passes in and reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final DordeNiaTextView titleView;

  public ToolbarBaseBinding(Object _bindingComponent, View _root,
      ImageView backButton, Toolbar toolbar, DordeNiaTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
