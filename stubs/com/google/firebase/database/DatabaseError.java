/* Stand-in for Firebase Realtime Database's DatabaseError (Firebase is not served). */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError() {
        this("");
    }

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
