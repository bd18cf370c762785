package youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

/**
 * Receives every event reported by a YouTubePlayer; implementations must provide all methods or
 * extend AbstractYouTubePlayerListener.
 */
public interface YouTubePlayerListener {

  /** This method is called when the player request the id of the video to load. */
  void onVideoId(YouTubePlayer youTubePlayer, String videoId);

  /** This method is called when the video playback quality is changed. */
  void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality);

  /** This method is called when the video playback rate is changed. */
  void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlaybackRate playbackRate);

  /** This method is called when the player API changes. */
  void onApiChange(YouTubePlayer youTubePlayer);

  /** This method is called with the current time of the video. */
  void onCurrentSecond(YouTubePlayer youTubePlayer, float second);

  /** This method is called when the video player reports its duration. */
  void onVideoDuration(YouTubePlayer youTubePlayer, float duration);

  /** This method is called when the state of the player changes. */
  void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState);

  /** This method is called when the video player is ready. */
  void onReady(YouTubePlayer youTubePlayer);

  /** This method is called when an error occurs in the player. */
  void onError(YouTubePlayer youTubePlayer, PlayerError playerError);

  /** This method is called with the fraction of the video that is loaded. */
  void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction);
}
