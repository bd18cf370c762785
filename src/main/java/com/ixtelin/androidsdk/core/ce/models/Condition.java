/*
 * parse reads one condition config and, unless a sequence holds it back, registers it with
 * ContextEvaluator under its key. Each matching event raises the count, recomputes satisfied and
 * then calls ContextEvaluator.validate with the message id, index and phase, so the message
 * re-checks itself. activate, reset and refresh share this object's monitor with the counting.
 * satisfied is volatile so isSatisfied reads it without the lock.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.EventFilterListener;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * One condition of a message: an event ("details": {"name", "additional_info": attributes it must
 * carry}) of a type ("event_type": app_event, client_event, activity_event, screen_event) that the
 * user did (or, with "type" "didn't", did not do) a number of times ("count_config": {"count",
 * "operator"}). Each change is handed to its message through ContextEvaluator.validate. In a
 * sequence only the first condition listens until the one before it is met ("activate").
 */
class Condition implements EventFilterListener {
    private String messageId;
    private int index;
    private int phase;
    private String key;
    private String prefix;
    private String suffix;
    private String connector;
    private int count;
    private String countOperator;
    private boolean negated;
    private JSONObject requiredAttributes;
    /**
     * Counts events that carried the required attributes; cleared by reset and refresh.
     */
    private int occurrences;
    private volatile boolean satisfied;
    /**
     * Keeps activate from registering twice and reset from deregistering what was never
     * registered.
     */
    private boolean registered;

    public boolean parse(JSONObject json, String messageId, boolean sequenceEnabled, int index) {
        JSONObject details = json.optJSONObject("details");
        String eventName = details != null ? details.optString("name") : json.optString("name");
        // Without a name, parse fails before setting anything.
        if (eventName.isEmpty()) return false;
        this.messageId = messageId;
        this.index = index;
        String type = eventType(json.optString("event_type"));
        // Example: name "purchase" with event_type "app_event" gives "purchase___app_events"; an
        // unknown or missing type gives just "purchase".
        key = type == null ? eventName : eventName + "___" + type;
        requiredAttributes = details != null ? details.optJSONObject("additional_info") : null;
        prefix = json.optString("prefix", "");
        suffix = json.optString("suffix", "");
        connector = json.optString("combine_operator", "AND");
        JSONObject countConfig = json.optJSONObject("count_config");
        // Without count_config the count is 1 and the operator GTE.
        count = countConfig != null ? countConfig.optInt("count", 1) : 1;
        countOperator = countConfig != null ? countConfig.optString("operator", "GTE") : "GTE";
        negated = "didn't".equals(json.optString("type", "did"));
        // A "didn't" condition holds before any event, a "did" one does not.
        satisfied = negated;
        // In a sequence, conditions after the first stay silent until activate is called for them.
        if (!sequenceEnabled || index == 0) activate();
        return true;
    }

    /**
     * Both singular and plural spellings map to the plural type names the registry subscribes to.
     */
    private static String eventType(String conditionType) {
        switch (conditionType) {
            case "app_event":
            case "app_events":
                return "app_events";
            case "client_event":
            case "clt_events":
                return "clt_events";
            case "activity_event":
            case "navigation_events":
                return "navigation_events";
            case "screen_event":
            case "scr_events":
                return "scr_events";
            default:
                return null;
        }
    }

    /**
     * The phase is only passed back in validate; it stays 0 until set.
     */
    public void setPhase(int phase) {
        this.phase = phase;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getConnector() {
        return connector;
    }

    public boolean isSatisfied() {
        return satisfied;
    }

    public synchronized void activate() {
        if (!registered) {
            registered = true;
            ContextEvaluator.getInstance().registerToEventFilter(key, this);
        }
    }

    /**
     * Stops listening and forgets what was counted.
     */
    public synchronized void reset() {
        if (registered) {
            registered = false;
            ContextEvaluator.getInstance().deregisterFromEventFilter(key, this);
        }
        occurrences = 0;
        satisfied = negated;
    }

    /**
     * Counts from zero again, listening as before.
     */
    public synchronized void refresh() {
        // Unlike reset, the registration stays, so counting resumes with the next event.
        occurrences = 0;
        satisfied = negated;
    }

    @Override
    public void onEventReceived(double value, String type, String source, JSONObject additionalInfo) {
        synchronized (this) {
            // An event missing a required attribute is neither counted nor validated.
            if (!hasRequiredAttributes(additionalInfo)) return;
            occurrences++;
            boolean reached = ContextEvaluator.getInstance().compareLongValues(count, occurrences, countOperator);
            // True when reaching the count and negation differ: a "didn't" condition turns false
            // once the count comparison holds.
            satisfied = negated != reached;
        }
        // Called after the lock is released, so ContextEvaluator runs without holding this
        // condition's monitor.
        ContextEvaluator.getInstance().validate(messageId, index, phase);
    }

    private boolean hasRequiredAttributes(JSONObject additionalInfo) {
        if (requiredAttributes == null) return true;
        for (Iterator<String> keys = requiredAttributes.keys(); keys.hasNext(); ) {
            String name = keys.next();
            // Values are compared as strings, so the number 5 matches "5".
            if (additionalInfo == null || !String.valueOf(requiredAttributes.opt(name)).equals(String.valueOf(additionalInfo.opt(name)))) {
                return false;
            }
        }
        return true;
    }
}
