/*
 * Holds the preferences store given to its constructor in a final field, read directly or through
 * getPreferences; the store can't be replaced afterwards.
 */
package com.dordenia.likemindschat;

import database.ConversationDatabase;

/**
 * The chat SDK's client session as the app keeps it: the SDK preferences that hold its tokens,
 * the time the access token was saved and the signed-in user.
 */
public final class ChatClient {
    public final ConversationDatabase preferences;

    public ChatClient(ConversationDatabase preferences) {
        this.preferences = preferences;
    }

    public final ConversationDatabase getPreferences() {
        return preferences;
    }
}
