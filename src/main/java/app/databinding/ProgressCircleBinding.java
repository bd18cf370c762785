/*
 * Binding for a ConstraintLayout that holds a single circular ProgressBar, with nothing bound by
 * expression. The views are exposed only through ProgressLoadingBindingBase, and each rebind pass
 * just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class ProgressCircleBinding extends ProgressLoadingBindingBase {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
   static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.pb_progress_circle, 1);
  }
  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public ProgressCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: the root and the progress bar found by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
  }
  private ProgressCircleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ProgressBar) bindings[1]
      );
    this.root.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty so that a first pass is scheduled, even though that pass sets no
    // view.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are reset under the lock that invalidateAll and hasPendingBindings share.
      mDirtyFlags = 0;
    }
  }
}
