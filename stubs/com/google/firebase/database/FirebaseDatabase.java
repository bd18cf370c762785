/* Stand-in for Firebase Realtime Database's FirebaseDatabase (Firebase is not served): one
 * database per app, a root reference; nothing is synced. */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<FirebaseApp, FirebaseDatabase> databases = new HashMap<>();
    private final DatabaseReference root = new DatabaseReference("");

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = databases.get(app);
        if (database == null) {
            database = new FirebaseDatabase();
            databases.put(app, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return root;
    }
}
