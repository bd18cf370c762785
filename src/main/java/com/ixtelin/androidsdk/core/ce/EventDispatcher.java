/*
 * Routes numeric events to listeners registered under a string key. Every event posted before
 * setReady(true) is held and then replayed in posting order. Each event reaches listeners of its
 * bare name and also those of its name joined to its data type, so a single post may notify two
 * groups.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

class EventDispatcher {
    private static final String TAG = "c";
    private final ConcurrentHashMap<String, LinkedBlockingQueue<EventFilterListener>> listeners = new ConcurrentHashMap<>();
    private boolean ready = false;
    private boolean disabled = false;
    // Events posted before the dispatcher is ready are held here and flushed once it becomes ready.
    private CopyOnWriteArrayList<QueuedEvent> pendingEvents = new CopyOnWriteArrayList<>();

    /**
     * For example, eventName "purchase" with dataType "amount" notifies the "purchase" listeners,
     * then the "purchase___amount" listeners.
     */
    private void dispatch(String eventName, double data, String dataType,
                          String dataSource, JSONObject additionalInfo) {
        if (listeners.containsKey(eventName)) {
            notifyListeners(eventName, data, dataType, dataSource, additionalInfo);
        }
        // Listeners may also be registered for a specific name/type pair, keyed as "<name>___<type>".
        String idEvent = eventName.concat("___").concat(dataType);
        // The warning is logged whenever the combined key has no listeners, even if bare-name
        // listeners were just notified.
        if (listeners.containsKey(idEvent)) {
            notifyListeners(idEvent, data, dataType, dataSource, additionalInfo);
        } else
            Logger.w(TAG, "listeners are null for -> " + eventName);
    }

    private void flushPending() {
        // The size is read once. Because ready is already true when this runs, new posts go
        // straight to dispatch instead of growing the list.
        for (int i = 0, len = pendingEvents.size(); i < len; i++) {
            QueuedEvent event = pendingEvents.get(i);
            dispatch(event.name, event.value, event.type, event.source, event.data);
        }
        pendingEvents.clear();
    }

    private void notifyListeners(String eventName, double data, String dataType, String dataSource, JSONObject additionalInfo) {
        for (EventFilterListener listener : listeners.get(eventName)) {
            listener.onEventReceived(data, dataType, dataSource, additionalInfo);
        }
    }

    /**
     * Drops both the queued events and all listeners, but leaves the ready flag unchanged.
     */
    public void clear() {
        pendingEvents.clear();
        listeners.clear();
    }

    /**
     * Unknown names are ignored. The key remains even if its queue becomes empty, and notifying an
     * empty queue does nothing.
     */
    public void removeListener(String name, EventFilterListener listener) {
        LinkedBlockingQueue<EventFilterListener> temp = listeners.get(name);
        if (temp != null)
            temp.remove(listener);
    }

    public void setReady(boolean f) {

        // Readiness is one-way: once it is true, later calls, including setReady(false), change
        // nothing and the queue is not flushed again.
        if (ready) {
            return;
        }

        if (!f) {
            this.ready = false;
            return;
        }

        this.ready = true;
        flushPending();
    }

    public void postEvent(String name, double value, String type, String src, JSONObject data) {
        if (!disabled) {
            if (!ready) {
                Logger.d(TAG, "Adding data to dataList: " + name + " " + type);
                pendingEvents.add(new QueuedEvent(name, value, type, src, data));
            } else {
                dispatch(name, value, type, src, data);
            }
        }
    }

    public void addListener(String name, EventFilterListener listener) {
        LinkedBlockingQueue<EventFilterListener> temp = listeners.get(name);
        if (temp == null) {
            // A name that has no listeners yet gets a fresh queue, and put stores it under that
            // name so dispatch can find it.
            temp = new LinkedBlockingQueue<>();
        }
        temp.add(listener);
        listeners.put(name, temp);
    }

    public class QueuedEvent {

        public String name, type, source;
        public double value;
        public JSONObject data;

        public QueuedEvent(String name, double value, String type, String source, JSONObject data) {
            this.name = name;
            this.value = value;
            this.type = type;
            this.source = source;
            this.data = data;
        }
    }
}
