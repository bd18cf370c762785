/*
 * Holds the seek row's buffering indicator, play button, seek bar and length text, and repeats
 * three of these under the voice note row's names. Unlike the other views, vvVisualizer is not
 * passed in; the constructor looks it up by id under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.VoiceNoteVisualizer;

public abstract class ProgressSeekBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator buffering;

  @NonNull
  public final ConstraintLayout clSeek;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final DordeNiaTextView tvProgressLength;

  public ProgressSeekBinding(Object _bindingComponent, View _root,
      CircularProgressIndicator buffering, ConstraintLayout clSeek, ImageView ivPlay,
      SeekBar seekBar, DordeNiaTextView tvProgressLength) {
    // The 0 means this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.buffering = buffering;
    this.clSeek = clSeek;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvProgressLength = tvProgressLength;
    this.clLayout = clSeek;
    this.pbVoiceDuration = seekBar;
    this.tvDuration = tvProgressLength;
    // findViewById returns null when no view with the vv_visualizer id sits under the root. Code
    // that reads vvVisualizer must therefore allow for a layout without the waveform.
    this.vvVisualizer = _root.findViewById(com.fenvetra.manmatters.R.id.vv_visualizer);
  }

  // The voice note row's names for clSeek, seekBar and tvProgressLength, and its waveform view.
  public final ConstraintLayout clLayout;

  public final SeekBar pbVoiceDuration;

  public final DordeNiaTextView tvDuration;

  public final VoiceNoteVisualizer vvVisualizer;
}
