/*
 * Binds the icon heading layout. The constructor maps the tree into three slots, keeps only the
 * root ConstraintLayout from slot 0, and registers itself on the root view. A dirty-flag long
 * guarded by this object's lock is set by invalidateAll and cleared by executeBindings, which
 * binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class IconHeadingBinding2 extends BaseIconHeadingBinding {

			public static final SparseIntArray viewIdIndex = new SparseIntArray();
	public	long mDirtyFlags = -1;

		public IconHeadingBinding2(DataBindingComponent bindingComponent, View root) {
		    // Slots 1 and 2 (iv_icon, tv_heading) are filled by the mapping, but only element 0 is
		    // read from the array.
		    super(bindingComponent, root,
		            ((ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 3
		                    , null, viewIdIndex )[0])
		                                                     );

		this.rootLayout.setTag(null);
		
		root.setTag(R.id.dataBinding, this);
		// Replaces the -1 start value with 1 and schedules a first bind.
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
		// Any nonzero value, including the -1 start value, means work is pending.
		if (mDirtyFlags != 0) {
			return true;
		}
		}
		return false;
	}

	

	
	// index of each view with an id in the mapped bindings array
	static {
                viewIdIndex.put(R.id.iv_icon, 1);
                viewIdIndex.put(R.id.tv_heading, 2);
	}
}
