/*
 * Binds the media viewer layout. The constructor maps the inflated tree into eight slots using
 * viewIdIndex, passes slots 1 to 7 to the base class as typed views, clears the root container's
 * tag and registers itself on the root view. Dirty state lives in one long guarded by this
 * object's lock. invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it
 * to 0 without binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class MediaViewerBinding extends BaseMediaViewerBinding {

			public static final SparseIntArray viewIdIndex = new SparseIntArray();
	public	long mDirtyFlags = -1;

		public MediaViewerBinding(DataBindingComponent bindingComponent, View root) {
		    // The size 8 is one more than the highest index, 7 for rv_image_list.
		    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
		                    , null, viewIdIndex ));
	}

		private MediaViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		    // The argument order follows the base constructor, so slot 2 (button_back) comes first
		    // and slot 1 (view) comes last.
		    super(bindingComponent, root, (ImageView) bindings[2], (View) bindings[5], (RecyclerView) bindings[7],
		            (DordeNiaTextView) bindings[6], (DordeNiaTextView) bindings[4], (DordeNiaTextView) bindings[3],
		            (View) bindings[1]);

		final ConstraintLayout mediaViewerContainer = (ConstraintLayout) bindings[0];
		mediaViewerContainer.setTag(null);
		
		// Lets the root view be traced back to this binding.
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
            // Called outside the lock. It schedules executeBindings for later rather than running
            // it now.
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
                viewIdIndex.put(R.id.view, 1);
                viewIdIndex.put(R.id.button_back, 2);
                viewIdIndex.put(R.id.text_view_title, 3);
                viewIdIndex.put(R.id.text_view_subtitle, 4);
                viewIdIndex.put(R.id.dot, 5);
                viewIdIndex.put(R.id.text_view_date, 6);
                viewIdIndex.put(R.id.rv_image_list, 7);
	}
}
