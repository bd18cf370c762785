/*
 * RecyclerView holder that wraps a data-binding object, using its root view as the item view and
 * keeping the binding for binders to fill.
 */
package app.ui.sheet;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ViewDataBinding getBinding() {
        return binding;
    }

}
