/*
 * Holds one title text view. Its inflate method builds the layout detached, with no parent, no
 * attachment and no binding component, so the caller must add the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public abstract class TitleTextBinding extends ViewDataBinding {
  public static final int DEFAULT_STYLE = 0;

  public final DordeNiaTextView titleText;

  public TitleTextBinding(Object _bindingComponent, View _root, DordeNiaTextView titleText) {
    super(_bindingComponent, _root, 0);
    // The local field count of 0 passed above means no observable fields are reserved for this
    // binding.
    this.titleText = titleText;
  }

  /** The custom loader dialog's layout, bound by TitleBinding. */
  public static TitleTextBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_custom_loader, null, false, null);
  }
}
