/*
 * Concrete binding for a search screen with a toolbar, back icon, selection count, search bar,
 * result list and send button. The public constructor maps the inflated tree into an eight-slot
 * array, and the private one casts the slots into the base class. After that, all state is one
 * dirtyFlags word: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.search.util.CustomSearchBar;
import com.fenvetra.manmatters.R;

public final class ChatroomSearchBinding extends BaseSearchToolbarBinding {
  /**
   * Maps layout view ids to array slots; slot 0 belongs to the root, so the numbering starts at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.textViewToolbarTitle, 3);
    sViewsWithIds.put(R.id.textViewSelectedCount, 4);
    sViewsWithIds.put(R.id.searchBar, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.fab_send, 7);
  }

  public ChatroomSearchBinding(DataBindingComponent bindingComponent, View root) {
    // Here 8 is the root plus the seven ids in the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ChatroomSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's parameter order, not slot order: slot 7 (the send button)
    // comes first and slot 1 (the toolbar) comes last.
    super(bindingComponent, root, (FloatingActionButton) bindings[7]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[6]
        , (CustomSearchBar) bindings[5]
        , (DordeNiaTextView) bindings[4]
        , (Toolbar) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // This runs under the same lock as invalidateAll, so a flag set from another thread is not
        // lost; with no bound variables, clearing the flags is all the work there is.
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
