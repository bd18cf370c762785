/*
 * Binds the search toolbar layout to SearchBarBinding's fields. The constructor maps the back
 * arrow, search field and close icon by id and passes them, with the root layout, to the base
 * constructor. No expressions are bound, so executeBindings does nothing beyond clearing
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

public final class SearchToolbarBinding2 extends SearchBarBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    // Slot 0, the root layout, is not in this map; mapBindings finds it by its tag.
    viewIdMap.put(R.id.iv_back, 1);
    viewIdMap.put(R.id.et_search, 2);
    viewIdMap.put(R.id.iv_close, 3);
  }

  public SearchToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Takes the views that mapBindings found under the root.
  private SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // iv_back becomes imageViewCancel and iv_close becomes imageViewClear, while slot 0 fills
    // rootLayout.
    super(bindingComponent, root, (DordeNiaEditText) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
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
      // 1 is the only flag used. It stays set until the scheduled executeBindings clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
