/*
 * Binds the active threads screen: a RecyclerView plus an included no-active-threads layout used
 * as the empty state, inside a root ConstraintLayout. mapBindings fills three slots, the include
 * at slot 1 and the list at slot 2, and the superclass stores them as header and rv. The
 * constructor registers header as contained and copies both into layoutNoThread and recyclerView,
 * so each pair of names points to the same objects. The dirty-flag methods forward to the header
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.fenvetra.manmatters.R;

public final class RecyclerWithEmptyStateBinding extends RecyclerSectionBinding {
  public static final IncludedLayouts includes;
  static {
    includes = new IncludedLayouts(3);
    includes.setIncludes(0, new String[]{"layout_no_active_threads"},
        new int[]{1},
        new int[]{R.layout.layout_no_active_threads});
  }

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.recycler_view, 2);
  }
  public long mDirtyFlags = -1L;
  /** The empty state and the list under the names the active threads screen reads them by. */
  public final LayoutBaseBinding layoutNoThread;
  public final RecyclerView recyclerView;

  public static RecyclerWithEmptyStateBinding inflate(LayoutInflater inflater) {
    // Inflates fragment_introductions_active_thread with no parent and without attaching, so the
    // caller adds the returned root to its container.
    return inflateInternal(inflater, R.layout.fragment_introductions_active_thread, null, false, null);
  }

  public RecyclerWithEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private RecyclerWithEmptyStateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (LayoutBaseBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Registering header as contained routes any rebind the included layout requests through this
    // binding.
    setContainedBinding(this.header);
    // Both fields are final and are assigned here, after super has set header and rv.
    layoutNoThread = header;
    recyclerView = rv;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag; it keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }
}
