/*
 * Binds the reaction bar card. The constructor maps eight slots through reactionIndexByViewId,
 * passes the more-reactions image and six reaction text views to the base class, clears the card's
 * tag and registers on the root view. A long of dirty flags, guarded by this object's lock, is set
 * to 1 by invalidateAll and reset by executeBindings, which binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenvetra.manmatters.R;

public final class ReactionBarBinding extends DialogMessageReactionsBinding {

			public static final SparseIntArray reactionIndexByViewId = new SparseIntArray();
	public	long mDirtyFlags = -1;

		public ReactionBarBinding(DataBindingComponent bindingComponent, View root) {
		    // The size 8 covers the root at slot 0 and the seven ids at slots 1 to 7.
		    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
		                    , null, reactionIndexByViewId ));
	}

		private ReactionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		    // The order follows the base constructor, not the slots. The ImageView from slot 7
		    // comes first, then the text views from slots 5, 4, 2, 6, 1 and 3, which are anger,
		    // cry, crying_laugh, like, red_heart and wow.
		    super(bindingComponent, root, (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[4],
		            (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3]);

		// The root must be a MaterialCardView; a different root type in the layout would fail this
		// cast.
		final MaterialCardView reactionLayout = (MaterialCardView) bindings[0];
		reactionLayout.setTag(null);
		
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

	

	
	// index of each view with an id in the mapped bindings array
	static {
                reactionIndexByViewId.put(R.id.tv_reaction_red_heart, 1);
                reactionIndexByViewId.put(R.id.tv_reaction_crying_laugh, 2);
                reactionIndexByViewId.put(R.id.tv_reaction_wow, 3);
                reactionIndexByViewId.put(R.id.tv_reaction_cry, 4);
                reactionIndexByViewId.put(R.id.tv_reaction_anger, 5);
                reactionIndexByViewId.put(R.id.tv_reaction_like, 6);
                reactionIndexByViewId.put(R.id.iv_more_reactions, 7);
	}
}
