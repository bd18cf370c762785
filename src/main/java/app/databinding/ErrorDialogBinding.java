/*
 * Binds the error dialog layout (a background view, title, description and error texts, and a
 * button inside a root ConstraintLayout) into the fields of QuestionItemBinding2. mapBindings
 * fills six slots: slot 0 is the root, and slots 1 to 5 come from viewIds. No data expressions
 * exist, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ErrorDialogBinding extends QuestionItemBinding2 {
  /**
   * Indices must line up with the casts in the private constructor; for example, slot 3 is the
   * buttonInputTitle view, cast to DordeNiaButton.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.background_error, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.buttonInputTitle, 3);
    viewIds.put(R.id.tv_description, 4);
    viewIds.put(R.id.tv_error_message, 5);
  }
  public long mDirtyFlags = -1L;

  public ErrorDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private ErrorDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[1]
        , (DordeNiaButton) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (DordeNiaTextView) bindings[4]
        , (DordeNiaTextView) bindings[5]
        , (DordeNiaTextView) bindings[2]
        );
    this.cl.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit set, which is enough for hasPendingBindings to report true until
        // executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
