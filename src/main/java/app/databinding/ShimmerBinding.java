/*
 * Binds a shimmer layout using a two-slot array built without include or id tables, so only views
 * tagged in the layout can fill its slots. The constructor binds the view in slot 1 when there is
 * one, clears the root's layout tag and tags the root with this binding. A static inflate builds
 * the binding from a fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ShimmerBinding extends PlaceholderBaseBinding {
  public long mDirtyFlags = -1L;
  public ShimmerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns two slots with the root at 0; slot 1 stays null when nothing in the
    // layout maps to it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root);
    // binds the included placeholder layout when it is present
    if (bindings[1] != null) {
      ShimmerPlaceholderBinding.bind((android.view.View) bindings[1]);
    }
    ((com.facebook.shimmer.ShimmerFrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is set before requestRebind, so hasPendingBindings is true from construction
        // until executeBindings runs.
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

    /**
     * The layout's generated binding must be a ShimmerBinding, or the return throws
     * ClassCastException.
     */
    public static ShimmerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_single_shimmer, root, attachToRoot, null);
    }
}
