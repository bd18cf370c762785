/*
 * Binds a reaction-member row. The constructor maps five slots and passes the circle avatar, the
 * name text, the reaction text and the remove text to the base class. It then tags the root and
 * schedules a first pass. There are no variables, so each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReactionMemberBinding extends BaseCircleProfileBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout, and these four ids fill slots 1 to 4.
    viewIdMap.put(R.id.member_image, 1);
    viewIdMap.put(R.id.tv_member_name, 2);
    viewIdMap.put(R.id.tv_remove_reaction, 3);
    viewIdMap.put(R.id.tv_reaction_red_heart, 4);
  }

  public ReactionMemberBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private ReactionMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of numeric order to match the base constructor's parameters: slot 4,
    // the reaction text, goes before slot 3, the remove text.
    super(bindingComponent, root
        , (CircleImageView) bindings[1]
        , (DordeNiaTextView) bindings[2]
        , (TextView) bindings[4]
        , (DordeNiaTextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit for this binding.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
