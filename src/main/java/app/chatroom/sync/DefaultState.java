package app.chatroom.sync;

/**
 * Single shared instance of the default sync state.
 */
public final class DefaultState extends SyncState {
    public static final DefaultState INSTANCE = new DefaultState();
}
