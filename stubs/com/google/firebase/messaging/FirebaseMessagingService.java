/* Stand-in for Firebase Messaging's service (Firebase is not served): the app's push service
 * extends it; Firebase would create it and call onMessageReceived with each push and onNewToken
 * with each new registration token. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    /**
     * Returns null; Firebase's returns a binder.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
