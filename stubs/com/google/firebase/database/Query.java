/* Stand-in for Firebase Realtime Database's Query (Firebase is not served): a place in the
 * database that listeners can be added to and removed from; nothing is synced. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class Query {
    final List<ValueEventListener> listeners = new ArrayList<>();
    final List<ChildEventListener> childListeners = new ArrayList<>();

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Only registers; Firebase sends current data at once, here and in addChildEventListener.
        listeners.add(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        childListeners.add(listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        childListeners.remove(listener);
    }
}
