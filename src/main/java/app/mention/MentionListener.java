/*
 * Only onSearchRequested has to be implemented; the three notifications default to doing nothing.
 */
package app.mention;

import com.elledor.membertagging.model.TagViewData;

/**
 * Listener of a member tagging view: it is asked for a page of members matching the typed name and
 * told when suggestions show, go away or a tag is inserted.
 */
public interface MentionListener {

    void onSearchRequested(int page, String searchName);

    default void onDisplayingSuggestions() {
    }

    default void onDismissSuggestions() {
    }

    default void onTagInserted(TagViewData tag) {
    }
}
