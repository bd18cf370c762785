/*
 * Click handler for the mini YouTube player popup, with two roles chosen by kind. Kind 0 tells the
 * callbacks that the player closed, then releases the player view. Any other kind flips the
 * popup's full-screen flag and copies it to the player holder. It then restyles the controls,
 * showing the seek bar, time labels, exit icon and square corners in full screen, and hiding them
 * with rounded corners otherwise. Finally it notifies the popup and then the callbacks. The
 * popup's binding must be initialised before either role runs.
 */
package app.chat.lanvofen;

import android.view.View;

import com.fenvetra.manmatters.R;

import app.databinding.YoutubePlayerBinding;

import chatcommon.YoutubePlayerHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenToggleListener implements View.OnClickListener {

    /**
     * 0 closes the player; any other value toggles full screen.
     */
    public final int kind;

    public final MiniYoutubePlayerPopup owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MiniYoutubePlayerPopup popup = this.owner;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                ChatroomCallbacks listener = popup.callbacks;
                // Callbacks are cast to LanvofenDetailFragment, so any other ChatroomCallbacks
                // implementer here would throw ClassCastException.
                if (listener != null) {
                    ((LanvofenDetailFragment) listener).onYoutubePlayerClosed();
                }
                YoutubePlayerBinding binding = popup.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Release happens after the callback, so the listener is told about the close
                // before the player view is torn down.
                binding.youtubePlayerView.release();
                return;
            default:
                MiniYoutubePlayerPopup this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The new state is the opposite of the popup's flag. For example, false becomes
                // true, which takes the full-screen branch below.
                boolean fullScreen = !this$0.isFullScreen;
                this$0.isFullScreen = fullScreen;
                YoutubePlayerHolder playerHolder = this$0.playerHolder;
                if (playerHolder != null) {
                    playerHolder.isFullScreen = fullScreen;
                }
                // In full screen the holder's overlay view is hidden (8 is View.GONE); leaving
                // full screen shows it again. The holder and overlay are both optional.
                if (fullScreen) {
                    if (playerHolder != null) {
                        playerHolder.isFullScreen = true;
                        View view2 = playerHolder.overlayView;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                    }
                    YoutubePlayerBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.ivFullScreen.setImageResource(R.drawable.ic_full_screen_exit);
                    binding2.videoSeekBar.setVisibility(View.VISIBLE);
                    binding2.tvVideoTotalTime.setVisibility(0);
                    binding2.tvVideoCurrentTime.setVisibility(0);
                    // Square corners in full screen, against a radius of 20 in the small view.
                    binding2.playerCard.setRadius(0.0f);
                } else {
                    if (playerHolder != null) {
                        playerHolder.isFullScreen = false;
                        View view3 = playerHolder.overlayView;
                        if (view3 != null) {
                            view3.setVisibility(View.VISIBLE);
                        }
                    }
                    YoutubePlayerBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.ivFullScreen.setImageResource(R.drawable.ic_switch_to_full_screen);
                    binding3.videoSeekBar.setVisibility(View.GONE);
                    binding3.tvVideoTotalTime.setVisibility(View.GONE);
                    binding3.tvVideoCurrentTime.setVisibility(View.GONE);
                    binding3.playerCard.setRadius(20.0f);
                }
                // The popup's own handler runs first, then the fragment's, both with the updated
                // flag.
                this$0.onFullScreenChanged(this$0.isFullScreen);
                ChatroomCallbacks listener2 = this$0.callbacks;
                if (listener2 != null) {
                    ((LanvofenDetailFragment) listener2).onYoutubeFullScreenChanged(this$0.isFullScreen);
                    return;
                }
                return;
        }
    }

    public FullScreenToggleListener(MiniYoutubePlayerPopup popup, int i) {
        this.kind = i;
        this.owner = popup;
    }
}
