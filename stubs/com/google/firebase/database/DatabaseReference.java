/* Stand-in for Firebase Realtime Database's DatabaseReference (Firebase is not served): a path
 * below the root; children are kept so listeners on a path stay reachable. */
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    private final String path;
    private final Map<String, DatabaseReference> children = new HashMap<>();
    private boolean synced;

    DatabaseReference(String path) {
        this.path = path;
    }

    public synchronized DatabaseReference child(String name) {
        DatabaseReference child = children.get(name);
        if (child == null) {
            child = new DatabaseReference(path + "/" + name);
            children.put(name, child);
        }
        return child;
    }

    public void keepSynced(boolean keepSynced) {
        synced = keepSynced;
    }

    public String getPath() {
        return path;
    }
}
