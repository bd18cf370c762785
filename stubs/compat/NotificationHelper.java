// Stand-in for androidx's NotificationManagerCompat as R8 merged it into the notification library's
// cancel tasks: its system NotificationManager and cancel by tag and id.
package compat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancel(String tag, int id) {
        manager.cancel(tag, id);
    }
}
