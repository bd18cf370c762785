/* Stand-in for Firebase Messaging (Firebase is not served): getToken answers the registration token
 * Firebase gave this device, which would come from Firebase's servers. A device has none here until
 * a test gives it one (token); without one the task fails, as with no Firebase service. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The device's registration token, or null for none. */
    public static volatile String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        String current = token;
        return current != null ? Tasks.forResult(current)
                : Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
