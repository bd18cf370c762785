package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

/**
 * Binding whose layout is a single text view that is both root and content.
 */
public final class TextOnlyBinding extends TextOnlyBindingBase {
  public long dirtyFlags = -1L;

  public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
    // The root is the only view, so slot 0 of a one-slot mapping is cast directly to
    // DordeNiaTextView.
    super(bindingComponent, root, (DordeNiaTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    [0]);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called after the root tag is set so the first pass sees a fully wired binding.
    Q();
  }

  @Override
  public final void K() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean O() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void Q() {
    synchronized(this) {
        // Bit 1 is the only flag this binding uses.
        dirtyFlags = 1L;
    }
    U();
  }
}
