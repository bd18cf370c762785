/*
 * Base binding for a layout built around a video view, with a container, a seek bar, a thumbnail,
 * controls, start and end time texts, a range seek bar and a timeline. All of these are final
 * fields set once by the constructor. It observes no fields, so any updates go through the views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.media.customviews.RangeSeekBarView;
import com.dordenia.likemindschat.media.customviews.TimeLineView;

@SuppressWarnings("unused")
public abstract class VideoTrimBinding extends ViewDataBinding {
  public static final int VIEW_COUNT = 0;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RangeSeekBarView rangeSeekBar;

  @NonNull
  public final TimeLineView timeLine;

  @NonNull
  public final VideoView videoView;

  public VideoTrimBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull FrameLayout container, @NonNull SeekBar seekBar, @NonNull ImageView thumbnail,
      @NonNull ConstraintLayout controls, @NonNull TextView startTimeText,
      @NonNull TextView endTimeText, @NonNull RangeSeekBarView rangeSeekBar,
      @NonNull TimeLineView timeLine, @NonNull VideoView videoView) {
    // 0 local observable fields, since no data-bound values are watched here.
    super(bindingComponent, root, 0);
    this.container = container;
    this.seekBar = seekBar;
    this.thumbnail = thumbnail;
    this.controls = controls;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    // rangeSeekBar and timeLine are custom views, while seekBar is the platform SeekBar, a
    // separate control.
    this.rangeSeekBar = rangeSeekBar;
    this.timeLine = timeLine;
    this.videoView = videoView;
  }
}
