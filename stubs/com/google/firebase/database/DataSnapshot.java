/* Stand-in for Firebase Realtime Database's DataSnapshot (Firebase is not served): the value at a
 * path, handed out as the class asked for when it is one. */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot() {
        this(null);
    }

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        // Null on mismatch; Firebase converts or throws.
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
