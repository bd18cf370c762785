/*
 * Binds a custom mini-player view to a YouTubePlayer. The constructor finds the panel, the
 * progress bar and the play/pause button, and registers a YouTubePlayerTracker on the player. It
 * gives the button a DispatchClickListener and the panel a DragTouchListener. As the player
 * reports the duration and the current second, the bar's maximum and position are set in whole
 * seconds, and both updates are skipped while isSeeking is true. DragTouchListener reads viewState
 * from this object on every move, so dragging repositions nothing until viewState has been
 * assigned.
 */
package app.chat.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenvetra.manmatters.R;

import ui.click.DispatchClickListener;
import androidx.core.content.ContextCompat;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import youtube.AbstractYouTubePlayerListener;
import kotlin.math.MathKt;

public final class CustomPlayerUiController extends AbstractYouTubePlayerListener {

    public View panel;
    public LinearProgressIndicator progressBar;
    public MiniPlayerListener viewState;
    public ImageView playPauseButton;
    public final YouTubePlayer youTubePlayer;
    public final YouTubePlayerTracker uiTracker;
    public boolean isSeeking = false;

    public final Context context;

    public CustomPlayerUiController(Context context, View customPlayerUi, YouTubePlayer youTubePlayer) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customPlayerUi, "customPlayerUi");
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");

        this.context = context;
        this.youTubePlayer = youTubePlayer;
        this.uiTracker = new YouTubePlayerTracker();
        // The tracker is registered directly on the player, so it receives the player's events
        // through its own listener entry.
        youTubePlayer.addListener(uiTracker);

        panel = customPlayerUi.findViewById(R.id.panel);
        progressBar = customPlayerUi.findViewById(R.id.horizontal_progress);
        ImageView button = customPlayerUi.findViewById(R.id.iv_play_pause);
        playPauseButton = button;
        if (button != null) {
            // Code 12 selects the dispatcher's branch, and this controller is passed as its
            // target.
            button.setOnClickListener(new DispatchClickListener(this, 12));
        }

        View dragPanel = panel;
        if (dragPanel != null) {
            // Type 0 selects the listener branch that reaches the popup through this controller's
            // viewState.
            dragPanel.setOnTouchListener(new DragTouchListener(this, 0));
        }
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Updates are dropped while isSeeking is true, so the bar keeps whatever value it had
        // during the seek.
        if (!isSeeking) {
            LinearProgressIndicator bar = progressBar;
            if (bar != null) {
                // The duration is rounded to whole seconds to match the progress values, e.g.
                // 212.6 becomes a maximum of 213.
                bar.setMax(MathKt.roundToInt(duration));
            }
        }
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        if (!isSeeking) {
            LinearProgressIndicator bar = progressBar;
            // Unlike the duration update, a null progressBar throws here instead of being skipped.
            Intrinsics.checkNotNull(bar);
            bar.setProgress(MathKt.roundToInt(second));
        }
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Any other state leaves the panel background unchanged.
        if (state == PlayerState.PLAYING
            || state == PlayerState.PAUSED
            || state == PlayerState.VIDEO_CUED
            || state == PlayerState.BUFFERING) {
            View background = panel;
            if (background != null) {
                background.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }
        }
    }

    /**
     * A drag on the mini player's seek bar: plays on from that second.
     */
    public final void onVideoDuration(int second) {
        // The int second is widened to the float that seekTo takes.
        youTubePlayer.seekTo(second);
    }

    public final void showPauseIcon() {
        // Playback is started before the icon swap, so the button then shows pause, the action
        // available while playing.
        youTubePlayer.play();
        ImageView button = playPauseButton;
        if (button != null) {
            button.setImageResource(R.drawable.ic_pause);
        }
    }
}
