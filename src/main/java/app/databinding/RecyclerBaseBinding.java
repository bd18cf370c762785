/*
 * Base binding whose only view is a RecyclerView stored at construction. The 0 passed to the base
 * constructor means it tracks no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0
    );
    this.recyclerView = recyclerView;
  }
}
