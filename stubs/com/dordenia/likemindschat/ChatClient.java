package com.dordenia.likemindschat;

// Stand-in for a class that only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and
// session start); members called only.
public class ChatClient {
    public Prefs getPreferences() {
        return null;
    }

    public static class Prefs {
        public android.content.SharedPreferences sharedPreferences;

        public String getUserId() {
            return null;
        }
    }
}
