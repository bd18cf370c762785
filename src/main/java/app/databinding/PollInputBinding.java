/*
 * Binds the poll input row. The constructor maps the root and five id'd views into a six-slot
 * array and passes four of them to CreatePollBaseBinding: the root, the poll edit text, the
 * iv_cross icon and the sub-text view. It then tags the root with this binding and invalidates. No
 * data variable is bound, so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class PollInputBinding extends CreatePollBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_poll, 1);
    sViewsWithIds.put(R.id.tv_poll_sub_text, 2);
    sViewsWithIds.put(R.id.iv_sub_text, 3);
    sViewsWithIds.put(R.id.iv_poll_gallery, 4);
    sViewsWithIds.put(R.id.iv_cross, 5);
  }
  public long mDirtyFlags = -1L;

  public PollInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PollInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
      );
    // The root was found by its binding tag, which is cleared once it is mapped.
    this.clRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 marks everything dirty until the next executeBindings.
        mDirtyFlags = 0x2L;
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
