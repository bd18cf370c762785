/*
 * Receives the URI and MIME type of content that InputContentReceiver accepted.
 */
package app.chat.content;

import android.net.Uri;

public interface ContentUriCallback {
    void onContentReceived(Uri uri, String mimeType);
}
