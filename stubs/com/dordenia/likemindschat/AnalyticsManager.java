/* Stand-in for a class only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and session start); members called only. */
package com.dordenia.likemindschat;

public class AnalyticsManager { public static final AnalyticsManager INSTANCE = new AnalyticsManager(); public void setUserId(String userId) { } }
