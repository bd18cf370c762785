/* Stand-in for a class only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and session start); members called only. */
package data;

public class ManagedLinkList { public static final ManagedLinkList INSTANCE = new ManagedLinkList(); public boolean isTokenRefreshBlocked() { return true; } }
