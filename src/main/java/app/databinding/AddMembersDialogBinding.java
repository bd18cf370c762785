/*
 * Binds the add-members dialog. The public constructor walks the view tree once with mapBindings,
 * which uses sViewsWithIds to place each id'd view in a five-slot array, and passes the two button
 * views up to DialogButtonsBinding. The three lifecycle overrides share mDirtyFlags under the
 * instance lock. No data variable is bound, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class AddMembersDialogBinding extends DialogButtonsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dismiss_without_editing, 1);
    sViewsWithIds.put(R.id.tv_add_members_message, 2);
    sViewsWithIds.put(R.id.btn_positive, 3);
    sViewsWithIds.put(R.id.btn_negative, 4);
  }
  public long mDirtyFlags = -1L;

  public AddMembersDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root and the ids fill slots 1 to 4, hence the size 5 and no include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private AddMembersDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[4] (btn_negative) fills the negative slot and bindings[3] (btn_positive) the
    // positive one, matching DialogButtonsBinding's parameter order.
    super(bindingComponent, root
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[4]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
