/*
 * Binds a community header layout with one included layout and five id-mapped views in a
 * seven-slot array. The constructor passes the slots to the base in its parameter order, registers
 * the include as contained, clears the root's layout tag and tags the root with this binding.
 * invalidateAll, hasPendingBindings and executeBindings each cover includedToolbar as well, so its
 * pending work counts as this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class CommunityHeaderBinding extends ProfileListBaseBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    INCLUDES = new IncludedLayouts(7);
    INCLUDES.setIncludes(0, 
        new String[] {"layout_access_removed_from_community"},
        new int[] {1}, 
        new int[] {
          R.layout.layout_access_removed_from_community
        });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    VIEWS_WITH_IDS.put(R.id.toolbar_title, 3);
    VIEWS_WITH_IDS.put(R.id.iv_search, 4);
    VIEWS_WITH_IDS.put(R.id.member_image, 5);
    VIEWS_WITH_IDS.put(R.id.recycler_view, 6);
  }
  public long mDirtyFlags = -1L;
  public CommunityHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }
  private CommunityHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 1, the included layout, is the second argument and is later read back as
    // includedToolbar. The cast needs it to be a SimpleBindingBase or construction throws
    // ClassCastException.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (app.databinding.SimpleBindingBase) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]
        );
    setContainedBinding(this.includedToolbar);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while the include has any.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
    executeBindingsOn(includedToolbar);
  }
}
