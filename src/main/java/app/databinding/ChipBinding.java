/*
 * Binds a layout whose root view is itself a DordeNiaChip. mapBindings is asked for a single slot
 * with no includes and no id map, so slot 0 is the root and becomes the superclass's chip field.
 * Nothing is bound from data; the dirty flags just record whether a rebind was requested.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaChip;
import com.fenvetra.manmatters.R;

public final class ChipBinding extends ChipBinding2 {
  public long mDirtyFlags = -1L;

  public ChipBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ChipBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (DordeNiaChip) bindings[0]
        );
    // mapBindings finds views through the layout's binding tags; once the view is mapped, the tag
    // is cleared so it is free for other use.
    this.chip.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
   * Inflates layout_chip through data binding and returns it as a ChipBinding. With attachToParent
   * false, the parent only supplies layout params.
   */
  public static ChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chip, parent, attachToParent, null);
  }
}
