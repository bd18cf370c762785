/*
 * Concrete binding for a search list screen with a search bar and a RecyclerView under a root
 * ConstraintLayout. The three mapped slots are cast into the base class, and the dirtyFlags word
 * is managed under the object's lock by invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.search.util.CustomSearchBar;
import com.visa.R;

public final class SearchResultsBinding extends BaseSearchListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The search bar takes slot 1 and the list slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.search_bar, 1);
    sViewsWithIds.put(com.fenvetra.manmatters.R.id.recycler_view, 2);
  }

  public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 counts the root plus the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The list (slot 2) is passed before the search bar (slot 1), in the base constructor's order.
    super(bindingComponent, root, (RecyclerView) bindings[2]
        , (CustomSearchBar) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // With the root tagged this way, DataBindingUtil.getBinding(root) can return this binding.
    root.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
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
