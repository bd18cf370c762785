/*
 * Binds a screen with a toolbar, a back image, a title and subtitle, a custom search bar, a list
 * and an included progress-bar layout. The included layout has its own binding, which is
 * registered as contained. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flags first and then pass through to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.search.util.CustomSearchBar;
import com.fenvetra.manmatters.R;


public final class SearchToolbarBinding extends BaseSearchToolbarBinding2 {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  static {
    // Eight slots in total. The include list for slot 0 places the progress_bar layout in slot 1,
    // so mapBindings builds a binding there instead of a plain view.
    includes = new IncludedLayouts(8);
    includes.setIncludes(0, new String[] {"progress_bar"}, new int[] {1}, new int[] {R.layout.progress_bar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.iv_back, 3);
    viewIdMap.put(R.id.tv_toolbar_title, 4);
    viewIdMap.put(R.id.tv_toolbar_subtitle, 5);
    viewIdMap.put(com.visa.R.id.search_bar, 6);
    viewIdMap.put(R.id.recycler_view, 7);
  }

  public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ProgressBaseBinding) bindings[1]
        , (RecyclerView) bindings[7]
        , (CustomSearchBar) bindings[6]
        , (Toolbar) bindings[2]
        , (DordeNiaTextView) bindings[5]
        , (DordeNiaTextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    // Registers the included binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.progressBarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    progressBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts as pending here, so a caller waiting on this
    // binding waits for the progress bar too.
    if (progressBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(progressBarBinding);
  }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
