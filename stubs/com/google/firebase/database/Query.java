/* Stand-in for Firebase Realtime Database's Query (Firebase is not served): a place in the
 * database that listeners are removed from; nothing is synced. */
package com.google.firebase.database;

public class Query {
    public void removeEventListener(ValueEventListener listener) {
    }
}
