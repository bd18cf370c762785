/*
 * Runs one of two unrelated jobs, picked by which constructor built it. The list constructor
 * removes each listed notification id, cancelling its displayed notification under tag, its
 * scheduled trigger work and alarm, or both, as flags allow. The string constructor instead starts
 * a network performance trace named by tag and payload and stores it under the int passed as
 * flags. AppContext must be set before call runs.
 */
package app.miraren.callbacks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import app.miraren.core.Logger;

import appcontext.AppContext;

import cancellation.CancelNamedWorkRunnable;

import com.google.firebase.perf.util.Timer;

import compat.NotificationHelper;

import java.util.List;
import java.util.concurrent.Callable;

import perfconfig.PerfConfig;
import perftrace.NetworkTrace;
import perftransport.TransportHolder;
import tracing.TraceRegistry;
import work.WorkController;

public final class NotificationCancelTask implements Callable {
    public final String tag;
    /**
     * Holds a List of id strings in mode 0 and a String in mode 1, and call casts it according to
     * mode.
     */
    public final Object payload;
    // Mode 0: 2 skips cancelling displayed notifications, 1 skips cancelling triggers.
    public final int flags;
    /**
     * Only the constructors set this: 0 for the list form and 1 for the string form. call sends
     * any non-zero mode down the trace path.
     */
    public final int mode;

    public NotificationCancelTask(List list, int flags, String tag) {
        this.mode = 0;
        this.payload = list;
        this.flags = flags;
        this.tag = tag;
    }
    public NotificationCancelTask(String tag, String payload, int flags) {
        this.mode = 1;
        this.tag = tag;
        this.payload = payload;
        this.flags = flags;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                List<String> notificationIds = (List) this.payload;
                String tag = this.tag;
                WorkController workManager = WorkController.getInstance(AppContext.context);
                Context context = AppContext.context;
                NotificationHelper notificationManagerCompat = new NotificationHelper(context);
                for (String notificationId : notificationIds) {
                    Logger.i("NotificationManager", "Removing notification with id " + notificationId);
                    if (this.flags != 2) {
                        // Only the literal id "0" is also cancelled as numeric id 0, and only when
                        // a tag is given. With tag "t", id "0" cancels (t, 0) here and (t, 48)
                        // below, because "0".hashCode() is 48.
                        if (tag != null && notificationId.equals("0")) {
                            Object parsedId;
                            try {
                                parsedId = Integer.parseInt(notificationId);
                            } catch (Exception exception) {
                                Logger.e("NotificationManager", "cancelAllNotificationsWithIds -> Failed to parse id as integer  " + notificationId);
                                parsedId = null;
                            }
                            Integer numericId = (Integer) parsedId;
                            if (numericId != null) {
                                notificationManagerCompat.cancel(tag, numericId.intValue());
                            }
                        }
                        // Each id is also cancelled by its String hash code, so this matches only
                        // a notification whose int id equals that hash.
                        int hashCode = notificationId.hashCode();
                        notificationManagerCompat.cancel(tag, hashCode);
                    }
                    if (this.flags != 1) {
                        Logger.i("NotificationManager", "Removing notification with id " + notificationId);
                        // Cancels unique work named "trigger:" plus the id on the controller's
                        // executor, then submits a second runnable from the same controller. call
                        // does not wait for either.
                        CancelNamedWorkRunnable trigger = new CancelNamedWorkRunnable(workManager, "trigger:" + notificationId, true);
                        workManager.taskExecutor.execute(trigger);
                        androidx.appcompat.widget.j_2 noTrigger = new androidx.appcompat.widget.j_2(workManager);
                        workManager.taskExecutor.execute(noTrigger);
                        PendingIntent pendingIntent = TriggerScheduler.getPendingIntent(notificationId);
                        AlarmManager alarmManager = AppContext.getAlarmManager();
                        // An alarm is cancelled only when TriggerScheduler returns a pending
                        // intent for this id; null means there is nothing to cancel.
                        if (pendingIntent != null) {
                            alarmManager.cancel(pendingIntent);
                        }
                    }
                }
                return null;

            default:

                String screenTraceName = this.tag;
                String httpMethod = (String) this.payload;
                // In mode 1, flags is not a skip mask but the key under which the started trace is
                // stored.
                int networkAgentIndex = this.flags;
                PerfConfig.getInstance();
                // The tag becomes the trace name and the payload the HTTP method, using the shared
                // transport instance and a fresh Timer whose a value is then recorded as the start
                // time.
                NetworkTrace webTrace = new NetworkTrace(screenTraceName, httpMethod, TransportHolder.instance, new Timer());
                Timer timer = webTrace.timer;
                timer.c();
                webTrace.builder.setStartTime(timer.a);
                TraceRegistry.activeTraces.put(networkAgentIndex, webTrace);
                return null;
        }
    }
}
