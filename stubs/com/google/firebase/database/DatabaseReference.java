/* Stand-in for Firebase Realtime Database's DatabaseReference (Firebase is not served). */
package com.google.firebase.database;

public class DatabaseReference extends Query {
}
