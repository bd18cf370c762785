/*
 * Models one message configured from JSON and decides when its events are dispatched. init parses
 * the configuration first and then four condition groups: show, pre-check, terminate and dismiss.
 * Each group keeps its conditions next to an infix token list of parentheses, AND/OR connectors
 * and one Boolean slot per condition. Callers report condition changes through evaluateAt, which
 * runs the group's task directly or, in sequence mode, walks the conditions in order. The tasks
 * re-check eligibility, evaluate the token list with two stacks, dispatch a MessageEvent and reset
 * the slots; the show task also enforces the interval, session, daily and total limits held in
 * FrequencyLimits.
 */
package com.ixtelin.androidsdk.core.ce.models;

import android.content.ContentValues;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EmptyStackException;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConditionalMessage {
    private static final String TAG = "d";
    private final MessageMeta meta = new MessageMeta();
    private final AudienceFilter audience = new AudienceFilter();
    private final ValidityPeriod validity = new ValidityPeriod();
    private final ActionGate actionGate = new ActionGate();
    private final FrequencyLimits frequency = new FrequencyLimits();
    /**
     * Show-group triple: the parsed conditions, the infix token list holding Strings and Boolean
     * slots, and, for the i-th condition, the position of its slot in that list. The terminate,
     * pre-check and dismiss groups below use the same three-list layout.
     */
    private final ArrayList<Condition> conditions = new ArrayList();
    private final ArrayList<Object> conditionValues = new ArrayList();
    private final ArrayList<Integer> conditionIndexes = new ArrayList();
    private final ArrayList<Condition> terminateConditions = new ArrayList();
    private final ArrayList<Object> terminateValues = new ArrayList();
    private final ArrayList<Integer> terminateIndexes = new ArrayList();
    private final ArrayList<Condition> preConditions = new ArrayList();
    private final ArrayList<Object> preValues = new ArrayList();
    private final ArrayList<Integer> preIndexes = new ArrayList();
    private final ArrayList<Condition> dismissConditions = new ArrayList();
    private final ArrayList<Object> dismissValues = new ArrayList();
    private final ArrayList<Integer> dismissIndexes = new ArrayList();
    /**
     * Set while the time_interval pause after a show is running; the show task refuses to dispatch
     * until intervalEndTask clears it.
     */
    private boolean inInterval = false;
    private String messageId;
    /**
     * Cleared after a show under non-SESSION validity and set again by recordShown, so another
     * show waits until the display is recorded.
     */
    private boolean canShow = true;
    /**
     * Shows dispatched since parseConfig last ran; compared against both the remaining total and
     * the per-session limit.
     */
    private int sessionShownCount = 0;
    private String actionTime;
    private SessionConfig sessionConfig;
    /**
     * Per-group sequence flags: when set, conditions must be satisfied in order, and the group's
     * task runs only once the last condition is reached.
     */
    private boolean sequenceEnabled = false;
    private boolean preSequenceEnabled = false;
    private boolean terminateSequenceEnabled = false;
    private boolean dismissSequenceEnabled = false;
    /**
     * Scheduled on the background thread after each show to end the pause.
     */
    private final Runnable intervalEndTask = new Runnable() {
        @Override
        public void run() {
            endInterval();
        }
    };
    private final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            evaluateShow();
        }
    };
    /**
     * Pre-check: when eligible and the pre conditions evaluate true, dispatches PRE_ plus the
     * message type, then puts false back into the slots so the next evaluation starts from all
     * false.
     */
    private final Runnable preCheckTask = new Runnable() {
        @Override
        public void run() {
            if(isEligibleToShow()) {
                if(evaluateConditions(preConditions,preValues,preIndexes)){
                    Logger.debug(TAG, "Pre Check is satisfied " + meta.getName());
                    MessageEvent event = new MessageEvent("PRE_" + meta.getType(), messageId, meta.getName());
                    SDKController.getInstance().dispatchEvent(event);
                    resetConditionValues(preConditions,preValues,preIndexes);
                }
            }
        }
    };

    /**
     * Terminate: on a true terminate expression, dispatches DROP, records the message in mode 2,
     * clears condition states and logs an apx_campaign_terminated app event with the id and name.
     */
    private final Runnable terminateTask = new Runnable() {
        @Override
        public void run() {
            if(isEligibleToShow()) {
                if(evaluateConditions(terminateConditions,terminateValues,terminateIndexes)) {
                    Logger.debug(TAG, "Term Check is satisfied "+meta.getName());
                    MessageEvent event = new MessageEvent("DROP", messageId, meta.getName());
                    SDKController.getInstance().dispatchEvent(event);

                    //Expire this message
                    recordShown(messageId, 2);
                    clearConditionStates();
                    Attributes attributes = new Attributes();
                    attributes.putAttribute("id", messageId);
                    attributes.putAttribute("message_name", meta.getName());
                    IxtelinSDK.logAppEvent("apx_campaign_terminated", attributes);
                    resetConditionValues(terminateConditions,terminateValues,terminateIndexes);
                }
            }
        }
    };

    /**
     * Dismiss uses isReadyForDisplay, which skips the already-shown check, so it can fire while an
     * action is on screen; it dispatches DISMISS_ plus the message type.
     */
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            if(isReadyForDisplay()) {
                if(evaluateConditions(dismissConditions,dismissValues,dismissIndexes)) {
                    Logger.debug(TAG, "Dismiss Check is satisfied "+meta.getName());
                    MessageEvent event = new MessageEvent("DISMISS_" + meta.getType(), messageId, meta.getName());
                    SDKController.getInstance().dispatchEvent(event);
                    resetConditionValues(dismissConditions,dismissValues,dismissIndexes);
                }
            }
        }
    };

    public ConditionalMessage() {
    }

    /**
     * Every gate must pass: the validity period is active, the audience is enabled and matches the
     * current user and session attributes, the action gate is open, the optional session config is
     * valid, and ContextEvaluator reports no action being shown.
     */
    private boolean isEligibleToShow() {
        SDKController sdkController = SDKController.getInstance();
        JSONObject userAttributes = sdkController.getUserAttributes();
        JSONObject sessionAttributes = sdkController.getSessionAttributes();

        boolean isAudienceSatisfied = audience.matches(userAttributes, sessionAttributes);
        if (!validity.isActive() || !audience.isEnabled() || !isAudienceSatisfied) {
            return false;
        } else if (!actionGate.isOpen()) {
            return false;
        } else if (sessionConfig != null && !sessionConfig.isValid()) {
            Logger.e(TAG, "Cur Event Check failed", null);
            return false;
        }
        else if(ContextEvaluator.getInstance().isActionBeingShown()) {
            Logger.e(TAG, "An action already being shown, can't show " + meta.getName(), null);
            return false;
        }
        return true;
    }

    /**
     * Same gates as isEligibleToShow, minus the check for an action already being shown.
     */
    private boolean isReadyForDisplay() {
        SDKController sdkController = SDKController.getInstance();
        JSONObject userAttributes = sdkController.getUserAttributes();
        JSONObject sessionAttributes = sdkController.getSessionAttributes();

        boolean isAudienceSatisfied = audience.matches(userAttributes, sessionAttributes);
        if (!validity.isActive() || !audience.isEnabled() || !isAudienceSatisfied) {
            return false;
        } else if (!actionGate.isOpen()) {
            return false;
        } else if (sessionConfig != null && !sessionConfig.isValid()) {
            Logger.e(TAG, "Cur Event Check failed", null);
            return false;
        }
        return true;
    }

    /**
     * Builds one group: copies the JSON items, sorts them by their sequence value when sequence
     * mode is on (a missing value sorts as 0), then parses each item into a Condition tagged with
     * the phase.
     */
    private void parseConditions(int phase, JSONArray jsonArray, ArrayList<Condition> conditions, ArrayList<Object> values, ArrayList<Integer> indexes, boolean sequenceEnabled) throws JSONException {
        conditions.clear();
        ArrayList<JSONObject> items = new ArrayList();
        int size1 = jsonArray.length();
        for(int i=0;i<size1;i++){
            items.add(jsonArray.getJSONObject(i));
        }
        if(sequenceEnabled) {
            Collections.sort(items, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject jsonObject1, JSONObject jsonObject2) {
                    int a = jsonObject1.optInt("sequence");
                    int b = jsonObject2.optInt("sequence");
                    return (a < b) ? -1 : ((a == b) ? 0 : 1);
                }
            });
        }
        int i;
        int size = items.size();
        for (i = 0; i < size; i++) {
            Condition con = new Condition();
            if(con.parse(items.get(i), messageId,sequenceEnabled,i)) {
                con.setPhase(phase);
                conditions.add(i, con);
                // Tokens are kept in infix order; each condition gets a boolean slot
                // whose position is remembered so its result can be updated later
                String tokens = con.getPrefix();
                if (!tokens.isEmpty()) {
                    String[] arr1 = tokens.split(" ");
                    Collections.addAll(values, arr1);
                }
                // Example: two conditions with prefixes ( and empty, suffixes empty and ), and
                // connector AND on the first produce the tokens (, false, AND, false, ) with
                // indexes 1 and 3.
                values.add(false);
                indexes.add(values.size()-1);
                tokens = con.getSuffix();
                if (!tokens.isEmpty()) {
                    String[] arr2 = tokens.split(" ");
                    Collections.addAll(values, arr2);
                }
                // The connector is appended after every condition except the last, joining it to
                // the one that follows.
                if(i != size-1)
                    values.add(con.getConnector());
            }
        }
        // In sequence mode, leading conditions that already report satisfied are replayed through
        // evaluateAt in order, stopping at the first unsatisfied one.
        if(sequenceEnabled) {
            for(i=0;i<size;i++){
                Condition condition = conditions.get(i);
                if(condition.isSatisfied())
                    evaluateAt(i,phase);
                else
                    break;
            }
        }
    }

    /**
     * Persists a display only for non-SESSION validity; SESSION messages keep their counts in
     * memory. Mode 0 adds one show. Mode 2 increments until the shown count exceeds the remaining
     * count: shown 0 with remaining 3 takes four increments, ending at 4. canShow is set again in
     * either mode.
     */
    private void recordShown(String uuid, int mode) {
        String validityMode = frequency.getValidity();
        if (!validityMode.equals("SESSION")) {
            canShow = true;
            if (mode == 0) {
                frequency.incrementShown();
            } else if(mode == 2) {
                int min = frequency.getRemainingCount();
                while(frequency.getShownCount() <= min) frequency.incrementShown();
            }
            String currDate = SDKController.getInstance().getDateTimeUtils().getDateString(new Date());
            ContentValues values = new ContentValues();
            values.put("uuid", uuid);
            values.put("date", currDate);
            // The stored count is the daily count when a finite day limit applies, otherwise the
            // total shown count.
            int max = frequency.getDayLimit();
            values.put("count", frequency.isDayBased() && max != Integer.MAX_VALUE ?
                    frequency.getDailyShownCount() : frequency.getShownCount());
            ContextEvaluator.getInstance().saveCount(values);
        }
    }

    /**
     * Resets each condition, then empties the list.
     */
    private void resetConditions(ArrayList<Condition> conditions) {
        for (int i = 0, size = conditions.size(); i < size; i++) {
            Condition con = conditions.get(i);
            con.reset();
        }
        conditions.clear();
    }

    /**
     * Without sequence mode, the operation runs on every report. In sequence mode it acts only
     * when the condition at index is satisfied and its predecessor, if any, is satisfied too. It
     * then activates the next condition; when index is the last position, get throws and the catch
     * runs the operation instead. An out-of-range index does nothing.
     */
    private void checkSequence(ArrayList<Condition> conditions, Runnable operation, int index, boolean sequenceEnabled) {
        if(sequenceEnabled) {
            try {
                Condition prev;
                Condition con = conditions.get(index);
                if(con != null && con.isSatisfied()) {
                    if(index > 0) {
                        try {
                            prev = conditions.get(index - 1);
                            if (prev != null && !prev.isSatisfied())
                                return;
                        } catch (IndexOutOfBoundsException e1) {
                            //No previous condition
                        }
                    }
                    try {
                        Condition next = conditions.get(index + 1);
                        if (next != null)
                            next.activate();
                    } catch (IndexOutOfBoundsException e2) {
                        operation.run();
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                //Position out of range
            }
        }
        else operation.run();
    }

    /**
     * Combines the top two operands, the later one popped first; with fewer than two operands the
     * operator is dropped.
     */
    private void applyOperator(Stack<Boolean> operands, String operator) {
        if (operands.size() >= 2) {
            Boolean b2 = operands.pop();
            Boolean b1 = operands.pop();
            Boolean result = operator.equals("AND") ? b1 && b2 : b1 || b2;
            operands.push(result);
        }

    }

    /**
     * Copies each condition's current result into its Boolean slot by position, then evaluates the
     * whole token list.
     */
    private boolean evaluateConditions(ArrayList<Condition> conditions, ArrayList<Object> values, ArrayList<Integer> indexes){
        for (int i = 0, size = conditions.size(); i < size; i++) {
            int index = indexes.get(i);
            values.remove(index);
            values.add(index, conditions.get(i).isSatisfied());
        }
        return evaluateExpression(values.toArray());
    }

    /**
     * Evaluates the infix tokens left to right with an operator stack and an operand stack. Each
     * pushed Boolean combines at once with a pending AND or OR, so only parentheses give
     * precedence. Example: (, true, OR, false, ), AND, true reduces the group to true, then true
     * AND true gives true.
     */
    private boolean evaluateExpression(Object[] values) {
        Stack<String> operators = new Stack();
        Stack<Boolean> operands = new Stack();
        try {
            for (Object value : values) {
                if (value instanceof String) {
                    switch ((String) value) {
                        case "(":
                        case "AND":
                        case "OR":
                            operators.push((String) value);
                            break;
                        // A closing parenthesis reduces back to its opening one, then applies any
                        // operator that was waiting before the group.
                        case ")":
                            while (true) {
                                String operator = operators.pop();
                                if (operator.equals("("))
                                    break;
                                applyOperator(operands, operator);
                            }
                            if (!operators.empty() && !operators.peek().equals("("))
                                applyOperator(operands, operators.pop());
                            break;
                    }
                } else if (value instanceof Boolean) {
                    operands.push((Boolean) value);
                    if (operators.size() >= 1 && !operators.peek().equals("(")) {
                        String operator = operators.pop();
                        if (operator.equals("AND") || operator.equals("OR"))
                            applyOperator(operands, operator);
                    }
                }
                else throw new IllegalArgumentException("Invalid type: " + value);

            }
            // A leftover of one operator and two operands is combined here. Any other leftover
            // shape, or popping an empty stack, yields false.
            if (operators.size() == 1 && operands.size() == 2) {
                Boolean b2 = operands.pop();
                Boolean b1 = operands.pop();
                String operator = operators.pop();
                return operator.equals("AND") ? b1 && b2 : (operator.equals("OR") ? b1 || b2 : false);
            } else if (operands.size() == 1 && operators.empty()) {
                return operands.pop();
            }
            return false;
        }catch(EmptyStackException e){
            return false;
        }finally {
            operands.clear();
            operators.clear();
        }
    }

    private void endInterval() {
        inInterval = false;
    }

    /**
     * Runs when the show group passes. It logs an evaluation event for context-only messages and
     * clears the slots, then checks the interval, total, session and daily limits in that order
     * before the timing check and dispatch.
     */
    private void evaluateShow(){
        try {
            SDKController controller = SDKController.getInstance();
            if(!isEligibleToShow()) {
                return;
            }
            if(evaluateConditions(conditions,conditionValues,conditionIndexes)) {
                Logger.i(TAG, "onConditionSatisfied: " + meta.getName());
                if(meta.isOnlyContext()){
                    Attributes attributes = new Attributes();
                    attributes.putAttribute("id", messageId);
                    attributes.putAttribute("message_name", meta.getName());
                    JSONObject metaAttrs = meta.getAttributes();
                    if(metaAttrs != null && metaAttrs.length() > 0){
                        attributes.putAttributes(metaAttrs);
                    }
                    controller.logAppEvent(null, "apx_context_evaluated", attributes);
                }
                resetConditionValues(conditions,conditionValues,conditionIndexes);
                // remainingCount is fixed at load as count minus stored shows, so count 5 with 3
                // stored allows 2 shows this session. A blocked show clears condition states only
                // when canShow is still true.
                if (inInterval || !canShow || sessionShownCount >= frequency.getRemainingCount()) {
                    if (inInterval) {
                        Logger.e(TAG, "Interval Break is not completed yet", null);
                    } else if (canShow) {
                        Logger.e(TAG, "Maximum display limit exhausted for: " + messageId, null);
                        clearConditionStates();
                    }
                } else if (sessionShownCount >= frequency.getSessionLimit()) {
                    Logger.e(TAG, "Maximum limit reached per session", null);
                    clearConditionStates();
                } else {
                    int currCount = frequency.getDailyShownCount();
                    int max = frequency.getDayLimit();
                    if(frequency.isDayBased() && max != Integer.MAX_VALUE && currCount >= max) {
                        Logger.e(TAG, "Maximum limit reached per day", null);
                        clearConditionStates();
                        return;
                    }
                    String validityMode = frequency.getValidity();
                    // SESSION messages skip the ContextEvaluator timing check on actionTime.
                    if(validityMode.equals("SESSION") || ContextEvaluator.getInstance().isTime(actionTime)) {
                        MessageEvent event = new MessageEvent(meta.getType(), messageId, meta.getName());
                        controller.dispatchEvent(event);
                        // Non-SESSION messages stay blocked until recordShown sets canShow again.
                        if (!validityMode.equals("SESSION")) canShow = false;
                        sessionShownCount++;
                        // The interval flag blocks shows until intervalEndTask runs after
                        // time_interval. If scheduling throws, the interval ends at once so later
                        // shows are not blocked.
                        inInterval = true;
                        try {
                            controller.dispatchToBackgroundThread(intervalEndTask, frequency.getTimeInterval());
                        } catch (Exception e) {
                            controller.logException("cfgi_handler", e);
                            endInterval();
                        }
                    }else {
                        Logger.e(TAG, "Not the right time to act", null);
                    }
                }
            }
        } catch (Exception e) {
            SDKController.getInstance().logException("vACs", e);
        }
    }

    /**
     * Calls refresh on each condition of one group without emptying the list.
     */
    private void refreshConditions(ArrayList<Condition> conditions) {
        int size = conditions.size();
        for (int i = 0; i < size; i++) {
            conditions.get(i).refresh();
        }
    }

    /**
     * Puts false back into every slot so the next evaluation reflects only later reports; the
     * Condition objects themselves are not reset here.
     */
    private void resetConditionValues(ArrayList<Condition> conditions,ArrayList<Object> values, ArrayList<Integer> indexes) {
        for (int i = 0, size = conditions.size(); i < size; i++) {
            int index = indexes.get(i);
            values.remove(index);
            values.add(index, false);
        }
    }

    /**
     * Must run after parseConfig, which sets messageId and the show-group sequence flag used here.
     * conditions and terminate_info are required and throw when absent; pre_cs and dismiss_info
     * are optional. On failure, all four condition lists are emptied.
     */
    private boolean parseConditionSets(JSONObject reader) {
        try {
            clearConditionStates();

            JSONArray conditions = reader.getJSONArray("conditions");
            parseConditions(0,conditions,this.conditions,conditionValues,conditionIndexes,sequenceEnabled);

            conditions = reader.optJSONArray("pre_cs");
            if(conditions != null) {
                boolean sequenceEnabled = reader.optBoolean("pre_cs_seq_enabled",false);
                preSequenceEnabled = sequenceEnabled;
                parseConditions(1,conditions,preConditions,preValues,preIndexes,sequenceEnabled);
            }

            JSONObject terminateInfo = reader.getJSONObject("terminate_info");
            conditions = terminateInfo.optJSONArray("conditions");
            if(conditions != null) {
                boolean sequenceEnabled = terminateInfo.optBoolean("sequence_enabled",false);
                terminateSequenceEnabled = sequenceEnabled;
                parseConditions(2,conditions,terminateConditions,terminateValues,terminateIndexes,sequenceEnabled);
            }

            JSONObject dismissInfo = reader.optJSONObject("dismiss_info");
            if(dismissInfo != null) {
                conditions = dismissInfo.optJSONArray("conditions");
                if(conditions != null) {
                    boolean sequenceEnabled = dismissInfo.optBoolean("sequence_enabled",false);
                    dismissSequenceEnabled = sequenceEnabled;
                    parseConditions(3,conditions,dismissConditions,dismissValues,dismissIndexes,sequenceEnabled);
                }
            }
            return true;
        } catch (JSONException | IndexOutOfBoundsException e) {
            SDKController.getInstance().logException("cfgi_rtm_init", e);
            conditions.clear();
            preConditions.clear();
            terminateConditions.clear();
            dismissConditions.clear();
            return false;
        }
    }

    /**
     * Resets the per-session counters, then rejects the config in any of these cases: it is
     * disabled, min_version exceeds 158, _id is empty, the validity dates do not match, no shows
     * remain, today's count has reached the day limit, a day or session limit is below 1, or the
     * audience fails to parse. A missing required object throws and also yields false.
     */
    private boolean parseConfig(JSONObject reader) {
        try {
            canShow = true;
            sessionShownCount = 0;
            inInterval = false;

            if (!reader.optBoolean("enabled")) {
                return false;
            } else if (158 < reader.optInt("min_version", -1)) {
                Logger.e(TAG, "Minimum version check failed", null);
                return false;
            } else {
                String value = reader.optString("_id");
                if (value.isEmpty()) {
                    return false;
                } else {
                    messageId = value;

                    meta.parse(reader.getJSONObject("meta"));
                    if (!validity.parse(reader)) {
                        Logger.e(TAG, "Configuration is not in fall between provided dates", null);
                        return false;
                    }

                    frequency.loadFrequency(reader.getJSONObject("frequency"), value);
                    // Example: count 3 with 3 stored shows leaves 0, so the message is rejected.
                    if (frequency.getRemainingCount() < 1) {
                        Logger.e(TAG, "Frequency count reached it's maximum", null);
                        return false;
                    } else {
                        int max = frequency.getDayLimit();
                        int currCount = frequency.getDailyShownCount();
                        if(currCount >= max){
                            Logger.e(TAG, "Maximum limit reached per day", null);
                            return false;
                        } else if (max < 1  || frequency.getSessionLimit() < 1) {
                            Logger.e(TAG, "Count can't be zero", null);
                            return false;
                        } else if (!audience.parse(reader.getJSONObject("audience"))) {
                            Logger.e(TAG, "Invalid config", null);
                            return false;
                        } else {
                            actionGate.parse(reader);
                            JSONArray jsonArray = reader.optJSONArray("ses_cfg");
                            if(jsonArray != null) {
                                sessionConfig = new SessionConfig();
                                sessionConfig.parse(jsonArray);
                            }
                            sequenceEnabled = reader.optBoolean("sequence_enabled");
                            return true;
                        }
                    }
                }
            }
        } catch (JSONException | ParseException e) {
            SDKController.getInstance().logException("cfgi_rtm_init", e);
            return false;
        }
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    /**
     * Entry point for condition changes. Phase 0 maps to show, 1 to pre-check, 2 to terminate and
     * 3 to dismiss; any other phase is ignored. Synchronized on this instance, so concurrent
     * reports are handled one at a time.
     */
    public synchronized void evaluateAt(int pos, int phase) {
        ArrayList<Condition> conditions;
        boolean sequenceEnabled;
        Runnable operation;
        if (phase == 0) {
            conditions = this.conditions;
            operation = showTask;
            sequenceEnabled = this.sequenceEnabled;
        }
        else if (phase == 1) {
            conditions = preConditions;
            operation = preCheckTask;
            sequenceEnabled = preSequenceEnabled;
        }
        else if (phase == 2) {
            conditions = terminateConditions;
            operation = terminateTask;
            sequenceEnabled = terminateSequenceEnabled;
        }
        else if (phase == 3) {
            conditions = dismissConditions;
            operation = dismissTask;
            sequenceEnabled = dismissSequenceEnabled;
        }
        else {
            return;
        }
        checkSequence(conditions,operation,pos,sequenceEnabled);
    }

    /**
     * parseConditionSets runs only after parseConfig succeeds, because && stops at the first
     * failure.
     */
    public boolean init(JSONObject jsonObject) {
        if (parseConfig(jsonObject)
                && parseConditionSets(jsonObject)) {
            return true;
        } else {
            Logger.e(TAG, "Failed to initialize the config item", null);
            return false;
        }
    }

    /**
     * Records one display for the given uuid in mode 0.
     */
    public void recordShownFor(String uuid) {
        recordShown(uuid, 0);
    }

    public String getActionTime() {
        return actionTime;
    }

    /**
     * Resets and empties the show, terminate and pre-check groups.
     */
    public void clearConditionStates() {
        resetConditions(conditions);
        resetConditions(terminateConditions);
        resetConditions(preConditions);
    }

    /**
     * Refreshes the show, pre-check and terminate groups.
     */
    public void refreshAll(){
        refreshConditions(conditions);
        refreshConditions(preConditions);
        refreshConditions(terminateConditions);
    }
}
