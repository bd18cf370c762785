/*
 * Runs once the MediaPlayer has loaded the video. It sizes the video view to the controls area at
 * the video's aspect ratio, reads the duration, and picks the first trim range from the trimmer's
 * maximum and minimum lengths. It then moves both range thumbs to match, seeks to the start, and
 * calls onPlayerReady last. Positions are float milliseconds, and thumb values are percentages of
 * the duration.
 */
package media.trimmer;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.dordenia.likemindschat.media.customviews.RangeSeekBarView;
import com.dordenia.likemindschat.media.customviews.VideoTrimmer;

import app.databinding.VideoTrimBinding;

public final class TrimPreparedListener implements MediaPlayer.OnPreparedListener {
  public final VideoTrimmer trimmer;

  public TrimPreparedListener(VideoTrimmer trimmer) {
    super();
    this.trimmer = trimmer;
  }

  @Override
  public final void onPrepared(MediaPlayer mp) {
      VideoTrimmer trimmer = this.trimmer;
      float videoProportion = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
      VideoTrimBinding binding = trimmer.binding;
      int srcWidth = binding.controls.getWidth();
      binding = trimmer.binding;
      int srcHeight = binding.controls.getHeight();
      float viewProportion = (float) srcWidth / (float) srcHeight;
      binding = trimmer.binding;

      // The video view is fitted into the container keeping the video's aspect ratio.
      ViewGroup.LayoutParams lp = binding.videoView.getLayoutParams();
      // A video that is relatively wider than the controls fills their width: 1920x1080 (1.78) in
      // 1080x1500 (0.72) gives 1080x607. Otherwise the video fills their height.
      if (videoProportion > viewProportion) {
          lp.width = srcWidth;
          lp.height = (int) ((float) srcWidth / videoProportion);
      } else {
          lp.width = (int) ((float) srcHeight * videoProportion);
          lp.height = srcHeight;
      }

      binding = trimmer.binding;
      binding.videoView.setLayoutParams(lp);
      binding = trimmer.binding;

      binding.thumbnail.setVisibility(View.VISIBLE);
      RangeSeekBarView rangeSeekBarView;
      binding = trimmer.binding;
      // The duration is read from the video view rather than from mp. It is stored in
      // trimmer.duration and later copied to videoLength.
      trimmer.duration = (float) binding.videoView.getDuration();

      float duration;
      float n;
      int tmpMaxDuration = trimmer.maxDuration;
      int tmpMinDuration = trimmer.minDuration;
      int mlen = 2;
      float timeLeft;
      // Past the maximum or below the minimum, a range of that length is centred on the video's middle;
      // below the minimum it is clamped to the video, so it covers the whole video.
      if (trimmer.duration >= tmpMaxDuration && tmpMaxDuration != -1) {
          duration = trimmer.duration;
          trimmer.startPosition = duration / (float) mlen - (float) (tmpMaxDuration / mlen);
          trimmer.endPosition = duration / (float) mlen + (float) (tmpMaxDuration / mlen);
          binding = trimmer.binding;

          timeLeft = trimmer.startPosition;
          n = trimmer.duration;
          rangeSeekBarView = binding.rangeSeekBar;
          int index = 0;
          n = 100.0F * timeLeft / n;
          rangeSeekBarView.setThumbValue(index, n);
          binding = trimmer.binding;

          timeLeft = trimmer.endPosition;
          duration = trimmer.duration;
          rangeSeekBarView = binding.rangeSeekBar;
          index = 1;
          duration = 100.0F * timeLeft / duration;
          rangeSeekBarView.setThumbValue(index, duration);
      } else if (trimmer.duration <= tmpMinDuration && tmpMinDuration != -1) {
          duration = trimmer.duration;
          // With a duration of 3000 and a minimum of 5000, the range becomes max(0, -1000) = 0 to
          // min(3000, 4000) = 3000, so the thumbs sit at 0 and 100.
          trimmer.startPosition = Math.max(0.0F, duration / (float) mlen - (float) (tmpMinDuration / mlen));
          trimmer.endPosition = Math.min(duration, duration / (float) mlen + (float) (tmpMinDuration / mlen));
          binding = trimmer.binding;

          timeLeft = trimmer.startPosition;
          n = trimmer.duration;
          rangeSeekBarView = binding.rangeSeekBar;
          int index = 0;
          n = 100.0F * timeLeft / n;
          rangeSeekBarView.setThumbValue(index, n);
          binding = trimmer.binding;

          timeLeft = trimmer.endPosition;
          duration = trimmer.duration;
          rangeSeekBarView = binding.rangeSeekBar;
          index = 1;
          duration = 100.0F * timeLeft / duration;
          rangeSeekBarView.setThumbValue(index, duration);
      } else {
          // Inside both limits the whole video is selected, and the thumbs are not moved here.
          trimmer.startPosition = 0.0F;
          trimmer.endPosition = trimmer.duration;
      }

      binding = trimmer.binding;
      // seekTo takes an int, so the fractional part of startPosition is dropped.
      binding.videoView.seekTo((int) trimmer.startPosition);
      trimmer.videoLength = trimmer.duration;
      binding = trimmer.binding;

      rangeSeekBarView = binding.rangeSeekBar;
      // thumbGap is the vertical distance from thumb 0 to thumb 1, so getThumbs must hold at least
      // two ThumbnailFrame entries.
      rangeSeekBarView.thumbGap = ((ThumbnailFrame) rangeSeekBarView.getThumbs().get(1)).posY - ((ThumbnailFrame) rangeSeekBarView.getThumbs().get(0)).posY;
      float left = ((ThumbnailFrame) rangeSeekBarView.getThumbs().get(0)).posX;
      rangeSeekBarView.notifyThumbsChanged(rangeSeekBarView);
      float right = ((ThumbnailFrame) rangeSeekBarView.getThumbs().get(1)).posX;
      rangeSeekBarView.notifyThumbsChanged(rangeSeekBarView);
      // This is called only after the range, the seek position and the thumbs are all set.
      trimmer.onPlayerReady();
  }
}
