/*
 * Binds a layout whose only view is its root. mapBindings is asked for one slot with no include or
 * id tables, and that root becomes separatorView in the base class. invalidateAll sets the dirty
 * flag to 1 and requests a rebind, and executeBindings clears it and binds nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class SingleViewBinding extends SeparatorBinding {

			
	public	long mDirtyFlags = -1;

		public SingleViewBinding(DataBindingComponent bindingComponent, View root) {
		    super(bindingComponent, root,
		            (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

		// separatorView is the root view itself, so this clears the root's tag.
		this.separatorView.setTag(null);
		
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();

	}

	
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
		                mDirtyFlags = 0;

		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
		                mDirtyFlags = 1;

		}
            requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
		if (mDirtyFlags != 0) {
			return true;
		}
		}
		return false;
	}

    public static SingleViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_home_line_break. The returned binding must be this class, or the cast at
        // the call fails.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_home_line_break, root, attachToRoot, null);
    }
}
