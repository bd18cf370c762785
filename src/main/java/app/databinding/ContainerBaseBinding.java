/*
 * Abstract binding whose only content is an included fab binding, exposed under two field names,
 * plus an inflate helper for the item_app_bar layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ChatFabBinding fab;
    /** The question rows read fab under this name. */
    public final ChatFabBinding contentBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContainerBaseBinding(Object _bindingComponent, View _root, ChatFabBinding fab) {
        // One observed local field, for the included fab binding.
        super(_bindingComponent, _root, 1);
        this.fab = fab;
        // Both names refer to the same binding object, so code may use either one.
        this.contentBinding = this.fab;
    }

  /** The community question row's layout (item_app_bar). */
  public static ContainerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_app_bar, parent, attachToParent, null);
  }
}
