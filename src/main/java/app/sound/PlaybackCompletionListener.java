/*
 * For one player id, marks the player as not playing in the sound module when a non-looping
 * playback ends. The JavaScript callback is invoked with true the first time only.
 */
package app.sound;

import android.media.MediaPlayer;

import com.facebook.react.bridge.Callback;
import com.zmxv.RNSound.RNSoundModule;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Callback callback;
    public boolean called = false;
    public final RNSoundModule module;
    public final Double playerId;

    public PlaybackCompletionListener(RNSoundModule module, Double playerId, Callback callback) {
        this.module = module;
        this.playerId = playerId;
        this.callback = callback;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final synchronized void onCompletion(MediaPlayer mediaPlayer) {
        if (!mediaPlayer.isLooping()) {
            this.module.setOnPlay(false, this.playerId);
            // The flag is set before invoking, so a callback that throws is never invoked again.
            // Its exceptions are dropped.
            if (!this.called) {
                this.called = true;
                try {
                    this.callback.invoke(true);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
