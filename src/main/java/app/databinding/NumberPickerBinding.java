/*
 * Binding for a title text and a NumberPicker in a ConstraintLayout, with no bound expressions.
 * The constructor maps the three views, passes the picker and the title to
 * NumberPickerBindingBase, clears the root's tag and marks the binding dirty. executeBindings only
 * clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class NumberPickerBinding extends NumberPickerBindingBase {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
   static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tv_title, 1);
    VIEWS_WITH_IDS.put(R.id.np_values, 2);
  }
  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public NumberPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: the root at 0, the title at 1 and the picker at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
  }
  private NumberPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.NumberPicker) bindings[2]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is the single invalidate bit, and any nonzero value keeps hasPendingBindings true.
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
      // Clearing the flags here is what makes hasPendingBindings report false afterwards.
      mDirtyFlags = 0;
    }
  }
}
