/*
 * A single-method callback that hands a file pick's Uri back to its caller.
 */
package app.picker;

import android.net.Uri;

/**
 * Receives the outcome of a file pick: the picked file, or null when nothing was picked.
 */
public interface PickResultReceiver {
    void onPickResult(Uri uri);
}
