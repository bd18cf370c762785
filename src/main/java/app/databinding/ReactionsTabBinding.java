/*
 * Binds the reactions tab layout: a top view, a title text, a TabLayout, a divider and a
 * ViewPager2 under a root ConstraintLayout. The base class receives the divider, tabs, pager and
 * top view. There are no variables, so each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvetra.manmatters.R;

public final class ReactionsTabBinding extends BaseTabPagerBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view, 1);
    viewIdMap.put(R.id.tv_reactions, 2);
    viewIdMap.put(R.id.reactions_tab, 3);
    viewIdMap.put(R.id.divider, 4);
    viewIdMap.put(R.id.reactions_view_pager, 5);
  }

  public ReactionsTabBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private ReactionsTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor, not the slot numbers: divider (4), tabs (3), pager
    // (5), then the top view (1).
    super(bindingComponent, root
        , (View) bindings[4]
        , (TabLayout) bindings[3]
        , (ViewPager2) bindings[5]
        , (View) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Clearing the flags is the whole pass, because no view here is written from data.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
