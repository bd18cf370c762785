/*
 * Binds a card layout holding three image views. It uses a four-slot array with the card as root
 * at 0 and the images at 1 to 3, passed to the base in that order. No values are bound; the dirty
 * flag only records whether a rebind was requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class ImageCardBinding2 extends CardActionsBaseBinding {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.imageView1, 1);
    VIEWS_WITH_IDS.put(R.id.imageView2, 2);
    VIEWS_WITH_IDS.put(R.id.imageView3, 3);
  }
  public long mDirtyFlags = -1L;
  public ImageCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }
  private ImageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    // Clears the layout tag on actionsParent before setRootTag tags the root view with this
    // binding.
    this.actionsParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
    // Clearing the flag to 0 makes hasPendingBindings return false until invalidateAll is called
    // again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
