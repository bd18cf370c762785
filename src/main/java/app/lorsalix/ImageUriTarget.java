/*
 * Single-method target that ImageCallback implements to pass a picked uri on.
 */
package app.lorsalix;

import android.net.Uri;

/**
 * Takes the file a pick ended with, ready to hand to the page; null when none is left.
 */
public interface ImageUriTarget {
    void setImageUri(Uri uri);
}
