package youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

/**
 * Empty implementations so subclasses override only the events they need; final methods here
 * cannot be overridden.
 */
public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

  /** This method is called when the player request the id of the video to load. */
  @Override
  public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {}

  /** This method is called when the video playback quality is changed. */
  @Override
  public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality) { }

  /** This method is called when the video playback rate is changed. */
  @Override
  public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlaybackRate playbackRate) { }

  /**
   * Called when the player API changes; final, so subclasses always ignore this event.
   */
  @Override
  public final void onApiChange(YouTubePlayer youTubePlayer) {}

  /** This method is called with the current time of the video. */
  @Override
  public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {}

  /** This method is called when the video is ready to be played. */
  @Override
  public void onReady(YouTubePlayer youTubePlayer) {}

  /** This method is called when the video player reports its duration. */
  @Override
  public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {}

  /** This method is called when the state of the player changes. */
  @Override
  public void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) { }

  /** This method is called when an error occurs in the player. */
  @Override
  public void onError(YouTubePlayer youTubePlayer, PlayerError playerError) {}

  /** This method is called with the fraction of the video that is loaded. */
  @Override
  public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) { }
}
