/*
 * Binding for a share prompt with an image, a title, a subtitle, and share and add-participants
 * buttons inside a ConstraintLayout, none of them bound by expression. mapBindings collects the
 * views by id, and the constructor passes the two buttons and two texts to DualButtonBindingBase
 * and marks the binding dirty. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class ShareCommunityBinding extends DualButtonBindingBase {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
   static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.imageView4, 1);
    VIEWS_WITH_IDS.put(R.id.tv_title, 2);
    VIEWS_WITH_IDS.put(R.id.tv_subtitle, 3);
    VIEWS_WITH_IDS.put(R.id.button_share, 4);
    VIEWS_WITH_IDS.put(R.id.button_add_participants, 5);
  }
  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public ShareCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: the root at 0 and the five ids above at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }
  private ShareCommunityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments go in reverse slot order (5, 4, 3, 2) to match the base constructor's
    // parameters.
    super(bindingComponent, root
      , (com.dordenia.likemindschat.base.customview.DordeNiaButton) bindings[5]
      , (com.dordenia.likemindschat.base.customview.DordeNiaButton) bindings[4]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
      );
    android.widget.ImageView imageView4 = (android.widget.ImageView) bindings[1];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x1 replaces any bits that were set before.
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
      // The flags are cleared under the shared lock, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
