/*
 * Pairs a notification model with a Bundle of extras; both fields are mutable and can be
 * reassigned after construction.
 */
package app.storage2;

import android.os.Bundle;
import app.miraren.core.model.NotificationModel;

public final class NotificationPayload {
    public NotificationModel notification;
    public Bundle extras;
    
    public NotificationPayload(NotificationModel notification, Bundle extras) {
        this.notification = notification;
        this.extras = extras;
    }
}
