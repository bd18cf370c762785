/*
 * Implementers supply onMediaItemSelected. onItemClick forwards to it unchanged, and dismissAll
 * does nothing unless it is overridden.
 */
package app.listener;

import com.dordenia.likemindschat.media.model.SmallMediaViewData;

/**
 * The media editor's strip of picked media reports to this: a tap on a picked item, and a tap on
 * the add-media tile.
 */
public interface ImageAdapterListener {
    /** The media editor's name for a tap on a picked item. */
    void onMediaItemSelected(int position, SmallMediaViewData smallMediaViewData);

    default void onItemClick(int position, SmallMediaViewData smallMediaViewData) {
        onMediaItemSelected(position, smallMediaViewData);
    }

    /**
     * An empty default, so implementers with nothing to dismiss need not override it.
     */
    default void dismissAll() {
    }
}
