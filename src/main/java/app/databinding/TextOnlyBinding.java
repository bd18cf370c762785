/*
 * Concrete binding for the item_content_header layout, whose root is a single DordeNiaTextView. A
 * one-slot mapping hands that root to the base class, and a getter exposes it. The dirtyFlags word
 * is set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings under the
 * object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class TextOnlyBinding extends BaseTextBinding {
  /**
   * The -1 start means bindings count as pending until invalidateAll sets 1 and a pass clears it.
   */
  public long dirtyFlags = -1L;

  public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
    // The root is the only view, so slot 0 of a one-slot mapping is cast directly to
    // DordeNiaTextView.
    super(bindingComponent, root, (DordeNiaTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    [0]);
    // Clears the tag that mapping read from the text view; the root is then tagged with this
    // binding instead.
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

    public static TextOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_content_header with no binding component, so the result's view is that
        // header's text view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_content_header, root, attachToRoot, null);
    }

    /**
     * Returns the text view passed to the base constructor.
     */
    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getTvTitle() { return textView; }
}
