/*
 * Abstract binding base for a single text label with a checked flag held as a boxed Boolean; it
 * reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class CheckableTextBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final DordeNiaTextView labelView;
  /**
   * This field is null until set, and no setter here changes it or requests a rebind.
   */
  public Boolean mIsChecked;

  public CheckableTextBaseBinding(Object _bindingComponent, View _root,
      DordeNiaTextView labelView) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }
}
