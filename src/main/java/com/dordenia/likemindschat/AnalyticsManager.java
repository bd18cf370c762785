/*
 * One shared INSTANCE holds the user id; the field is volatile, so a value set on one thread is
 * seen by reads on any other thread.
 */
package com.dordenia.likemindschat;

/**
 * The user the chat SDK's analytics are about: set once a session is known (SyncTaskRunner kinds
 * 9 and 10).
 */
public final class AnalyticsManager {
    public static final AnalyticsManager INSTANCE = new AnalyticsManager();
    public volatile String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
