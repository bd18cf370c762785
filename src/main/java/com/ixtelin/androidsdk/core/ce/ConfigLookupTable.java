/*
 * Keeps two maps keyed by message id: the live ConditionalMessage and the action type it was
 * loaded with. load builds or replaces messages and hands each typed config to
 * ContextEvaluator.saveConfig. checkLimits and incrementShowCount look a message up by id and do
 * nothing for an unknown one. clear drops the messages but keeps the types, so a later load whose
 * batch has no "at" still finds each id's type; release drops both. Both maps are concurrent, so
 * lookups may run while load replaces entries.
 */
package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.models.ConditionalMessage;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The messages the evaluator watches, by id: each config loaded becomes a ConditionalMessage whose
 * conditions listen for their events; the configs are kept for the next launch.
 */
class ConfigLookupTable {
    private static final String TAG = "ConfigLookupTable";

    private final ConcurrentHashMap<String, ConditionalMessage> messages = new ConcurrentHashMap<>();
    /**
     * Written only when a message loads successfully; survives clear() and is emptied by
     * release().
     */
    private final ConcurrentHashMap<String, String> actionTypes = new ConcurrentHashMap<>();

    /**
     * {"configs": [...], "at": action type}; a config already loaded is replaced, a disabled one
     * removed.
     */
    public void load(JSONObject mainObject) {
        JSONArray configs = mainObject.optJSONArray("configs");
        if (configs == null) return;
        String batchType = mainObject.optString("at", "");
        for (int i = 0; i < configs.length(); i++) {
            JSONObject config = configs.optJSONObject(i);
            if (config == null) continue;
            String id = config.optString("_id");
            if (id.isEmpty()) continue;
            // The batch's "at" wins; without it the type last recorded for the id is reused, else
            // empty. Example: a batch with "at" "popup" records popup for id x, and a later batch
            // without "at" reloads x as popup.
            String actionType = batchType.isEmpty() ? actionTypes.getOrDefault(id, "") : batchType;
            // The old message is taken out before the new one is built, so when init rejects the
            // new config the id stays absent; that is how a disabled config ends up removed.
            ConditionalMessage old = messages.remove(id);
            if (old != null) old.clearConditionStates();
            ConditionalMessage message = new ConditionalMessage();
            message.setActionTime(actionType);
            if (message.init(config)) {
                messages.put(id, message);
                actionTypes.put(id, actionType);
            } else {
                Logger.w(TAG, "Not watching " + id);
            }
            // A config is stored for the next launch only when a type is known, and then even when
            // init rejected it.
            if (!actionType.isEmpty()) {
                ContentValues values = new ContentValues();
                values.put("uuid", id);
                values.put("type", actionType);
                values.put("config", config.toString());
                ContextEvaluator.getInstance().saveConfig(values);
            }
        }
    }

    /**
     * Called when a condition of the message changed: evaluates that phase of the message.
     */
    public void checkLimits(String messageId, int position, int phase) {
        ConditionalMessage message = messages.get(messageId);
        if (message != null) message.evaluateAt(position, phase);
    }

    /**
     * The message was shown: its count goes up, and the time and session of the last show of its
     * type are kept for ContextEvaluator.isTime.
     */
    public void incrementShowCount(String messageId) {
        ConditionalMessage message = messages.get(messageId);
        if (message == null) return;
        message.recordShownFor(messageId);
        String actionType = message.getActionTime();
        SDKController controller = SDKController.getInstance();
        // elapsedRealtime counts from device boot, so this is not a wall-clock time; an empty type
        // gives the key "_last_ts".
        controller.putLong(actionType + "_last_ts", SystemClock.elapsedRealtime());
        // -1 is stored when no session id is kept.
        controller.putLong(actionType + "_last_ses", controller.getLong("session_id", -1));
    }

    public void clear() {
        for (ConditionalMessage message : messages.values()) message.clearConditionStates();
        messages.clear();
    }

    public void release() {
        clear();
        actionTypes.clear();
    }
}
