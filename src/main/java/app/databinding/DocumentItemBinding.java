/*
 * Binds a document list row. The constructor finds the row's views through mapBindings and
 * viewIdMap and passes them to MediaItemBinding3. executeBindings then shows or hides the avatar
 * image from the highlighted flag. dirtyFlags records what needs rebinding: invalidateAll sets it
 * and schedules a rebind, and executeBindings reads and clears it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DocumentItemBinding extends MediaItemBinding3 {
  /**
   * Maps each layout id to its slot in the array that mapBindings returns. Slots 0 and 1 are
   * absent from this map, so those two views are filled in from their binding tags.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.imageViewDocumentIcon, 2);
    viewIdMap.put(R.id.textViewDocumentName, 3);
    viewIdMap.put(R.id.textViewDocumentSize, 4);
    viewIdMap.put(R.id.textViewDocumentDate, 5);
    viewIdMap.put(R.id.divider, 6);
  }

  public DocumentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  // Takes the views that mapBindings found under the root.
  private DocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is the divider and slots 3 to 5 are the name, size and date texts. Slot 1, the tagged
    // view, becomes the avatar image.
    super(bindingComponent, root, (View) bindings[6], (CircleImageView) bindings[1], (DordeNiaTextView) bindings[5], (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[4]);
    this.avatarImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it from
    // the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      // Reading and clearing the flags inside one lock means that a change flagged between the two
      // steps is not lost.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.Boolean showDot = this.highlighted;
    int showDotViewANDRAPIDZEROViewVISIBLEViewGONE = 0;
    boolean androidDatabindingDynamicUtilBoolean = false;
    // The mask 0x9 covers bit 0x1 and the 0x8 bit that invalidateAll sets. For example, after
    // invalidateAll flags is 8, and 8 & 9 is 8, so the visibility is applied. If highlighted is
    // null, safeUnbox gives false and the avatar becomes GONE.
    if ((flags & 0x9L) != 0) {
      androidDatabindingDynamicUtilBoolean = safeUnbox(showDot);
      if((flags & 0x9L) != 0) {
        if(androidDatabindingDynamicUtilBoolean) {
            flags |= 0x20L;
        }
        else {
            flags |= 0x10L;
        }
      }
      showDotViewANDRAPIDZEROViewVISIBLEViewGONE = androidDatabindingDynamicUtilBoolean ? View.VISIBLE : View.GONE;
    }
    if ((flags & 0x9L) != 0) {
      this.avatarImage.setVisibility(showDotViewANDRAPIDZEROViewVISIBLEViewGONE);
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
      dirtyFlags = 8;
    }
    requestRebind();
  }
}
