/*
 * Binds a row layout with two image views and a text view in a four-slot array, with the root at
 * 0. The id table takes its identifiers from two resource classes: slot 1 comes from one, and
 * slots 2 and 3 come from the other. No values are bound; invalidateAll marks the binding dirty
 * and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.visa.R;

public final class ImageTextBinding extends LanvofenItemBaseBinding {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.image, 1);
    VIEWS_WITH_IDS.put(com.fenvetra.manmatters.R.id.iv_image, 2);
    VIEWS_WITH_IDS.put(com.fenvetra.manmatters.R.id.tv_left, 3);
  }
  public long mDirtyFlags = -1L;
  public ImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots, and the highest id index, 3, must stay below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }
  private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value flags a pending rebind, because hasPendingBindings tests only for
        // nonzero.
        mDirtyFlags = 0x20L;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
