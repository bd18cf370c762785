/*
 * Seek bar listener shared by two media views, with kind choosing what the owner is. For kind 0
 * the owner is the mini YouTube popup: user drags update the current-time label and post a seek to
 * the player bridge's handler, and touch start and stop do nothing else. For any other kind the
 * owner is a VideoTrimmer: progress changes are forwarded to it. Touching the bar drops queued
 * progress messages, pauses the video and shows the play button. Releasing it does the same, then
 * seeks the video to the matching point.
 */
package app.chat.lanvofen;

import android.widget.SeekBar;
import android.widget.TextView;

import com.dordenia.likemindschat.media.customviews.VideoTrimmer;

import app.databinding.VideoTrimBinding;
import app.databinding.YoutubePlayerBinding;

import chatcommon.YoutubePlayerHolder;
import kotlin.jvm.internal.Intrinsics;
import youtube.YoutubePlayerBridge;
import youtubetasks.PlayerTask;

public final class MediaSeekListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 means the owner is a MiniYoutubePlayerPopup; any other value means it is a VideoTrimmer.
     */
    public final int kind;

    /**
     * Typed as Object and cast in each branch, so the kind passed in must match the owner's real
     * class.
     */
    public final Object owner;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Only changes made by the user (the fromUser flag) are acted on. Changes the
                // player makes to the bar itself are ignored, so they do not seek again.
                if (z) {
                    MiniYoutubePlayerPopup miniYoutubePlayerPopup = (MiniYoutubePlayerPopup) this.owner;
                    YoutubePlayerBinding binding = miniYoutubePlayerPopup.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.tvVideoCurrentTime;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvVideoCurrentTime");
                    // The label is updated right away, before the seek reaches the player.
                    miniYoutubePlayerPopup.setTimeText(i, textView);
                    YoutubePlayerHolder playerHolder = ((MiniYoutubePlayerPopup) this.owner).playerHolder;
                    if (playerHolder != null) {
                        YoutubePlayerBridge playerBridge = (YoutubePlayerBridge) playerHolder.player;
                        // With no player holder only the label changes. Otherwise the seek runs on
                        // the bridge's handler as a PlayerTask with the new progress and task kind
                        // 3.
                        playerBridge.handler.post(new PlayerTask(playerBridge, i, 3));
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The trimmer gets every change, user-made or not, with the fromUser flag.
                VideoTrimmer.onSeekProgressChanged((VideoTrimmer) this.owner, i, z);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                VideoTrimmer videoTrimmer = (VideoTrimmer) this.owner;
                // Drops any queued messages with code 2 from the trimmer's progress handler before
                // pausing.
                videoTrimmer.progressHandler.removeMessages(2);
                VideoTrimBinding videoTrimBinding = videoTrimmer.binding;
                if (videoTrimBinding != null) {
                    videoTrimBinding.videoView.pause();
                    VideoTrimBinding videoTrimBinding2 = videoTrimmer.binding;
                    if (videoTrimBinding2 != null) {
                        videoTrimBinding2.ivPlay.setVisibility(0);
                        // The trimmer's binding must be initialised, or each of these paths
                        // throws.
                        videoTrimmer.updatePlayState(false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                VideoTrimmer videoTrimmer = (VideoTrimmer) this.owner;
                // Release repeats the start-of-touch steps, since the video must stay paused while
                // the seek is applied.
                videoTrimmer.progressHandler.removeMessages(2);
                VideoTrimBinding videoTrimBinding = videoTrimmer.binding;
                if (videoTrimBinding != null) {
                    videoTrimBinding.videoView.pause();
                    VideoTrimBinding videoTrimBinding2 = videoTrimmer.binding;
                    if (videoTrimBinding2 != null) {
                        videoTrimBinding2.ivPlay.setVisibility(0);
                        // Progress is read as thousandths of videoDuration. For example, a
                        // duration of 60000 with progress 250 gives 60000 * 250 / 1000 = 15000,
                        // which is passed to VideoView.seekTo as milliseconds.
                        int progress = (int) (videoTrimmer.videoDuration * seekBar.getProgress() / 1000L);
                        VideoTrimBinding videoTrimBinding3 = videoTrimmer.binding;
                        if (videoTrimBinding3 != null) {
                            videoTrimBinding3.videoView.seekTo(progress);
                            // The play state is set to not playing after the seek, so the user has
                            // to press play to resume.
                            videoTrimmer.updatePlayState(false);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    public MediaSeekListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
