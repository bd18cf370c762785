package data;

/**
 * Whether the access token may be renewed now: while RefreshAccessTokenWorker renews it, another
 * renewal is blocked, so SyncTaskRunner's start check doesn't enqueue a second one.
 */
public final class ManagedLinkList {
    public static final ManagedLinkList INSTANCE = new ManagedLinkList();
    public volatile boolean tokenRefreshBlocked;

    public boolean isTokenRefreshBlocked() {
        return tokenRefreshBlocked;
    }
}
