/*
 * Abstract base holding the mini player's views as final fields, assigned from constructor
 * parameters in declaration order. Two fields take names that differ from their parameters:
 * playerLayout becomes layoutYoutube and currentTimeText becomes tvTimeStart. Code reading the
 * fields must therefore use the field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YoutubePlayerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;
  public YoutubePlayerBindingBase(Object _bindingComponent, View _root,
                                     MaterialCardView playerCard, ImageView closeButton, ImageView fullscreenButton, ConstraintLayout playerLayout, ProgressBar progressBar, SeekBar seekBar, TextView currentTimeText, TextView durationText, YouTubePlayerView playerView
  ){
    // DEFAULT_FLAGS, which is 0, is passed as the observable local field count, so ViewDataBinding
    // tracks no observable fields here.
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.playerCard = playerCard;
    this.closeButton = closeButton;
    this.fullscreenButton = fullscreenButton;
    this.layoutYoutube = playerLayout;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    // Here the parameter and field names differ: tvTimeStart receives the current-time view.
    this.tvTimeStart = currentTimeText;
    this.durationText = durationText;
    this.playerView = playerView;
  }
  @NonNull
  public final MaterialCardView playerCard;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ImageView fullscreenButton;
  @NonNull
  public final ConstraintLayout layoutYoutube;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final TextView tvTimeStart;
  @NonNull
  public final TextView durationText;
  @NonNull
  public final YouTubePlayerView playerView;
}
