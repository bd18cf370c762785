/* Stand-in for Firebase Realtime Database's DatabaseError (Firebase is not served). */
package com.google.firebase.database;

public class DatabaseError {
}
