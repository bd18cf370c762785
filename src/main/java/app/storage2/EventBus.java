/*
 * Process-wide wrapper around a single Bus. post passes an event straight through, while
 * postSticky first stores the event under its class, so only the newest sticky event of each class
 * is kept.
 */
package app.storage2;

import events.Bus;
import events.BusConfig;
import java.util.HashMap;

public final class EventBus {
    
    public static final EventBus INSTANCE = new EventBus();
    
    public Bus eventBus;
    
    public EventBus() {
        HashMap cache = Bus.typeCache;
        eventBus = new Bus(new BusConfig());
    }
    
    public static void post(Object event) {
        INSTANCE.eventBus.post(event);
    }
    
    public static void postSticky(Object event) {
        Bus bus = INSTANCE.eventBus;
        // Locks the sticky map so concurrent sticky posts do not interleave their writes; a newer
        // event of the same class replaces the older one.
        synchronized (bus.stickyEvents) {
            bus.stickyEvents.put(event.getClass(), event);
        }
        bus.post(event);
    }
}
