/*
 * Binding for a permission row with two text views and a switch inside a ConstraintLayout, filled
 * from a ManagementRightPermissionViewData. setPermissionData sets bit 0x2, setSelectedValue sets
 * bit 0x1, and invalidateAll sets 0x4. executeBindings reads the data's subtitle and title only
 * when bit 0x2 or 0x4 is set and writes them through TextViewBindingAdapter. inflate builds the
 * row from item_right_permissions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvetra.manmatters.R;

public final class ManagementRightBinding extends ManagementPermissionBindingBase {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
   static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slots 3 and 4 are found by id; slots 1 and 2 are the tagged text views.
    VIEWS_WITH_IDS.put(R.id.guideline, 3);
    VIEWS_WITH_IDS.put(R.id.switch_right, 4);
  }
  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public ManagementRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: the root, the two text views, the guideline and the switch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }
  private ManagementRightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the switch, then slot 2, then slot 1, and this order must match its
    // constructor's parameters.
    super(bindingComponent, root
      , (com.dordenia.likemindschat.base.customview.DordeNiaSwitch) bindings[4]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[1]
      );
    androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of mask 0x6, so a full invalidate rewrites both texts.
        mDirtyFlags = 0x4L;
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
    com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData permissionData = mPermissionData;
    java.lang.String permissionDataSubtitle = null;
    java.lang.String permissionDataTitle = null;

    // Mask 0x6 means the data changed (0x2) or everything was invalidated (0x4); bit 0x1 on its
    // own skips this block.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null permissionData leaves both strings null, and both text views are then set from
        // null.
        if (permissionData != null) {
                    // read permissionData.subtitle
            permissionDataSubtitle = permissionData.getSubtitle();
                    // read permissionData.title
            permissionDataTitle = permissionData.getTitle();
        }
    }
    // Example: setPermissionData(d) sets 0x2, and 0x2 & 0x6 is 2, so both texts are rewritten from
    // d on the next pass. TextViewBindingAdapter.setText skips the write when the content is
    // unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, permissionDataSubtitle);
        TextViewBindingAdapter.setText(this.descriptionText, permissionDataTitle);
    }
  }

    public static ManagementRightBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_right_permissions and attaches it to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_right_permissions, root, attachToRoot, null);
    }

    /** The permission's subtitle line (slot 2, bound to the subtitle). */
    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getTvSubtitle() { return titleText; }

    public void setPermissionData(com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData permissionData) {
        mPermissionData = permissionData;
        synchronized (this) {
            // The OR keeps other pending bits, so a data change and a full invalidate are both
            // handled in one pass.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings, so several setter calls before the next frame
        // share one pass.
        requestRebind();
    }

    public void setSelectedValue(Integer selectedValue) {
        mSelectedValue = selectedValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
