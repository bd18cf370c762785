/*
 * Cancels notification state in bulk when called, reading the shared AppContext, which must
 * already be set. Mode picks the scope: mode values outside 0 to 2 do nothing, and call always
 * returns null.
 */
package app.miraren.callbacks;

import android.content.Context;

import appcontext.AppContext;

import cancellation.CancelTaggedWorkRunnable;

import compat.NotificationHelper;

import java.util.concurrent.Callable;

import work.WorkController;

public final class NotificationCancelAllTask implements Callable {
    // 0 = notifications and triggers, 1 = notifications only, 2 = triggers only.
    public final int mode;

    public NotificationCancelAllTask(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int mode = this.mode;
        Context context = AppContext.context;
        NotificationHelper notificationManagerCompat = new NotificationHelper(context);
        // Modes 0 and 1 both clear every displayed notification through the helper's manager.
        if (mode == 1 || mode == 0) {
            notificationManagerCompat.manager.cancelAll();
        }
        if (mode == 2 || mode == 0) {
            WorkController workManager = WorkController.getInstance(AppContext.context);
            // Work tagged with the trigger tag is cancelled by a runnable on the controller's task
            // executor, then a second runnable built from the same controller is submitted after
            // it. call does not wait for either to finish.
            CancelTaggedWorkRunnable triggerWorkRequestsTask = new CancelTaggedWorkRunnable(workManager, "app.miraren.core.NotificationManager.TRIGGER", 1);
            workManager.taskExecutor.execute(triggerWorkRequestsTask);
            androidx.appcompat.widget.j_2 pruneWorkRequestsTask = new androidx.appcompat.widget.j_2(workManager);
            workManager.taskExecutor.execute(pruneWorkRequestsTask);
        }
        return null;
    }
}
