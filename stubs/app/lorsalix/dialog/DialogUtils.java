/* Stand-in for the private parts of ExoPlayer's StyledPlayerControlView that its playback-speed list
 * calls (OptionClickListener kind 1): the settings window and setting the player's speed. */
package app.lorsalix.dialog;

import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

public final class DialogUtils {
    public PopupWindow dialog;
    public Player player;

    public static void selectOption(DialogUtils host, float speed) {
        if (host.player != null) {
            host.player.setPlaybackSpeed(speed);
        }
    }
}
