/* Stand-in for Firebase Realtime Database's DataSnapshot (Firebase is not served). */
package com.google.firebase.database;

public class DataSnapshot {
}
