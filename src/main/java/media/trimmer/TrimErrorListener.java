/*
 * Reacts to a MediaPlayer playback error by hiding the progress bar of the media edit screen
 * behind the trimmer's listener. It then returns false.
 */
package media.trimmer;

import android.media.MediaPlayer;
import android.view.View;

import com.dordenia.likemindschat.media.customviews.VideoTrimmer;
import com.dordenia.likemindschat.media.view.ChatRoomMediaEditFragment;
import com.dordenia.likemindschat.media.view.ConversationMediaEditFragment;

import app.chat.lanvofen.ActionListener;
import app.chat.lanvofen.FragmentCallback;
import app.databinding.ProgressBaseBinding;
import strings.StringUtils;

public final class TrimErrorListener implements MediaPlayer.OnErrorListener {
  public final VideoTrimmer trimmer;

  public TrimErrorListener(VideoTrimmer trimmer) {
    super();
    this.trimmer = trimmer;
  }

  @Override
  public final boolean onError(MediaPlayer mp, int what, int extra) {
    VideoTrimmer trimmer = this.trimmer;

    // Without a trimListener nothing is hidden. When a trimListener is set, it must be a
    // FragmentCallback or the cast throws.
    ActionListener listener = trimmer.trimListener;
    if (listener != null) {
      String message = StringUtils.concat("Something went wrong reason : ", what);
      FragmentCallback callback = (FragmentCallback) listener;
      // Each edit screen hides its own progress bar.
      switch (callback.variant) {
        // Variant 0 holds a ChatRoomMediaEditFragment; any other value is treated as a
        // ConversationMediaEditFragment.
        case 0:
          {
            ProgressBaseBinding progressBar =
                ChatRoomMediaEditFragment.bindingOf((ChatRoomMediaEditFragment) callback.fragment).progressBar;
            progressBar.i.setVisibility(View.GONE);
            break;
          }
        default:
          {
            ProgressBaseBinding progressBar =
                ConversationMediaEditFragment.getBinding((ConversationMediaEditFragment) callback.fragment).progressBar;
            progressBar.i.setVisibility(View.GONE);
            break;
          }
      }
    }

    // Returning false marks the error as unhandled, so MediaPlayer then calls its
    // OnCompletionListener.
    return false;
  }
}
