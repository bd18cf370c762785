/*
 * Binds a chat screen layout with one included progress layout and six id-mapped views in an
 * eight-slot array. The constructor passes the slots to the base in its parameter order, not slot
 * order. It then clears the root's layout tag, registers the progress include as contained and
 * invalidates. The three binding-state methods also act on progressOverlay, so it stays in step
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class ChatFragmentBinding extends ChatComposeBaseBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // There are eight slots: 0 is the root, 1 is the progress include and 2 to 7 come from the id
    // table.
    INCLUDES = new IncludedLayouts(8);
    INCLUDES.setIncludes(0, 
        new String[] {"progress_bar"},
        new int[] {1}, 
        new int[] {
          R.layout.progress_bar
        });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.image_view, 2);
    VIEWS_WITH_IDS.put(R.id.button_back, 3);
    VIEWS_WITH_IDS.put(R.id.bottom_view, 4);
    VIEWS_WITH_IDS.put(R.id.et_conversation, 5);
    VIEWS_WITH_IDS.put(R.id.button_send, 6);
    VIEWS_WITH_IDS.put(R.id.member_tagging_view, 7);
  }
  public long mDirtyFlags = -1L;
  public ChatFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
  }
  private ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The order follows the base constructor: the back button in slot 3 comes first, and the image
    // view in slot 2 comes fourth.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText) bindings[5]
        , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
        , (com.elledor.membertagging.MemberTaggingView) bindings[7]
        , (app.databinding.ProgressBaseBinding) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.progressOverlay);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so both are rebuilt on the next pass.
    progressOverlay.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending while the include still has work, even after its own flag is
    // cleared.
    if (progressOverlay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
    executeBindingsOn(progressOverlay);
  }
}
