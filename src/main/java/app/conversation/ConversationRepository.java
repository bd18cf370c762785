/*
 * Holds its three dependencies in public final fields, set once by the constructor. It has no
 * behavior of its own, so callers reach the API, the database or the login preferences through it
 * directly.
 */
package app.conversation;

import app.api.conversation.ConversationApi;
import database.ConversationDatabase;
import login.LoginPreferences;

/**
 * The conversations' data as the chat API, the SDK's preferences and the member's login serve it.
 * Built by app/chatroom2 ProviderBinding kind 2; no screen reads more of it yet.
 */
public final class ConversationRepository {
    public final ConversationApi conversationApi;
    public final ConversationDatabase sdkPreferences;
    public final LoginPreferences loginPreferences;

    public ConversationRepository(ConversationApi conversationApi, ConversationDatabase sdkPreferences, LoginPreferences loginPreferences) {
        this.conversationApi = conversationApi;
        this.sdkPreferences = sdkPreferences;
        this.loginPreferences = loginPreferences;
    }
}
