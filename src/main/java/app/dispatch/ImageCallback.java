/*
 * Adapts a picker result to the owner's chooser delivery. onPickResult forwards to setImageUri,
 * which casts the owner and passes the uri on, null included.
 */
package app.dispatch;

import android.net.Uri;

import app.lorsalix.ImageUriTarget;
import app.lorsalix.LorsalixChatFragment;
import app.picker.PickResultReceiver;

/**
 * Where a file pick reports to; kind picks the owner. Kind 25: the web chat fragment, which hands
 * the file (or null) to the page's file chooser.
 */
public final class ImageCallback implements PickResultReceiver, ImageUriTarget {
    public final Object owner;
    public final int kind;

    public ImageCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPickResult(Uri uri) {
        setImageUri(uri);
    }

    @Override
    public final void setImageUri(Uri uri) {
        // Every kind lands in the default branch, so owner must be a LorsalixChatFragment whatever
        // kind holds.
        switch (kind) {
            default:
                ((LorsalixChatFragment) owner).deliverChooserResult(uri);
                return;
        }
    }
}
