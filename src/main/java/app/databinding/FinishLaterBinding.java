/*
 * Binds the finish-later bottom bar layout to a base class that keeps only its root
 * ConstraintLayout. The constructor maps eight slots, tags the root and schedules a first pass.
 * The layout has no variables, so each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class FinishLaterBinding extends BaseRootLayoutBinding2 {

  /**
   * Assigns the bar's seven inner views to slots 1 to 7. Slot 0 holds the root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cl_child_bottom_bar, 1);
    viewIdMap.put(R.id.iv_rectangle, 2);
    viewIdMap.put(R.id.tv_finish_later, 3);
    viewIdMap.put(R.id.tv_finish_later_info, 4);
    viewIdMap.put(R.id.tv_save_as_draft, 5);
    viewIdMap.put(R.id.tv_delete_chat_room, 6);
    viewIdMap.put(R.id.tv_continue_creating, 7);
  }

  public FinishLaterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  private FinishLaterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's tag after mapping, before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        // Reports pending work until executeBindings clears the bit that invalidateAll set.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
