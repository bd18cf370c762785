/*
 * Handles MediaPlayer completion by seeking the trimmer's video view to startPosition. The value
 * is cast from float to int milliseconds, so any fraction is dropped.
 */
package media.trimmer;

import android.media.MediaPlayer;

import com.dordenia.likemindschat.media.customviews.VideoTrimmer;

import app.databinding.VideoTrimBinding;

public final class TrimCompletionListener implements MediaPlayer.OnCompletionListener {
  public final VideoTrimmer trimmer;

  public TrimCompletionListener(VideoTrimmer trimmer) {
    super();
    this.trimmer = trimmer;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    VideoTrimmer trimmer = this.trimmer;

    // Playback jumps back to the start of the trim range.
    VideoTrimBinding binding = trimmer.binding;
    binding.videoView.seekTo((int) trimmer.startPosition);
  }
}
