/*
 * Holds a list section's header, which is a nested binding, and its RecyclerView, which is also
 * exposed as itemsRecycler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LayoutBaseBinding header;

  @NonNull
  public final RecyclerView rv;

  /** The list under the name the active threads' observer reads it by. */
  public final RecyclerView itemsRecycler;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerSectionBinding(Object _bindingComponent, View _root,
      LayoutBaseBinding header, RecyclerView rv) {
    // The 1 reserves one slot in the base class's table of observed local fields.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.rv = rv;
    this.itemsRecycler = rv;
  }
}
