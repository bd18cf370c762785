/*
 * Binds a rename dialog layout with title and message texts, an edit field, a character counter,
 * and positive and negative buttons. mapBindings fills seven slots, but only slot 5, the
 * btn_positive view, is handed to ViewContainerBinding, as a DordeNiaTextView. No values are
 * bound, so the dirty flags only record that a rebind was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class RenameDialogBinding extends ViewContainerBinding {
  /**
   * This initializer runs before the static block below because it comes first in the source, so
   * the map exists when the puts run.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.tv_message, 2);
    viewIds.put(R.id.et_rename, 3);
    viewIds.put(R.id.tv_character_count, 4);
    viewIds.put(R.id.btn_positive, 5);
    viewIds.put(R.id.btn_negative, 6);
  }

  public RenameDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private RenameDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (DordeNiaTextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets data binding return this instance for the same view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
