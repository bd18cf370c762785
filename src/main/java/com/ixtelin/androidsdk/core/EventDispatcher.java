/*
 * Routes each event to the listeners filed under its type string. addListener files a listener
 * under a type once, removeListener takes it out again, and dispatch calls each listener in that
 * type's queue in insertion order.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

class EventDispatcher {
    /**
     * The concurrent map and queues let dispatch iterate while other threads add or remove
     * listeners, because the queue iterator does not throw on concurrent change.
     */
    private final ConcurrentHashMap<String, LinkedBlockingQueue<EventListener>> listenersByType = new ConcurrentHashMap<>();

    public EventDispatcher() {}

    public void dispatch(BaseIxtelinEvent event) {
        String eventType = event.getEventType();
        if (listenersByType.containsKey(eventType)) {
            LinkedBlockingQueue<EventListener> listeners = listenersByType.get(eventType);
            if (listeners != null) {
                for (EventListener listener : listeners) {
                    try {
                        listener.onEvent(event);
                    } catch (Exception e) {
                        // a failing listener must not stop delivery to the others
                    }
                }
            }
        }
    }

    /**
     * Only a listener equal to the argument is removed. The type key stays in the map even when
     * its queue becomes empty, and put stores the same queue back.
     */
    public void removeListener(String eventType, EventListener listener) {
        if (listenersByType.containsKey(eventType)) {
            LinkedBlockingQueue<EventListener> eventTypeQueue = listenersByType.get(eventType);
            eventTypeQueue.remove(listener);
            listenersByType.put(eventType, eventTypeQueue);
        }
    }

    public void addListener(String eventType, EventListener listener) {
        LinkedBlockingQueue<EventListener> eventTypeQueue;
        if (listenersByType.containsKey(eventType)) {
            eventTypeQueue = listenersByType.get(eventType);
        } else {
            eventTypeQueue = new LinkedBlockingQueue<>();
        }
        // contains compares with equals, so adding the same listener twice for one type keeps a
        // single copy, and a new queue enters the map only with its first listener.
        if (!eventTypeQueue.contains(listener)) {
            eventTypeQueue.add(listener);
            listenersByType.put(eventType, eventTypeQueue);
        }
    }
}
