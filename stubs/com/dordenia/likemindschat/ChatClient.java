/* Stand-in for a class only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and session start); members called only. */
package com.dordenia.likemindschat;

public class ChatClient { public Prefs getPreferences() { return null; } public static class Prefs { public android.content.SharedPreferences sharedPreferences; public String getUserId() { return null; } } }
