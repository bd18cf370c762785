/*
 * Concrete binding for a toast layout: a root ConstraintLayout with a message text and a cancel
 * icon. Three mapped slots are cast into the base class, and the dirtyFlags word then follows the
 * invalidate, execute and pending cycle under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ToastBinding extends BaseRootTitleBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The message text takes slot 1 and the cancel icon slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_toast, 1);
    sViewsWithIds.put(R.id.iv_cancel_toast, 2);
  }

  public ToastBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives the slots as root, icon, then text: slot order 0, 2, 1.
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (DordeNiaTextView) bindings[1]
        );
    // Clears the mapping tag on the root layout before the root is re-tagged with this binding.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and schedules the first rebind.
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
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
