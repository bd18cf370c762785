/*
 * Reports the first prepared event to the JavaScript callback, with RNSoundModule.NULL for the
 * error and a map holding the duration. Later prepared events do nothing.
 */
package app.sound;

import android.media.MediaPlayer;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.zmxv.RNSound.RNSoundModule;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Callback callback;
    public boolean called = false;

    public PlaybackPreparedListener(Callback callback) {
        this.callback = callback;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final synchronized void onPrepared(MediaPlayer mediaPlayer) {
        if (!this.called) {
            this.called = true;
            WritableMap createMap = Arguments.createMap();
            // getDuration gives milliseconds, so 2500 ms becomes 2.5 seconds.
            createMap.putDouble("duration", ((double) mediaPlayer.getDuration()) * 0.001d);
            try {
                this.callback.invoke(RNSoundModule.NULL, createMap);
            } catch (RuntimeException e) {
                Log.e("RNSoundModule", "Exception", e);
            }
        }
    }
}
