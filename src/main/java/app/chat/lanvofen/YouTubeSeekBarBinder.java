/*
 * Keeps the time labels and seek bar of a MiniYoutubePlayerPopup in step with player callbacks,
 * and hands the given video id to the player when it reports readiness. The duration callback sets
 * the total-time label and the seek bar maximum, and the position callback sets the current-time
 * label and the seek bar progress. The readiness callback hides the progress bar, builds a
 * CustomPlayerUiController around seekBar and the player, stores it in the popup and registers it
 * with the player. The popup's binding must be set before any callback arrives, or that callback
 * throws.
 */
package app.chat.lanvofen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding.MiniYoutubePlayerBinding;
import app.chat.ui.CustomPlayerUiController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class YouTubeSeekBarBinder extends yp.a_2 {

    public final MiniYoutubePlayerPopup parentView;
    /**
     * Given to the CustomPlayerUiController built when readiness is reported.
     */
    public final View seekBar;
    public final String videoId;

    public YouTubeSeekBarBinder(@NonNull MiniYoutubePlayerPopup parentView,
                                @NonNull View seekBar,
                                @NonNull String videoId) {
        this.parentView = parentView;
        this.seekBar = seekBar;
        this.videoId = videoId;
    }

    // Called with the video duration in seconds
    @Override
    public void c(@NonNull xp.f youTubePlayer, float duration) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // The label uses truncated whole seconds while the seek bar maximum is rounded: a duration
        // of 125.7 shows as 125 and sets a maximum of 126.
        int durationSeconds = (int) duration;
        MiniYoutubePlayerBinding binding = parentView.binding;
        if (binding == null) {
            // A null binding throws an UninitializedPropertyAccessException naming binding, and
            // the throw null after it never runs; every binding read in this class is guarded the
            // same way.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvVideoDuration = binding.tvVideoDuration;
        Intrinsics.checkNotNullExpressionValue(tvVideoDuration, "binding.tvVideoDuration");
        parentView.setTimeText(durationSeconds, tvVideoDuration);
        MiniYoutubePlayerBinding binding1 = parentView.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.seekBar.setMax(MathKt.roundToInt(duration));
    }

    // Called once the player is ready to load the video
    @Override
    public void d(@NonNull xp.f youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");

        MiniYoutubePlayerBinding binding = parentView.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.setVisibility(View.GONE);

        // Each readiness callback builds a new controller and replaces whatever playerHolder held
        // before.
        parentView.playerHolder = new CustomPlayerUiController(parentView.context, seekBar, youTubePlayer);
        CustomPlayerUiController playerHolder = parentView.playerHolder;
        if (playerHolder != null) {
            Intrinsics.checkNotNullParameter(parentView, "parent");
            // Gives the controller a back-reference to the popup that owns it.
            playerHolder.parent = parentView;
        }

        CustomPlayerUiController playerHolder1 = parentView.playerHolder;
        Intrinsics.checkNotNull(playerHolder1);
        xp.f youTubePlayer1 = youTubePlayer;
        bq.g_2 player = (bq.g_2) youTubePlayer1;
        player.a(playerHolder1);

        String videoId1 = videoId;

        Intrinsics.checkNotNullParameter(videoId1, "videoId");
        // Runs only after the controller has been registered with the player, so the controller is
        // attached before the video id is handed over.
        player.c.post(new bq.e_2(player, videoId1, 0f, 1));
    }

    // Called with the current playback position in seconds
    @Override
    public void h(@NonNull xp.f youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Same truncate-versus-round split as for the duration: at 59.6 seconds the label shows 59
        // while the seek bar progress becomes 60.
        int currentSeconds = (int) second;
        MiniYoutubePlayerBinding binding = parentView.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvVideoCurrentTime = binding.tvVideoCurrentTime;
        Intrinsics.checkNotNullExpressionValue(tvVideoCurrentTime, "binding.tvVideoCurrentTime");
        parentView.setTimeText(currentSeconds, tvVideoCurrentTime);
        MiniYoutubePlayerBinding binding1 = parentView.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.seekBar.setProgress(MathKt.roundToInt(second));
    }


}
