/*
 * Reports the first MediaPlayer error to the JavaScript callback as a map of the what and extra
 * codes, with RNSoundModule.NULL as the second argument. Later errors are absorbed without a
 * callback.
 */
package app.sound;

import android.media.MediaPlayer;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.zmxv.RNSound.RNSoundModule;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final Callback callback;
    public boolean called = false;

    public PlaybackErrorListener(Callback callback) {
        this.callback = callback;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final synchronized boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (this.called) {
            return true;
        }
        this.called = true;
        try {
            WritableMap createMap = Arguments.createMap();
            createMap.putInt("what", what);
            createMap.putInt("extra", extra);
            this.callback.invoke(createMap, RNSoundModule.NULL);
        } catch (RuntimeException e) {
            // A failing callback is logged, not rethrown, and called stays set.
            Log.e("RNSoundModule", "Exception", e);
        }
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call a
        // completion listener.
        return true;
    }
}
