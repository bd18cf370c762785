/*
 * Binds a row layout with one text view, using a two-slot array with the root at 0 and the text at
 * 1. It also offers a static inflate for a fixed layout and a getter that returns the text view
 * under another name. No values are bound; the dirty flag only records pending rebind requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class PollBinding2 extends TextRowBaseBinding {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tv_poll, 1);
  }
  public long mDirtyFlags = -1L;
  public PollBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
  }
  private PollBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[1]
        );
    // this.root is the base class's field, while plain root is the constructor's view parameter,
    // which setRootTag tags with this binding.
    this.root.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    /**
     * The inflated layout's generated binding must be a PollBinding2, or the return throws
     * ClassCastException. attachToRoot decides whether the view is added to root.
     */
    public static PollBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_lanvofen_poll_more_options, root, attachToRoot, null);
    }

  /**
   * Returns the base's textView field without any view lookup.
   */
  public com.dordenia.likemindschat.base.customview.DordeNiaTextView getTvMoreOptions() { return textView; }
}
