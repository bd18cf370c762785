/*
 * Base for dialog bindings with a negative and a positive text-view button. Subclasses such as
 * AddMembersDialogBinding find both views and pass them in, and this class only keeps them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public static final int includeId;

  static {
    includeId = 0;
  }

  public final com.dordenia.likemindschat.base.customview.DordeNiaTextView negativeButton;

  public final com.dordenia.likemindschat.base.customview.DordeNiaTextView positiveButton;

  public DialogButtonsBinding(Object dataBindingComponent, View root,
      com.dordenia.likemindschat.base.customview.DordeNiaTextView negativeButton,
      com.dordenia.likemindschat.base.customview.DordeNiaTextView positiveButton) {
    // Zero observable locals: no data variable is watched.
    super(dataBindingComponent, root, 0);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

}
