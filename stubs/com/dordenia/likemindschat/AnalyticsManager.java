package com.dordenia.likemindschat;

// Stand-in for a class that only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and
// session start); members called only.
public class AnalyticsManager {
    public static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public void setUserId(String userId) {
    }
}
