/*
 * Runs a chatroom fetch later: the fragment and search text are captured when the action is built,
 * and when the DeferredAction base calls execute the text is handed to the fragment's
 * fetchChatroom.
 */
package app.chat.lanvofen;

import app.chat.ui.DeferredAction;
import app.chat.navigation.ChatNavigator;

public final class ChatroomFetcher extends DeferredAction {

    public final LanvofenDetailFragment fragment;

    public final String searchText;

    @Override
    public final void execute() {
        LanvofenDetailFragment lanvofenDetailFragment = this.fragment;
        String str = this.searchText;
        ChatNavigator chatNavigator = LanvofenDetailFragment.navigator;
        // The search text is passed through as it was captured at construction, so a change made
        // after this action was created is not seen here.
        lanvofenDetailFragment.fetchChatroom(str);
    }

    public ChatroomFetcher(LanvofenDetailFragment lanvofenDetailFragment, String str) {
        super();
        this.fragment = lanvofenDetailFragment;
        this.searchText = str;
    }
}
