package data;

// Stand-in for a class that only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and
// session start); members called only. It reports the refresh as blocked, so nothing is queued.
public class ManagedLinkList {
    public static final ManagedLinkList INSTANCE = new ManagedLinkList();

    public boolean isTokenRefreshBlocked() {
        return true;
    }
}
