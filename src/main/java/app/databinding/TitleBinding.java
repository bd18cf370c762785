/*
 * Binds a title layout and passes only the title text view on to TitleTextBinding. The constraint
 * layout and progress bar ids are also mapped into the array, but no field keeps them. Nothing is
 * bound, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class TitleBinding extends TitleTextBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.constraintLayout, 1);
    viewIdMap.put(R.id.textViewTitle, 2);
    viewIdMap.put(R.id.progressBar, 3);
  }

  public TitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: slot 0 for the root and slots 1 to 3 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Takes the views that mapBindings found under the root.
  private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 2, textViewTitle, is kept; slots 1 and 3 are dropped after mapping.
    super(bindingComponent, root, (DordeNiaTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until the next executeBindings.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
