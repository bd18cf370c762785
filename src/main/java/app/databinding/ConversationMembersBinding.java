/*
 * Binding for a row of five round member avatars and a more icon inside a ConstraintLayout.
 * mapBindings collects the views by id, and the constructor passes them to AvatarGroupBindingBase
 * in slot order and marks the binding dirty. executeBindings only clears the flags, since nothing
 * is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class ConversationMembersBinding extends AvatarGroupBindingBase {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
   static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Ids 1 to 5 keep the avatars in order, and slot 6 holds the more icon.
    VIEWS_WITH_IDS.put(R.id.conversation_member_image_1, 1);
    VIEWS_WITH_IDS.put(R.id.conversation_member_image_2, 2);
    VIEWS_WITH_IDS.put(R.id.conversation_member_image_3, 3);
    VIEWS_WITH_IDS.put(R.id.conversation_member_image_4, 4);
    VIEWS_WITH_IDS.put(R.id.conversation_member_image_5, 5);
    VIEWS_WITH_IDS.put(R.id.iv_more, 6);
  }
  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public ConversationMembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: the root at 0 and six views found by id. A view missing from the
    // layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }
  private ConversationMembersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      );
    // Clears the tag on the base's root field before the binding itself is stored on the root with
    // setRootTag.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the single full-rebind bit.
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
      mDirtyFlags = 0;
    }
  }
}
