/*
 * Concrete binding for a root ConstraintLayout holding one icon. The mapped array has two slots,
 * and only slot 0, the root, goes to the base class. The dirtyFlags word follows the usual
 * invalidate, execute and pending cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class IconBinding extends BaseRootLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The icon takes slot 1 because slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.imageViewIcon, 1);
  }

  public IconBinding(DataBindingComponent bindingComponent, View root) {
    // The array is indexed inline, so the base class receives only the root layout.
    super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds)
    [0]);
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only non-zero matters to hasPendingBindings, so 4 works like any other set bit.
        dirtyFlags = 4L;
    }
    requestRebind();
  }
}
