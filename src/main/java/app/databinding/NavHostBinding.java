/*
 * Binds the poll results host layout, whose base receives only the binding component and the root.
 * The constructor maps two slots, clears the root ConstraintLayout's tag, registers on the root
 * view and marks itself dirty. The dirty-flag methods work the same way as in the other
 * single-layout bindings here: 1 when invalidated, 0 after executing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class NavHostBinding extends EmptyLayoutBinding {

			public static final SparseIntArray viewIdIndex = new SparseIntArray();
	public	long mDirtyFlags = -1;

	/** Inflates activity_poll_results (the poll results screen's host). */
	public static NavHostBinding inflate(android.view.LayoutInflater inflater) {
		// A null parent with attach set to false gives a detached tree, and the result is cast to
		// NavHostBinding at the return.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_poll_results, null, false, null);
	}

		public NavHostBinding(DataBindingComponent bindingComponent, View root) {
		    // Slot 1 holds the navHostFragment view. It is mapped but not stored in a field.
		    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
	}

		private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		    super(bindingComponent, root);

		((ConstraintLayout) bindings[0]).setTag(null);
		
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
            // requestRebind runs after the synchronized block ends.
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

	

	
	// index of each view with an id in the mapped bindings array
	static {
                viewIdIndex.put(R.id.navHostFragment, 1);
	}
}
