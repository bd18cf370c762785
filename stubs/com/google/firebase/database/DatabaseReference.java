/* Stand-in for Firebase Realtime Database's DatabaseReference (Firebase is not served): a path
 * below the root; children are kept so listeners on a path stay reachable, and a value set on a
 * child reaches the parent's child listeners, as a write from the server would. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    private final String path;
    private final DatabaseReference parent;
    private Object value;
    private final Map<String, DatabaseReference> children = new HashMap<>();

    DatabaseReference(String path) {
        this(path, null);
    }

    private DatabaseReference(String path, DatabaseReference parent) {
        this.path = path;
        this.parent = parent;
    }

    public synchronized DatabaseReference child(String name) {
        DatabaseReference child = children.get(name);
        if (child == null) {
            child = new DatabaseReference(path + "/" + name, this);
            children.put(name, child);
        }
        return child;
    }

    /** Values live in memory only; there is no local cache to keep. */
    public void keepSynced(boolean keepSynced) {
    }

    /**
     * Returns nothing and tells only the parent's child listeners; Firebase returns a Task, also
     * fires value listeners, and reports a null value as onChildRemoved.
     */
    public void setValue(Object value) {
        boolean added = this.value == null;
        this.value = value;
        if (parent == null) {
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        for (ChildEventListener listener : new ArrayList<>(parent.childListeners)) {
            if (added) {
                listener.onChildAdded(snapshot, null);
            } else {
                listener.onChildChanged(snapshot, null);
            }
        }
    }
}
