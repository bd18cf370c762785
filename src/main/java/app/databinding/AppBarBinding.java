/*
 * Binds an app bar layout whose root holds one included layout, which the code reads back as fab.
 * The constructor maps the views into a two-slot array, registers the include as contained, tags
 * the root and then invalidates. invalidateAll, hasPendingBindings and executeBindings each also
 * act on fab, so the include rebinds together with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class AppBarBinding extends ContainerBaseBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;
  static {
    // There are two slots: index 0 is the root view and index 1 is the included layout's binding,
    // declared as inside the view at 0.
    INCLUDES = new IncludedLayouts(2);
    INCLUDES.setIncludes(0, 
        new String[] {"layout_app_bar"},
        new int[] {1}, 
        new int[] {
          R.layout.layout_app_bar
        });
  }
  public long mDirtyFlags = -1L;
  public AppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, null));
  }
  private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root
        , (app.databinding.ChatFabBinding) bindings[1]
        );
    setContainedBinding(this.fab);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending, and executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    fab.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fab.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
    executeBindingsOn(fab);
  }
}
