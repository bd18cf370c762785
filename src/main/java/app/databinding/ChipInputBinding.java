/*
 * Concrete binding for a chip input row: an input text, a horizontal scroll of chip options, a
 * chip group and a dropdown icon inside a root ConstraintLayout. The mapped five-slot array is
 * cast into the base class. The dirtyFlags word is then set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ChipInputBinding extends BaseChipScrollBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.textViewInput, 1);
    sViewsWithIds.put(R.id.scrollViewOptions, 2);
    sViewsWithIds.put(R.id.chipGroup, 3);
    sViewsWithIds.put(R.id.imageViewDropdown, 4);
  }

  public ChipInputBinding(DataBindingComponent bindingComponent, View root) {
    // The 5 counts the root (slot 0) plus the four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ChipInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: the chip group (3) goes first and the input
    // text (1) goes last.
    super(bindingComponent, root, (ChipGroup) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (HorizontalScrollView) bindings[2]
        , (DordeNiaTextView) bindings[1]
        );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 1 and schedules the first executeBindings.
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
