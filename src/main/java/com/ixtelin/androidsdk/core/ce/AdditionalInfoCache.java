/*
 * Keeps the latest "additional_info" object for each event name by listening to "app_events" and
 * "clt_events" through the SDK controller. Lookups return nothing until register() has been called
 * and a matching event has arrived.
 */
package com.ixtelin.androidsdk.core.ce;

import android.util.LruCache;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import org.json.JSONObject;

public class AdditionalInfoCache implements EventListener {

    private static final AdditionalInfoCache INSTANCE = new AdditionalInfoCache();
    /**
     * Holds at most 60 event names, each counting as one entry, so the least recently used name is
     * evicted first.
     */
    private final LruCache<String, JSONObject> cache = new LruCache<>(60);
    private boolean registered;

    private AdditionalInfoCache() {
    }

    public static AdditionalInfoCache getInstance() {
        return INSTANCE;
    }

    public JSONObject getAdditionalInfo(String eventName) {
        return cache.get(eventName);
    }

    /**
     * Synchronized together with the flag so that repeated or concurrent calls subscribe only
     * once.
     */
    public synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        SDKController.getInstance().registerToEvent("app_events", this);
        SDKController.getInstance().registerToEvent("clt_events", this);
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        switch (event.getEventType()) {
            case "app_events":
            case "clt_events":
                JSONObject eventData = event.getJSONData();
                JSONObject additionalInfo = eventData.optJSONObject("additional_info");
                if (additionalInfo != null) {
                    cache.put(event.getEventName(), additionalInfo);
                } else {
                    cache.remove(event.getEventName());
                }
                break;
        }
    }
}
