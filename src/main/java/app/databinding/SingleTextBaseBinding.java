/*
 * Abstract binding base that holds one text view as a final field and reserves no observable-field
 * slots; a subclass supplies the view found in its layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final DordeNiaTextView titleView;

  public SingleTextBaseBinding(Object _bindingComponent, View _root,
      DordeNiaTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
