// Stand-in for CleverTap's inbox media list, which plays an item's video in an ExoPlayer.
package media;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerState {
    public Object activePlayback;
    public Context appContext;
    public SimpleExoPlayer player;

    public void initialize(Context context) {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
        }
    }

    public void playVideo() {
        player.setPlayWhenReady(true);
    }
}
