/*
 * Holds the single chip of a chip layout and exposes it under two field names, chip and chipView,
 * which refer to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaChip;

public abstract class ChipBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final DordeNiaChip chip;
  /** The question rows read chip under this name. */
  public final DordeNiaChip chipView;

  static {
    // Because it is assigned in a static block, DEFAULT_VALUE is a blank final rather than a
    // compile-time constant, so other classes read it at run time instead of inlining 0.
    DEFAULT_VALUE = 0;
  }

  public ChipBinding2(Object _bindingComponent, View _root,
      DordeNiaChip chip) {
    super(_bindingComponent, _root, 0);
    this.chip = chip;
    this.chipView = this.chip;
  }
}
