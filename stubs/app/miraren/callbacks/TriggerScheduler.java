// Stand-in for the notification library's alarm scheduler of trigger notifications: the alarm's
// pending intent for a notification id, or null when none was scheduled (none is, here).
package app.miraren.callbacks;

import android.app.PendingIntent;

import java.util.HashMap;
import java.util.Map;

public final class TriggerScheduler {
    public static final Map<String, PendingIntent> alarms = new HashMap<>();

    public static PendingIntent getPendingIntent(String notificationId) {
        return alarms.get(notificationId);
    }
}
