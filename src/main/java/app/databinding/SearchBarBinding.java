/*
 * Holds the search bar's text field, its cancel and clear icons, and its root layout, and inflates
 * the search bar layout. The text field is stored twice, as search and as t, and both names refer
 * to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

public abstract class SearchBarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DordeNiaEditText search;

  // The same view under the name the search bar's listeners read.
  @NonNull
  public final DordeNiaEditText t;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The text field comes first, then the two icons, then the root. SearchToolbarBinding2 passes
   * its mapped views in this order.
   */
  public SearchBarBinding(Object _bindingComponent, View _root, DordeNiaEditText search,
      ImageView imageViewCancel, ImageView imageViewClear, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.imageViewCancel = imageViewCancel;
    this.imageViewClear = imageViewClear;
    this.rootLayout = rootLayout;
    this.search = search;
    this.t = search;
  }

  /**
   * Inflates layout_search_bar into root, attaching only when attachToRoot is true, and uses the
   * default binding component.
   */
  public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_bar, root, attachToRoot, null);
  }
}
