// Stand-in for greenrobot EventBus as R8 named it in the notification library (its private members
// are out of reach): the event-type cache, the sticky events by class, and post, which hands an
// event to the bus's subscribers; nothing subscribes here, so it is logged as greenrobot does.
package events;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Bus {
    public static final HashMap typeCache = new HashMap();
    public final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    private final BusConfig config;

    public Bus(BusConfig config) {
        this.config = config;
    }

    /**
     * Unlike greenrobot's post, this one never follows the log with a NoSubscriberEvent.
     */
    public void post(Object event) {
        if (config.logNoSubscriberMessages) {
            Log.d("EventBus", "No subscribers registered for event " + event.getClass());
        }
    }
}
