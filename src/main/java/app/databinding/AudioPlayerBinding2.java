/*
 * Binds the audio player screen's layout. The constructor maps the inflated view tree into a
 * 20-slot array, passes 17 of those slots to the base class's fields, and links the included
 * progress bar binding to this one. A dirty-flag long, guarded by this object's lock, tracks
 * pending work. invalidateAll marks it and requests a rebind, and executeBindings clears it and
 * then runs the included binding's pending work. hasPendingBindings reports work pending in either
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rm.com.audiowave.AudioWaveView;

import com.elledor.membertagging.MemberTaggingView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

public final class AudioPlayerBinding2 extends BaseAudioPlayerBinding {

			public static final IncludedLayouts includedLayouts;
			public static final SparseIntArray viewIdIndex;
	public	long mDirtyFlags = -1;

		public AudioPlayerBinding2(DataBindingComponent bindingComponent, View root) {
		    // The slot count 20 must exceed the highest index in viewIdIndex, which is 19 for
		    // member_tagging_view. Slot 0 is the root, and slot 1 holds the included progress bar
		    // binding as set up in includedLayouts.
		    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20
		                    , includedLayouts, viewIdIndex ));
	}

		private AudioPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		    // The arguments follow the base constructor's parameter order, not slot order. For
		    // example, buttonAdd is slot 16 (button_add) and wave is slot 4. Slots 9
		    // (iv_audio_logo) and 14 (bottom_view) are mapped but not passed here.
		    super(bindingComponent, root, (ImageView) bindings[16], (ImageView) bindings[2], (ImageView) bindings[3],
		            (FloatingActionButton) bindings[13], (DordeNiaEditText) bindings[15], (View) bindings[8],
		            (ImageView) bindings[12], (ImageView) bindings[7], (View) bindings[17],
		            (MemberTaggingView) bindings[19], (ProgressBaseBinding) bindings[1], (RecyclerView) bindings[18],
		            (DordeNiaTextView) bindings[10], (DordeNiaTextView) bindings[5], (DordeNiaTextView) bindings[6],
		            (DordeNiaTextView) bindings[11], (AudioWaveView) bindings[4]);

		final ConstraintLayout audioPlayerLayout = (ConstraintLayout) bindings[0];
		// Clears the root container's tag now that the mapping step has located the view.
		audioPlayerLayout.setTag(null);
		// the included progress bar layout reports to this binding
		if(this.progressBarBinding != null) {
			    	this.progressBarBinding.mContainingBinding = this;
		}
		
		// Registering under R.id.dataBinding lets the root view be traced back to this binding.
		root.setTag(R.id.dataBinding, this);
		// Marks all work dirty and schedules the first bind. It also replaces the field's -1 start
		// value with 2.
		this.invalidateAll();

	}

	
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
		                // Only the flags are reset here, because this layout binds no variables of
		                // its own; the real work is the included binding's, run next.
		                mDirtyFlags = 0;

		} 		executeBindingsOn(progressBarBinding);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
		                // Any nonzero value counts as pending in hasPendingBindings.
		                mDirtyFlags = 2;

		} 		progressBarBinding.invalidateAll();
            // The included binding is invalidated as well, so both report pending until the next
            // bind. requestRebind schedules executeBindings for later instead of binding at once.
            requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
		if (mDirtyFlags != 0) {
			return true;
		}
		}
		// This check runs after the lock is released, so this binding's lock is never held while
		// the child is asked.
		if (progressBarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	

	

		    static {
	        // Sized to match the 20 slots given to mapBindings. setIncludes states that the view
	        // in slot 0 includes progress_bar, whose binding is stored in slot 1.
	        includedLayouts = new IncludedLayouts(20);
	        includedLayouts.setIncludes(0,
	            new String[] {"progress_bar"},
	            new int[] {1},
	            new int[] {R.layout.progress_bar});
	        // index of each view with an id in the mapped bindings array
	        viewIdIndex = new SparseIntArray();
	        // The root (slot 0) and the include (slot 1) are not listed here; each id below gets
	        // the slot that the constructor reads it from.
	        viewIdIndex.put(R.id.button_back, 2);
	        viewIdIndex.put(R.id.button_delete, 3);
	        viewIdIndex.put(R.id.wave, 4);
	        viewIdIndex.put(R.id.tv_current_duration, 5);
	        viewIdIndex.put(R.id.tv_size, 6);
	        viewIdIndex.put(R.id.iv_album_cover, 7);
	        viewIdIndex.put(R.id.gradient_view, 8);
	        viewIdIndex.put(R.id.iv_audio_logo, 9);
	        viewIdIndex.put(R.id.tv_audio_name, 10);
	        viewIdIndex.put(R.id.tv_total_duration, 11);
	        viewIdIndex.put(R.id.icon_audio_play, 12);
	        viewIdIndex.put(R.id.button_send, 13);
	        viewIdIndex.put(R.id.bottom_view, 14);
	        viewIdIndex.put(R.id.et_conversation, 15);
	        viewIdIndex.put(R.id.button_add, 16);
	        viewIdIndex.put(R.id.line, 17);
	        viewIdIndex.put(R.id.rv_medias, 18);
	        viewIdIndex.put(R.id.member_tagging_view, 19);
	    }
}
