/*
 * On every MediaPlayer error, marks this player id as not playing in the sound module. The
 * JavaScript callback is invoked with true only for the first error, and exceptions it throws are
 * dropped.
 */
package app.sound;

import android.media.MediaPlayer;

import com.facebook.react.bridge.Callback;
import com.zmxv.RNSound.RNSoundModule;

public final class StopOnErrorListener implements MediaPlayer.OnErrorListener {
    public final Callback callback;
    public boolean called = false;
    public final RNSoundModule module;
    public final Double playerId;

    public StopOnErrorListener(RNSoundModule module, Double playerId, Callback callback) {
        this.module = module;
        this.playerId = playerId;
        this.callback = callback;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final synchronized boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.module.setOnPlay(false, this.playerId);
        if (this.called) {
            return true;
        }
        this.called = true;
        try {
            this.callback.invoke(true);
        } catch (Exception ignored) {
        }
        // true marks the error as handled, so MediaPlayer does not go on to call its completion
        // listener.
        return true;
    }
}
