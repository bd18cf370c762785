/*
 * Base binding that holds a positive and a negative button, each set once in the constructor. The
 * 0 passed to the base constructor means no observed fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;

public abstract class TwoButtonBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final DordeNiaButton positiveButton;
  public final DordeNiaButton negativeButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoButtonBinding(Object bindingComponent, View root, DordeNiaButton positiveButton,
      DordeNiaButton negativeButton) {
    super(bindingComponent, root, 0
    );
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
