/*
 * Concrete binding for the item_home_blank_space layout, whose root is itself a Space view. A
 * one-slot mapping with no id table hands that root to the base class. The dirtyFlags word follows
 * the invalidate, execute and pending cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class SpaceBinding extends BaseSpaceBinding {
  /**
   * Starting at -1 reports pending bindings until the first executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public SpaceBinding(DataBindingComponent bindingComponent, View root) {
    // With one slot and null tables, slot 0 is the root, cast straight to Space.
    super(bindingComponent, root, (Space) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    [0]);
    this.spacer.setTag(null);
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
        dirtyFlags = 1L;
    }
    requestRebind();
  }

    public static SpaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_home_blank_space with no binding component; attachToRoot decides whether
        // the row joins root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_home_blank_space, root, attachToRoot, null);
    }

    /**
     * Returns the same Space the base constructor received, not a lookup.
     */
    public android.widget.Space getSpace() { return spacer; }
}
