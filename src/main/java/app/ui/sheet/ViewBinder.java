package app.ui.sheet;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Creates and fills one kind of row. Its getBinderViewType value must match the view type of the
 * items it is meant to render.
 */
public abstract class ViewBinder {
    public abstract ViewDataBinding createView(ViewGroup parent);

    public abstract void bind(ViewDataBinding binding, ListItem item, int position);

    // Optional hook; does nothing by default.
    public void onBindingChanged(ViewDataBinding binding, int oldId, int newId, int propertyId) {
    }

    // Optional hook; does nothing by default.
    public void onBindingAttached(ViewDataBinding binding, int bindingId) {
    }

    public abstract int getBinderViewType();
}
