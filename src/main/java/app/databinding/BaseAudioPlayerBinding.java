/*
 * Holds the audio player layout's views and its included progress bar binding as public final
 * fields, so screens reach them without lookups. A concrete subclass maps the inflated tree and
 * calls this constructor. The constructor stores each argument unchanged and declares one
 * observable field slot to the data binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rm.com.audiowave.AudioWaveView;

import com.elledor.membertagging.MemberTaggingView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

public abstract class BaseAudioPlayerBinding extends ViewDataBinding {

		public final ImageView buttonAdd;
		public final ImageView buttonBack;
		public final ImageView buttonDelete;
		public final FloatingActionButton buttonSend;
		public final DordeNiaEditText etConversation;
		public final View gradientView;
		public final ImageView iconAudioPlay;
		public final ImageView ivAlbumCover;
		public final View line;
		public final MemberTaggingView memberTaggingView;
		public final ProgressBaseBinding progressBarBinding;
		public final RecyclerView rvMedias;
		public final DordeNiaTextView tvAudioName;
		public final DordeNiaTextView tvCurrentDuration;
		public final DordeNiaTextView tvSize;
		public final DordeNiaTextView tvTotalDuration;
		public final AudioWaveView wave;

		public BaseAudioPlayerBinding(Object _bindingComponent, View _root, ImageView buttonAdd
	, ImageView buttonBack
	, ImageView buttonDelete
	, FloatingActionButton buttonSend
	, DordeNiaEditText etConversation
	, View gradientView
	, ImageView iconAudioPlay
	, ImageView ivAlbumCover
	, View line
	, MemberTaggingView memberTaggingView
	, ProgressBaseBinding progressBarBinding
	, RecyclerView rvMedias
	, DordeNiaTextView tvAudioName
	, DordeNiaTextView tvCurrentDuration
	, DordeNiaTextView tvSize
	, DordeNiaTextView tvTotalDuration
	, AudioWaveView wave) {
		    // The 1 is the count of observable local fields that the base class sets aside for
		    // this binding.
		    super(_bindingComponent, _root, 1);
	// Each field takes its argument as given, so which view lands here depends on the subclass's
	// slot order. For example, AudioPlayerBinding2 passes slot 16 (button_add) as buttonAdd.
	this.buttonAdd = buttonAdd;
	this.buttonBack = buttonBack;
	this.buttonDelete = buttonDelete;
	this.buttonSend = buttonSend;
	this.etConversation = etConversation;
	this.gradientView = gradientView;
	this.iconAudioPlay = iconAudioPlay;
	this.ivAlbumCover = ivAlbumCover;
	this.line = line;
	this.memberTaggingView = memberTaggingView;
	// For AudioPlayerBinding2 this is the binding built in slot 1 from the progress_bar include.
	// That subclass invalidates and executes it along with itself.
	this.progressBarBinding = progressBarBinding;
	this.rvMedias = rvMedias;
	this.tvAudioName = tvAudioName;
	this.tvCurrentDuration = tvCurrentDuration;
	this.tvSize = tvSize;
	this.tvTotalDuration = tvTotalDuration;
	this.wave = wave;
	}

	    public static final int layoutIndex = 0;

		  }
