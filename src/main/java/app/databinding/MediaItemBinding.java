/*
 * Concrete binding for a media thumbnail cell with a shadow, file-type icon, selection background
 * and a Group whose visibility follows the boolean selected variable. executeBindings takes and
 * clears the flags under the lock, then recomputes visibility only when a bit in mask 9 is set.
 * That happens after invalidateAll (8) or, per the mask, a change of selected (1). w and U let
 * callers notify observers and schedule that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class MediaItemBinding extends BaseMediaBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // Slot 1 is not listed here; mapBindings fills it from the Group's own binding tag.
    sViewsWithIds.put(R.id.imageViewThumbnail, 2);
    sViewsWithIds.put(R.id.imageViewShadow, 3);
    sViewsWithIds.put(R.id.imageViewFileTypeIcon, 4);
    sViewsWithIds.put(R.id.viewSelectionBackground, 5);
    sViewsWithIds.put(R.id.imageViewTick, 6);
  }

  public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Group) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (View) bindings[5]
        );
    this.group.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Copied out under the lock, so a flag set during the work below waits for the next pass.
    long flags;
    synchronized(this) {
        flags = dirtyFlags;
        dirtyFlags = 0L;
    }
    Boolean selectedValue = selected;
    int visibility = 0;
    // For example, after invalidateAll the flags are 8, and 8 & 9 = 8, so the group's visibility
    // is reapplied.
    long selectedChanged = flags & 9L;
    if (selectedChanged != 0L) {
      // A null selected unboxes to false, which hides the group.
      boolean isSelected = ViewDataBinding.safeUnbox(selectedValue);
      if (selectedChanged != 0L) {
        flags |= isSelected ? 32L : 16L;
      }
      // the group is hidden (GONE) unless the item is selected
      if (!isSelected) {
        visibility = 8;
      }
    }
    // Views are touched only when the mask hit, so an unrelated flag change leaves the group's
    // current visibility alone.
    if ((flags & 9L) != 0L) {
      this.group.setVisibility(visibility);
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
        // 8 lies inside the 9 mask, so every full invalidation recomputes the group's visibility.
        dirtyFlags = 8L;
    }
    requestRebind();
  }

  /** Tells observers that a field changed (w) and schedules the rebind (U), after a field is set. */
  public void w() {
    notifyChange();
  }

  /**
   * Unlike w, this only schedules executeBindings and does not notify property observers.
   */
  public void U() {
    requestRebind();
  }
}
