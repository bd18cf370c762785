/*
 * Handles a popup menu click by reading the fragment's current media and, for the share item only,
 * sending its uri as plain text through a chooser.
 */
package app.media;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.view.MediaHorizontalListFragment;
import com.fenvetra.manmatters.R;

/** The media viewer's overflow menu: share hands the medium shown to the device's share sheet. */
public final class MediaHorizontalMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaHorizontalListFragment fragment;

    public MediaHorizontalMenuListener(MediaHorizontalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MediaSwipeViewData media = fragment.currentMedia();
        // Any other item, or no current media, returns false, leaving the click unconsumed.
        if (item.getItemId() != R.id.menuItemShare || media == null) {
            return false;
        }
        // The uri is shared as text, not as a stream, so receivers get the uri string rather than
        // the file.
        Intent send = new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, media.uri().toString())
                .setType("text/plain");
        // A null chooser title lets the system use its default title.
        fragment.startActivity(Intent.createChooser(send, null));
        return true;
    }
}
