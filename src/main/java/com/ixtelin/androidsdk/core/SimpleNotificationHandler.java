/*
 * Delivers app_events events to client callbacks keyed by event name and client id. register
 * subscribes this handler with the SDK controller, and registerCallback and unregisterCallback
 * pass through to the inner registry. The registry keeps two structures in step: a per-event list
 * of callbacks, and a list of key/callback pairs whose key joins the event name and the client id.
 * On each app_events event, onEvent takes the event name's callback list, finds each callback's
 * key, parses the client id out of it and runs the callback with that id.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleNotificationHandler implements EventListener {

    /**
     * One registry per handler, and its callbacks run only from this handler's onEvent.
     */
    public final CallbackRegistry registry = new CallbackRegistry();

    public void register() {
        // When no controller instance exists the call does nothing, and this handler then receives
        // no events.
        if(SDKController.getInstance() != null) {
            SDKController.getInstance().registerToEvent("app_events", this);
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        String eventType = event.getEventType();
        // Events of any other type are ignored, and a null event type makes equals throw.
        if(eventType.equals("app_events")) {
            String eventName = event.getEventName();
            // The registry hands back its own live list, so the loop walks a copy; a callback that
            // registers or unregisters during execute would otherwise change the list under the
            // iterator.
            ArrayList<NotificationCallback> callbacks = CallbackRegistry.getCallbacks(registry, eventName);
            if(callbacks != null) {
                ArrayList<NotificationCallback> seen = new ArrayList<>();
                for(NotificationCallback runnable: new ArrayList<>(callbacks)) {
                    // The client id comes from the key stored with this callback; a callback
                    // listed several times takes its keys for this event in turn.
                    String key = registry.findKey(eventName, runnable, Collections.frequency(seen, runnable));
                    // Recording after the lookup gives the first occurrence skip 0 and the second
                    // skip 1, and so on.
                    seen.add(runnable);
                    if(key != null) {
                        // A key with nothing after the separator parses to null, and that callback
                        // is skipped without a log line, unlike a missing key.
                        String clientId = registry.parseKey(key);
                        if(clientId != null) {
                            runnable.execute(clientId);
                        }
                    } else {
                        Logger.e("SimpleNotification","Key Not Found for the runnable");
                    }
                }
            } else {
                Logger.i("SimpleNotification","No runnables associated with" + eventName);
            }
        }
    }

    public void registerCallback(String eventName, String runnable, NotificationCallback callback) {
        // Null arguments are dropped without any log line; runnable is the client id that forms
        // the second half of the key.
        if(eventName != null && runnable != null && callback != null) {
            if(!registry.register(eventName, runnable, callback)) {
                Logger.e("SimpleNotification", "Registration Failed");
            } else {
                Logger.i("SimpleNotification",  eventName + "successfully registered with key:" + runnable);
            }
        }
    }

    public void unregisterCallback(String eventName, String runnable) {
        // Fails, with a log line, when no callback is stored under the event name joined with this
        // client id.
        if(eventName != null && runnable != null) {
            if(!registry.unregister(eventName, runnable)) {
                Logger.e("SimpleNotification", "Unregistration Failed for Key:" + runnable);
            } else {
                Logger.i("SimpleNotification",  eventName + "successfully unregistered with key:" + runnable);
            }
        }
    }

    /**
     * register and unregister keep one rule: each pair in keyedEntries has its callback listed
     * once in callbacksByEvent under its event name, so a callback stored under several keys
     * appears once per key.
     */
    public class CallbackRegistry {
        public final ConcurrentHashMap<String, ArrayList<NotificationCallback>> callbacksByEvent = new ConcurrentHashMap<>();
        /**
         * Kept as a list, so every key lookup is a linear scan, and insertion order decides which
         * key findKey reaches first.
         */
        public final ArrayList<AbstractMap.SimpleImmutableEntry<String, NotificationCallback>> keyedEntries = new ArrayList<>();

        private ArrayList<NotificationCallback> findCallbacks(String eventName) {
            return eventName != null ? callbacksByEvent.get(eventName):null;
        }

        private NotificationCallback findCallback(String key) {
            if(key != null) {
                // Returns the first pair whose key is exactly equal; addEntry keeps keys unique,
                // so at most one can match.
                for(AbstractMap.SimpleImmutableEntry<String, NotificationCallback> keyCallbackPair: keyedEntries) {
                    if(keyCallbackPair.getKey().equals(key)) {
                        return keyCallbackPair.getValue();
                    }
                }
            }
            return null;
        }

        private String findKey(String eventName, NotificationCallback callback, int skip) {
            // The prefix includes the separator, so event log gives log<:> and does not match
            // login<:>a.
            String prefix = buildKey(eventName, "");
            for(AbstractMap.SimpleImmutableEntry<String, NotificationCallback> keyCallbackPair: keyedEntries) {
                String key = keyCallbackPair.getKey();
                // skip-- runs only when both the callback and the prefix match, so skip counts
                // matching pairs; for callback C stored under login<:>a and then login<:>b, skip 0
                // returns login<:>a, skip 1 returns login<:>b, and skip 2 returns null.
                if(callback.equals(keyCallbackPair.getValue()) && key.startsWith(prefix) && skip-- == 0) {
                    return key;
                }
            }
            return null;
        }

        /**
         * Returns true for any non-null key whether or not an entry matched; only a null key gives
         * false.
         */
        private boolean removeEntry(String key) {
            boolean ret = true;
            if(key != null) {
                AbstractMap.SimpleImmutableEntry<String, NotificationCallback> entry = null;
                for(AbstractMap.SimpleImmutableEntry<String, NotificationCallback> keyCallbackPair: keyedEntries) {
                    if(keyCallbackPair.getKey().equals(key)) {
                        entry = keyCallbackPair;
                        break;
                    }
                }
                if(entry != null) {
                    keyedEntries.remove(entry);
                }
            } else {
                ret = false;
            }
            return ret;
        }

        /**
         * ArrayList.remove drops only the first element equal to callback, and the result is true
         * for non-null arguments even when the event has no list or the callback is absent.
         */
        private boolean removeCallback(String eventName, NotificationCallback callback) {
            boolean ret = false;

            if(callback != null && eventName != null) {
                ArrayList<NotificationCallback> callbackList = callbacksByEvent.get(eventName);
                ret = true;
                if(callbackList != null) {
                    callbackList.remove(callback);
                }
            }

            return ret;
        }

        private boolean addToMap(String eventName, NotificationCallback callback) {
            boolean ret = false;

            if(eventName != null && callback != null) {
                // An existing list grows in place, and a new event gets a one-element list;
                // duplicates are kept, so one callback under two client ids is listed twice.
                ArrayList<NotificationCallback> callbackList = findCallbacks(eventName);
                ret = true;
                if(callbackList != null) {
                    callbackList.add(callback);
                    callbacksByEvent.remove(eventName);
                    callbacksByEvent.put(eventName, callbackList);
                } else {
                    callbackList = new ArrayList<>();
                    callbackList.add(callback);
                    callbacksByEvent.put(eventName, callbackList);
                }
            }

            return ret;
        }

        // replaces any existing entry with the same key
        private boolean addEntry(String key, NotificationCallback callback) {
            boolean ret = false;

            if(key != null && callback != null) {
                ret = true;
                AbstractMap.SimpleImmutableEntry<String, NotificationCallback> pair = new AbstractMap.SimpleImmutableEntry<>(key, callback);
                AbstractMap.SimpleImmutableEntry<String, NotificationCallback> entry = null;
                for(AbstractMap.SimpleImmutableEntry<String, NotificationCallback> keyCallbackPair: keyedEntries) {
                    if(keyCallbackPair.getKey().equals(key)) {
                        entry = keyCallbackPair;
                        break;
                    }
                }
                if(entry != null) {
                    keyedEntries.remove(entry);
                }
                // A replaced pair moves to the end of the list, which changes the order findKey
                // sees.
                keyedEntries.add(pair);
            }

            return ret;
        }

        // key format: <eventName><:><clientID>
        public String buildKey(String eventName, String clientID) {
            String key = null;
            // Either argument null gives a null key, while an empty client id still gives
            // eventName<:>, which findKey uses as its prefix.
            if(clientID != null && eventName != null) {
                key = eventName + "<:>" + clientID;
            }
            return key;
        }

        public String parseKey(String key) {
            String clientId = null;
            if(key != null) {
                // split takes a regular expression, but <:> holds no special characters and
                // matches literally: login<:>abc gives abc, login<:> gives one element because
                // trailing empty strings are dropped and so returns null, and a client id
                // containing <:> keeps only its part before the next separator.
                String[] elements = key.split("<:>");
                if(elements != null) {
                    if(elements.length > 1) {
                        clientId = elements[1];
                    }
                }
            }
            return clientId;
        }

        public boolean unregister(String eventName, String runnable) {
            boolean ret = false;

            if(eventName != null && runnable != null) {
                String key = buildKey(eventName, runnable);
                if(key != null) {
                    // Success rests on the stored pair: with no callback under this key, the event
                    // list is left alone and the result is false.
                    NotificationCallback callback = findCallback(key);
                    if(callback != null) {
                        // The event list loses one occurrence first, and the pair is dropped only
                        // after that step reports success, which it does for these non-null
                        // arguments.
                        ret = removeCallback(eventName, callback);
                        if(ret) {
                            ret = removeEntry(key);
                        }
                    }
                }
            }

            return ret;
        }

        public boolean register(String eventName, String runnable, NotificationCallback callback) {
            boolean ret = false;

            if(eventName != null && runnable != null && callback != null) {
                String key = buildKey(eventName, runnable);
                if(key != null) {
                    // Registering the same key again first drops the old callback from the event
                    // list, and the key pair is replaced.
                    NotificationCallback old = findCallback(key);
                    if(old != null) {
                        removeCallback(eventName, old);
                    }
                    // Both helpers return true for the non-null arguments checked above, so
                    // register fails only on a null argument.
                    ret = addToMap(eventName, callback) && addEntry(key, callback);
                }
            }

            return ret;
        }

        /**
         * Returns the live list, or null for a null or unknown event name, so callers that iterate
         * while callbacks may change should copy it.
         */
        public static ArrayList<NotificationCallback> getCallbacks(CallbackRegistry registry, String eventName) {
            return registry.findCallbacks(eventName);
        }
    }

    /**
     * onEvent calls execute with the client id parsed from the callback's key.
     */
    public interface NotificationCallback {
        public void execute(String eventName);
    }
}
