/*
 * Counts logged events and, when a trigger fires, has send run on the background thread after
 * WRITE_DELAY milliseconds. send reads the session's events and all meta events, builds one
 * payload with the app, device, session and chunk data, and posts it gzipped or plain. Stored
 * events are deleted only after a 200 reply. setConfig must run before background events are
 * heard, because it registers the listener.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.appevents.AsyncDataStore;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.ReportingChunk;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the stored events to the server in chunks: when "max_chunk_event_count" events are
 * waiting, when the app goes to the background, when the session stops, and after an event that
 * asked to be sent at once. Sent events are deleted; a failed send keeps them for the next one.
 */
class EventStateTracker implements EventListener {
    private static final String TAG = "EventStateTracker";
    private static final long WRITE_DELAY = 300;

    /**
     * The pending count that triggers a send; the config's max_chunk_event_count replaces it,
     * never below 1.
     */
    private int chunkEventCount = 50;
    private boolean configured;
    /**
     * While false, background events trigger no send; counting still goes on.
     */
    private volatile boolean tracking;
    private boolean sendOnEvent;
    /**
     * Events counted since the last send or startTracking; send resets it to 0.
     */
    private int pendingCount;
    private int customCount;
    private int eventCount;

    private final Runnable sendTask = new Runnable() {
        @Override
        public void run() {
            send();
        }
    };

    public void setConfig(JSONObject config) {
        applyConfig(config);
        // Registration happens only on the first setConfig, so later calls update the limit
        // without adding a second listener.
        if (!configured) {
            configured = true;
            SDKController.getInstance().registerToEvent("system_events", this);
        }
        tracking = true;
    }

    public void applyConfig(JSONObject config) {
        // A missing key keeps the current limit, and 0 or a negative value becomes 1, so then
        // every event triggers a send.
        if (config != null) chunkEventCount = Math.max(1, config.optInt("max_chunk_event_count", chunkEventCount));
    }

    public void startTracking() {
        pendingCount = 0;
        tracking = true;
    }

    public void stopTracking() {
        // A send is scheduled only when tracking was on, so a second stopTracking in a row
        // schedules nothing.
        if (tracking) scheduleSend();
        tracking = false;
    }

    public void flush() {
        scheduleSend();
    }

    public void setSendOnEvent(boolean sendOnEvent) {
        this.sendOnEvent = sendOnEvent;
    }

    public void incrementEventCount() {
        eventCount++;
        countPending();
    }

    public void incrementCustomCount() {
        customCount++;
        countPending();
    }

    private void countPending() {
        // With a limit of 50, the 50th counted event schedules a send; a set sendOnEvent makes the
        // next event schedule one at once, and it is then cleared.
        if (++pendingCount >= chunkEventCount || sendOnEvent) {
            sendOnEvent = false;
            scheduleSend();
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        if (event.getEventType().equals("system_events") && event.getEventName().equals("BACKGROUND") && tracking) {
            scheduleSend();
        }
    }

    /**
     * Events are written on the data store's own thread, so the send waits a moment for the writes
     * queued before it.
     */
    private void scheduleSend() {
        SDKController.getInstance().dispatchToBackgroundThread(sendTask, WRITE_DELAY);
    }

    /**
     * Newest _time among the events; an empty array gives 0, so it never raises upTo.
     */
    private static long lastTime(JSONArray events) {
        long last = 0;
        for (int i = 0; i < events.length(); i++) {
            last = Math.max(last, events.optJSONObject(i).optLong("_time"));
        }
        return last;
    }

    private void send() {
        final SDKController controller = SDKController.getInstance();
        if (!controller.isSDKInitialized()) return;
        AsyncDataStore store = controller.getDataHandler();
        final String sessionId = controller.getSessionId();
        JSONArray events = store.getEventsArray(sessionId);
        // Meta events are read from time 0 to now, so every stored one goes into each chunk until
        // a send is accepted.
        JSONArray metaEvents = store.getMetaEvents(0, System.currentTimeMillis());
        if (events.length() == 0 && metaEvents.length() == 0) return;
        // Only what was read is deleted after the send: events up to the newest one read.
        final long upTo = Math.max(lastTime(events), lastTime(metaEvents));
        pendingCount = 0;
        // Each chunk takes the next number from the per-session counter keyed sessionId +
        // "_chunk".
        final ReportingChunk chunk = new ReportingChunk(sessionId,
                (int) controller.getIncrementalNumberFor(sessionId + "_chunk"), 0, upTo, new JSONArray());
        chunk.addReportingTime(upTo);
        JSONObject payload = new JSONObject();
        try {
            payload.put("app_id", controller.getApplicationID());
            payload.put("session", controller.getSession().getJSONData());
            payload.put("device", controller.getDeviceInfoJson());
            payload.put("app", controller.getAppInfo().getJSONData());
            payload.put("sdk", controller.getEventTracker().toJson());
            payload.put("chunk", chunk.getJSONData());
            payload.put("event_count", eventCount);
            payload.put("custom_count", customCount);
            payload.put("events", events);
            payload.put("meta_events", metaEvents);
            payload.put("user_attributes", controller.getUserAttributes());
            payload.put("session_attributes", controller.getSessionAttributes());
        } catch (JSONException e) {
            // A payload that cannot be built is logged, and nothing is sent or deleted.
            controller.logException("est_send", e);
            return;
        }
        IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                // Any status other than 200 keeps the stored events, so the next send includes
                // them again.
                if (response.getCode() != 200) {
                    Logger.w(TAG, "Chunk not taken: " + response.getCode());
                    return;
                }
                // Deletes by time from 0 to upTo; for example, with events read at times 100 and
                // 250 it deletes up to 250, and rows stored later stay for the next chunk.
                controller.getDataHandler().deleteRange(0, upTo);
                chunk.setSentStatus(true);
                controller.addObserver(chunk);
            }
        };
        // canUseZip chooses the gzip post to gzip_chunk_path; otherwise the plain text goes to
        // chunks_path.
        if (controller.canUseZip()) {
            controller.gzipDataAndPostToServer(controller.getServicePathFor("gzip_chunk_path"), payload.toString(), callback);
        } else {
            controller.postDataToServer(payload.toString(), controller.getServicePathFor("chunks_path"), callback);
        }
    }
}
