package youtube;

import player.PlayerError;
import player.YouTubePlayer;
import player.PlaybackQuality;
import player.PlaybackRate;
import player.PlayerState;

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
