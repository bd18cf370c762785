/*
 * Binding for a ConstraintLayout that holds one image and two text views, none of them bound by
 * expression. The constructor maps the views, tags the root with the binding and marks everything
 * dirty. executeBindings then only clears the dirty bits, so a rebind pass sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class BlockedUserBinding extends SimpleBindingBase {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
   static {
    // Each id maps to its slot in the bindings array; slot 0 is kept for the root.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_blocked, 1);
    VIEWS_WITH_IDS.put(R.id.tv_heading, 2);
    VIEWS_WITH_IDS.put(R.id.tv_description, 3);
  }
  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public BlockedUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a four-slot array: the root plus the three ids
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }
  private BlockedUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      );
    android.widget.ImageView ivBlocked = (android.widget.ImageView) bindings[1];
    com.dordenia.likemindschat.base.customview.DordeNiaTextView tvDescription = (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3];
    com.dordenia.likemindschat.base.customview.DordeNiaTextView tvHeading = (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag stores the binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any earlier bits are replaced by the single
        // full-invalidate bit, because nothing here can be redone selectively.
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
      // Flags are swapped out under the same lock that invalidateAll and hasPendingBindings use,
      // so hasPendingBindings reports false once this runs.
      mDirtyFlags = 0;
    }
  }
}
