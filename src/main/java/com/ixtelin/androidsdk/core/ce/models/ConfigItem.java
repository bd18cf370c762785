/*
 * Evaluates one campaign configuration: it parses the JSON, rejects it when it is disabled, needs
 * a newer SDK, falls outside its schedule, has reached a frequency limit or fails the audience
 * filter, and then registers validator groups for action, pre, terminate, dismiss and termination
 * conditions. Each group is initialized through ApxUtils with this object as callback. evaluate
 * routes a group's condition type to a Runnable that checks the group's expression and dispatches
 * MessageEvents through SDKController. initialize must succeed before any evaluation.
 * updateShowCount is called after a display to update counts and set up time- or event-based
 * termination.
 */
package com.ixtelin.androidsdk.core.ce.models;

import android.content.ContentValues;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This object is passed as the callback to every ApxUtils.initializeConditionsFor call. Its
 * evaluate, incrementResetCount and reset overrides are the entry points of that callback
 * interface.
 */
public class ConfigItem implements ApxUtils.ConditionCallback {
    private static final String TAG = "ConfigItem";

    /**
     * Set from the config's "_id" in parseConfig and null before that; it is the key for every
     * ContextEvaluator lookup and every dispatched event.
     */
    public String uuid;

    // Terminate Settings
    private JSONArray terminateConditions;
    /**
     * The required "terminate_info" object; its "conditions" array, when present, builds the type
     * 2 terminate group.
     */
    private JSONObject terminateInfo;
    /**
     * The same "terminate_info" object, used by initializeTerminationConditions only when that
     * object has no conditions array or an empty one.
     */
    private JSONObject terminateSettings;
    /**
     * Number of days after the first show before conditionSatisfiedTask terminates the campaign;
     * applied only when the time-based type is "relative".
     */
    private int timeToLiveDays;
    private String timeBasedType;
    private boolean timeBasedEnabled = false;
    /**
     * Set once the termination group has been built, so later calls to
     * initializeTerminationConditions do nothing.
     */
    private boolean terminationInitialized = false;
    private final TerminationConfig terminationConfig = new TerminationConfig();

    private final MetaInfo metaInfo = new MetaInfo();
    private final AudienceFilter audience = new AudienceFilter();
    private final ValidityConfig validity = new ValidityConfig();
    private final RetentionConfig retentionCriteria = new RetentionConfig();
    private final FrequencyConfig frequency = new FrequencyConfig();
    /**
     * Created only when the config has "ses_cfg"; null means no session event check is applied.
     */
    private EventCheck curEventCheck;

    /**
     * True from a display until resetIntervalTask runs after the frequency interval; while true,
     * conditionSatisfiedTask dispatches nothing.
     */
    private boolean inInterval = false;
    /**
     * Resets to 0 in parseConfig and grows in saveCount2 for each counted show; it is compared
     * with the overall count and the session limit.
     */
    private int sessionShowCount = 0;

    /**
     * Action validators (type 0); conditionResults and conditionIndexes are the parallel result
     * and index buffers handed to ApxUtils with them.
     */
    private final ArrayList<ConditionValidator> conditions = new ArrayList<>();
    private final ArrayList<Object> conditionResults = new ArrayList<>();
    private final ArrayList<Integer> conditionIndexes = new ArrayList<>();

    /**
     * Terminate group (type 2), built from terminate_info conditions; when satisfied it drops the
     * campaign.
     */
    private final ArrayList<ConditionValidator> terminateValidators = new ArrayList<>();
    private final ArrayList<Object> terminateResults = new ArrayList<>();
    private final ArrayList<Integer> terminateIndexes = new ArrayList<>();

    /**
     * Pre-check group (type 1), built from "pre_cs".
     */
    private final ArrayList<ConditionValidator> preConditions = new ArrayList<>();
    private final ArrayList<Object> preResults = new ArrayList<>();
    private final ArrayList<Integer> preIndexes = new ArrayList<>();

    /**
     * Dismiss group (type 3); remove() does not touch it, so initializeConditions unregisters it
     * separately.
     */
    private final ArrayList<ConditionValidator> dismissValidators = new ArrayList<>();
    private final ArrayList<Object> dismissResults = new ArrayList<>();
    private final ArrayList<Integer> dismissIndexes = new ArrayList<>();

    /**
     * Sequencing for action conditions only; it comes from the sequence type or the legacy flag
     * and is forced off for badge and cards conditions built here.
     */
    private boolean respectSequence = false;
    private boolean preSequenceEnabled = false;
    private boolean terminateSequenceEnabled = false;
    /**
     * Applies to the type 4 termination group built from TerminationConfig, while
     * terminateSequenceEnabled applies to the type 2 group from terminate_info conditions.
     */
    private boolean terminationSequenceEnabled = false;
    private boolean dismissSequenceEnabled = false;
    /**
     * Besides turning on respectSequence, the value "strictly_ordered" also passes true as the
     * last argument to ApxUtils.
     */
    private String sequenceType = "unordered";
    private String displayType = "";
    private String activityName = "";
    private String actionType;

    /**
     * Defaults to true when the key is absent; with no action conditions and a known activity, it
     * makes initializeConditions synthesize screen and activity conditions.
     */
    private boolean noContextEnabled = false;
    /**
     * Counts incrementResetCount calls until they reach the number of action validators.
     */
    private int resetCount = 0;

    private boolean acrossSessions = false;
    private boolean timeBasedPresent = false;

    public void setTimeBasedConditionPresent(boolean timeBasedPresent) {
        this.timeBasedPresent = timeBasedPresent;
    }

    /**
     * Type 4 termination validators; evaluateConditions appends into terminationResults, which
     * checkTerminationEvents clears after each run.
     */
    private final ArrayList<ConditionValidator> terminationValidators = new ArrayList<>();
    private final ArrayList<Object> terminationResults = new ArrayList<>();

    /**
     * Maps stored display names to external ones, e.g. "inline" becomes "tooltip" and "cards"
     * becomes "embed-card"; any other value, including the empty default, is returned unchanged.
     */
    public String getDisplayType() {
        if ("inline".equals(displayType)) return "tooltip";
        if ("cards".equals(displayType)) return "embed-card";
        return displayType;
    }

    public void setActionType(String actionType){this.actionType = actionType;}
    public String getActionType() {
        return this.actionType;
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    /**
     * Unregisters and drops the action validators, then empties their buffers so stored indexes no
     * longer point into old results.
     */
    public void clearActionConditionValidatorsState() {
        clearList(conditions);
        conditionIndexes.clear();
        conditionResults.clear();
    }

    public String getSequenceType() {
        return sequenceType;
    }

    /**
     * Records the show time and, on the first show only (no first-shown time stored yet), stores
     * the first show. It always ends by trying to set up the termination group, which is a no-op
     * once that group is built.
     */
    public void updateLastShownAndInitializeConditions(final String uuid) {
        try {
            ContextEvaluator.getInstance().updateLastShown(uuid);
            if (ContextEvaluator.getInstance().getFirstShown(uuid) == 0) {
                ApxUtils.setFirstShown(uuid, displayType, activityName);

                // For badges and cards, the configured action conditions are reset, unregistered
                // and replaced by one screen_event and one activity_event condition on
                // activityName. These are initialized unordered.
                if (displayType != null && (displayType.equals("badge") || displayType.equals("cards"))) {
                    for (ConditionValidator validator : this.conditions) {
                        validator.resetState();
                    }
                    clearList(this.conditions);
                    respectSequence = false;
                    conditionIndexes.clear();
                    conditionResults.clear();
                    JSONArray conditions = new JSONArray();
                    conditions.put(buildEventCondition("screen_event", "", activityName));
                    conditions.put(buildEventCondition("activity_event", activityName, activityName));
                    ApxUtils.initializeConditionsFor(0, conditions, this.conditions, conditionResults, conditionIndexes, uuid, respectSequence, acrossSessions, this, false,true,displayType, false);
                }
            }
        } catch (final JSONException e) {
            // Only building the JSON conditions throws here; termination setup below still runs
            // after the error is logged.
            Logger.e(TAG, "Unable to prepare screen and activity event conditions , unable to show badge " + e.getMessage(), null);
        }
        initializeTerminationConditions();
    }

    /**
     * Reads the stored termination_state for this uuid and display type from activity rows not
     * marked terminated, and builds a screen and activity condition pair on the first value found.
     * With no row it returns an empty array, and initializeConditions then keeps the configured
     * conditions.
     */
    private JSONArray buildActivityEvents(final String displayType) throws JSONException {
        final JSONArray conditions = new JSONArray();
        final ArrayList<String> terminationState = ContextEvaluator.getInstance().getColumnFromTable("activity", "termination_state", " where uuid = ? and display_type = ? and terminated != ?", new String[]{uuid, displayType, "1"});
        if (!terminationState.isEmpty()) {
            conditions.put(buildEventCondition("screen_event", "", terminationState.get(0)));
            conditions.put(buildEventCondition("activity_event", terminationState.get(0), terminationState.get(0)));
        }
        return conditions;
    }

    /**
     * A campaign already marked terminated is skipped. Otherwise the termination expression is
     * evaluated; when it holds, the campaign is persisted as terminated, DISMISS_<message type>
     * and then DROP are dispatched, and the reason "event_satisfied" is logged.
     */
    private void checkTerminationEvents() {
        if (ContextEvaluator.getInstance().isTerminated(uuid) == 1) {
            return;
        }

        if (evaluateConditions(terminationValidators, terminationResults)) {
            ApxUtils.setTerminated(uuid);
            SDKController.getInstance().dispatchEvent(new MessageEvent("DISMISS_" + metaInfo.getMessageType() ,uuid, metaInfo.getName()));
            SDKController.getInstance().dispatchEvent(new MessageEvent("DROP" ,uuid, metaInfo.getName()));
            Logger.debug(TAG, "Termination Condition Satisfied: " + metaInfo.getName());
            ApxUtils.logNudgeTerminated(uuid, metaInfo, getDisplayType(), "event_satisfied");
        }

        // Cleared whether or not the expression held, because evaluateConditions appends to this
        // list; leftovers would shift the next run's expression.
        terminationResults.clear();
    }

    /**
     * Builds a synthetic "did" condition: the named event must occur at least once (count 1,
     * operator GTE) within time bounds 0 to 6000000, with sequence -1, an OR combine and an
     * app_start trigger. The activity argument is empty for screen events; the timeBounds and
     * additionalInfo objects are shared by the condition and its trigger.
     */
    private JSONObject buildEventCondition(final String eventType, final String activity, final String eventName) throws JSONException {
        final JSONObject condition = new JSONObject();
        condition.put("event_type", eventType);
        condition.put("type", "did");
        condition.put("sequence", -1);
        final JSONObject timeBounds = new JSONObject();
        timeBounds.put("lower", 0);
        timeBounds.put("upper", 6000000);
        condition.put("time_bounds", timeBounds);

        final JSONObject countConfig = new JSONObject();
        countConfig.put("count", 1);
        countConfig.put("operator", "GTE");
        condition.put("count_config", countConfig);

        condition.put("combine_operator", "OR");
        condition.put("activity", activity);

        final JSONObject details = new JSONObject();
        details.put("name", eventName);
        final JSONObject additionalInfo = new JSONObject();
        details.put("additional_info", additionalInfo);
        condition.put("details", details);

        final JSONObject trigger = new JSONObject();
        trigger.put("event_type", "app_start");
        trigger.put("activity", "");
        final JSONObject triggerDetails = new JSONObject();
        triggerDetails.put("name", "");
        triggerDetails.put("additional_info", additionalInfo);
        trigger.put("details", triggerDetails);
        trigger.put("time_bounds", timeBounds);
        condition.put("trigger", trigger);
        return condition;
    }

    /**
     * Calls resetValues on each validator but keeps it registered, unlike clearList.
     */
    private void resetList(ArrayList<ConditionValidator> validators) {
        int size = validators.size();

        for (int i = 0; i < size; ++i) {
            validators.get(i).resetValues();
        }
    }

    public ValidityConfig getValidityConfig() {
        return validity;
    }

    /**
     * Returns false at the first failed check, and most failures are logged as non-eligible with a
     * reason. Order matters: uuid and metaInfo are set before parseDisplayInfo, which reads the
     * campaign version and message type, and before any logging that needs them. Both in-memory
     * show counters are reset first.
     */
    private boolean parseConfig(JSONObject data) {
        try {
            sessionShowCount = 0;
            inInterval = false;
            if (!data.optBoolean("enabled")) {
                return false;
            }

            // A missing min_version gives -1 and always passes; any value above 180 rejects the
            // config.
            int minRequiredVersion = data.optInt("min_version", -1);
            if (180 < minRequiredVersion) {
                Logger.e(TAG, "Minimum version check failed", null);
                ApxUtils.logNonEligibleUser(metaInfo, uuid, "Minimum version check failed");
                return false;
            }

            final String cfgId = data.optString("_id");
            // A missing "_id" gives an empty string and rejects the config without changing uuid.
            if (cfgId.isEmpty()) {
                return false;
            }
            uuid = cfgId;
            acrossSessions = data.optBoolean("across_sessions", false);

            // getJSONObject throws for a missing "meta" or "frequency" or "audience" object; the
            // catch below turns that into a false result.
            metaInfo.initialize(data.getJSONObject("meta"));
            parseDisplayInfo(data);

            if (!validity.isWithinSchedule(data)) {
                Logger.e(TAG, "Configuration is not in fall between provided dates", null);
                ApxUtils.logNonEligibleUser(metaInfo, cfgId, "not in the scheduled time");
                return false;
            }

            frequency.parse(data.getJSONObject("frequency"), cfgId);

            // A frequency count below 1 is treated as the overall limit already reached.
            if (frequency.getCount() < 1) {
                Logger.e(TAG, "Frequency count reached it's maximum", null);
                ApxUtils.logNonEligibleUser(metaInfo, cfgId, "Overall limit reached");
                return false;
            }

            // For example, a day limit of 3 with 3 shows today is rejected here. A day limit of 0
            // with 0 shows is also rejected here, before the zero check below.
            int maxCount = frequency.getDayLimit();
            int curDayCount = frequency.getDayCount();
            if(curDayCount >= maxCount) {
                Logger.e(TAG, "Maximum limit reached", null);
                ApxUtils.logNonEligibleUser(metaInfo, cfgId, "Day limit reached");
                return false;
            }

            // A session limit below 1 also rejects the config, but without an eligibility log
            // entry.
            if (maxCount < 1 || frequency.getSessionLimit() < 1) {
                Logger.e(TAG, "Count can't be zero", null);
                return false;
            }

            final ValidationResult vr = audience.parse(data.getJSONObject("audience"));
            if (!vr.isValid()) {
                Logger.e(TAG, "Invalid config", null);
                ApxUtils.logNonEligibleUser(metaInfo, cfgId, vr.getReason());
                return false;
            }

            retentionCriteria.parse(data);

            final JSONArray sesConf = data.optJSONArray("ses_cfg");
            if (sesConf != null) {
                curEventCheck = new EventCheck();
                curEventCheck.parse(sesConf);
            }

            // With v2 conditions, any sequence type other than "unordered" enables sequencing,
            // e.g. "strictly_ordered" makes respectSequence true; legacy configs use
            // "sequence_enabled", which defaults to false.
            if (data.optBoolean("enable_conditions_v2") && data.has("conditions_v2")) {
                sequenceType = data.optString("sequence_type", "unordered");
                respectSequence = !sequenceType.equals("unordered");
            } else {
                respectSequence = data.optBoolean("sequence_enabled");
            }

            Logger.debug(TAG, "Respect Sequence For Conditions of config " + cfgId + " " + respectSequence);
        } catch (final JSONException | ParseException e) {
            SDKController.getInstance().logException("cfgi_rtm_init", e);
            return false;
        }
        return true;
    }

    private void resetInterval() {
        inInterval = false;
    }

    /**
     * Rebuilds every validator group from the config and returns false on a JSON or index error.
     * Condition types 0 to 3 passed to ApxUtils here match the cases handled in evaluate.
     */
    private boolean initializeConditions(JSONObject data) {
        try {
            // Unregisters the old action, terminate and pre validators first, so re-initializing
            // never leaves stale listeners registered. Dismiss validators are not included in
            // remove(), so they are unregistered and cleared right after it.
            remove();
            clearList(dismissValidators);
            dismissResults.clear();
            dismissIndexes.clear();

            parseDisplayInfo(data);
            // Unlike the other flags read here, no_context_enabled defaults to true.
            noContextEnabled = data.optBoolean("no_context_enabled", true);
            acrossSessions = data.optBoolean("across_sessions", false);
            // Initialize Action filters
            JSONArray conditions = new JSONArray();
            // Source order: conditions_v2 when enabled and present, otherwise legacy "conditions",
            // otherwise an empty array.
            if (data.optBoolean("enable_conditions_v2") && data.has("conditions_v2")) {
                conditions = data.optJSONArray("conditions_v2");
            } else if (data.has("conditions") && data.optJSONArray("conditions") != null) {
                conditions = data.optJSONArray("conditions");
            }

            // For badges and cards with a stored termination_state, the built screen and activity
            // pair replaces the configured conditions and sequencing is turned off.
            if(displayType!=null && (displayType.equals("badge") || displayType.equals("cards"))){
                JSONArray badgeConditions = buildActivityEvents(displayType);
                if(badgeConditions.length() > 0){
                    respectSequence = false;
                    conditions = badgeConditions;
                }
            }

            // A stories campaign whose context is already satisfied gets no action validators at
            // all.
            if (displayType != null && displayType.equals("stories") && ContextEvaluator.getInstance().isContextSatisfied(uuid) == 1){
                //Don't initialize any conditions
            } else {
                // With no conditions and a known activity, conditionSatisfiedTask runs at once if
                // the current activity's class name equals activityName. Screen and activity
                // conditions are then added so later visits to that screen are watched as well.
                if (conditions.length() == 0 && noContextEnabled && activityName!=null && !activityName.isEmpty()) {
                    if (activityName.equals(ContextEvaluator.getInstance().getCurrentActivity().getClass().getName())) {
                        conditionSatisfiedTask.run();
                    }
                    conditions.put(buildEventCondition("screen_event","",activityName));
                    conditions.put(buildEventCondition("activity_event",activityName,activityName));
                }
                // The last argument is true only when the sequence type is "strictly_ordered".
                ApxUtils.initializeConditionsFor(0, conditions, this.conditions, conditionResults, conditionIndexes, uuid, respectSequence, acrossSessions, this, false,true,displayType,sequenceType.equals("strictly_ordered"));
            }

            // Initialize pre_conditions
            final JSONArray preCs = data.optJSONArray("pre_cs");
            // Pre conditions are optional; their sequencing defaults to false.
            if (preCs != null) {
                preSequenceEnabled = data.optBoolean("pre_cs_seq_enabled", false);
                ApxUtils.initializeConditionsFor(1, preCs, preConditions, preResults, preIndexes, uuid, preSequenceEnabled, acrossSessions, this, false,true,displayType,false);
            }

            //Initialize termination conditions
            terminateInfo = data.getJSONObject("terminate_info");
            terminateConditions = terminateInfo.optJSONArray("conditions");
            if (terminateConditions != null) {
                terminateSequenceEnabled = terminateInfo.optBoolean("sequence_enabled", false);
                // De Structure Terminate conditions and initialize them
                ApxUtils.initializeConditionsFor(2,terminateConditions, terminateValidators, terminateResults, terminateIndexes, uuid, terminateSequenceEnabled, acrossSessions, this, false,true,displayType,false);
            }

            // Initialize Dismiss Conditions
            final JSONObject dismissInfo = data.optJSONObject("dismiss_info");
            if (dismissInfo != null) {
                final JSONArray dismissConditions = dismissInfo.optJSONArray("conditions");
                if (dismissConditions != null) {
                    dismissSequenceEnabled = dismissInfo.optBoolean("sequence_enabled", false);
                    ApxUtils.initializeConditionsFor(3, dismissConditions, dismissValidators, dismissResults, dismissIndexes, uuid, dismissSequenceEnabled, acrossSessions, this, false,true, displayType,false);
                }
            }

            // The termination group is built now only if the campaign was already shown, is not
            // terminated, is not yet set up and terminate_info has no conditions array or an empty
            // one. Otherwise it waits for updateLastShownAndInitializeConditions.
            terminateSettings = data.optJSONObject("terminate_info");
            if (ContextEvaluator.getInstance().getFirstShown(uuid) != 0 && ContextEvaluator.getInstance().isTerminated(uuid) != 1 && !terminationInitialized && terminateSettings != null && (terminateConditions == null  || terminateConditions.length() == 0)) {
                initializeTerminationConditions();
                terminationInitialized = true;
            }
        } catch (final JSONException | IndexOutOfBoundsException e) {
            // On failure the four validator lists held here are emptied so no half-built group
            // remains.
            Logger.e(TAG, "Failed to initialize the conditions", e);
            SDKController.getInstance().logException("cfgi_rtm_init", e);
            conditions.clear();
            preConditions.clear();
            terminateValidators.clear();
            dismissValidators.clear();
            return false;
        }
        return true;
    }
    
    /**
     * Returns early when the group is already built, when there is no terminate_info, or when
     * terminate_info has its own conditions, which the type 2 group already handles. A
     * JSONException leaves terminationInitialized false, so a later call retries.
     */
    public void initializeTerminationConditions() {
        try {
            if (terminationInitialized || terminateSettings == null || (terminateConditions != null && terminateConditions.length() != 0)) {
                return;
            }

            timeBasedEnabled = terminateSettings.optBoolean("enable_time_based");
            // Only the time-to-live settings are captured here; conditionSatisfiedTask applies
            // them.
            if (timeBasedEnabled) {
                final JSONObject timeBased = terminateSettings.optJSONObject("time_based");
                if (timeBased != null) {
                    timeBasedType = timeBased.optString("type");
                    timeToLiveDays = timeBased.optInt("days");
                }
            }

            terminationConfig.parse(terminateSettings);
            terminationValidators.clear();
            if (terminationConfig.isEnabled()) {
                final ConditionGroup terminationConditionGroup = terminationConfig.getEventConditions();
                if (terminationConfig.hasEventConditions() && terminationConditionGroup != null && terminationConditionGroup.isValid()) {
                    terminationSequenceEnabled = terminationConditionGroup.isSequenceEnabled();
                    final ArrayList<OrderedCondition> eventConditions = terminationConditionGroup.getConditions();
                    final int count = eventConditions.size();
                    // Sorts ascending by sequence so each validator's index follows the configured
                    // order, e.g. sequences 3, 1, 2 become 1, 2, 3 at indexes 0, 1, 2. The sort
                    // reorders the group's own list, and count is unaffected.
                    if (terminationSequenceEnabled) {
                        Collections.sort(eventConditions, new Comparator<OrderedCondition>() {
                            @Override
                            public int compare(OrderedCondition c1, OrderedCondition c2) {
                                int seq1 = c1.getSequence();
                                int seq2 = c2.getSequence();
                                if (seq1 < seq2) return -1;
                                else if (seq1 == seq2) return 0;
                                else return 1;
                            }
                        });
                    }
                    // Each validator gets its position as index and is registered before being
                    // stored for evaluateConditions.
                    for (int index = 0; index < count; ++index) {
                        final ConditionValidator terminationValidator = new TerminationValidator(eventConditions.get(index), uuid, index, terminationSequenceEnabled, true);
                        terminationValidator.register();
                        terminationValidators.add(terminationValidator);
                    }
                }

                // A separate condition-based termination validator is scheduled; it is not kept in
                // any list here.
                if (terminationConfig.isConditionEnabled() && terminationConfig.getCondition() != null && terminationConfig.getCondition().isValid()) {
                    final TerminationValidator terminationValidator = new TerminationValidator(uuid, terminationConfig.isConditionEnabled(), terminationConfig.getCondition(), metaInfo.getName(), metaInfo.getMessageType());
                    terminationValidator.schedule();
                }
            }
            // Set even when termination is disabled, so the settings are not parsed again.
            terminationInitialized = true;
        } catch (JSONException e) {
            Logger.e(TAG, "Unable to initialize termination Conditions " + e.getMessage(), null);
        }
    }
    
    /**
     * Campaign version 4 reads the first entry of "uis", and other versions read the "ui" object.
     * Onboarding campaigns use layout_type, with "default" mapped to "spot-light". When the
     * display object is missing, displayType and activityName are left unchanged; a missing
     * "activity" gives an empty activityName.
     */
    private void parseDisplayInfo(JSONObject data) {
        JSONObject curDisplayInfo;
        if (metaInfo.getCampaignVersion() == 4) {
            JSONArray uis = data.optJSONArray("uis");
            if (uis == null || uis.length() <= 0) {
                return;
            }

            curDisplayInfo = uis.optJSONObject(0);

            if (curDisplayInfo == null) {
                return;
            }

            if (!"ONBOARDING".equals(metaInfo.getMessageType())) {
                displayType = curDisplayInfo.optString("display_type");
            } else {
                displayType = curDisplayInfo.optString("layout_type");
                if ("default".equals(displayType)) {
                    displayType = "spot-light";
                }
            }
        } else {
            curDisplayInfo = data.optJSONObject("ui");
            if (curDisplayInfo == null) {
                return;
            }
            if (!"ONBOARDING".equals(metaInfo.getMessageType())) {
                displayType = curDisplayInfo.optString("display_type");
            } else {
                displayType = curDisplayInfo.optString("layout_type");
                if ("default".equals(displayType)) {
                    displayType = "spot-light";
                }
            }
        }

        activityName = curDisplayInfo.optString("activity");
    }

    /**
     * Builds a flat expression of satisfaction flags separated by each validator's combine
     * operator, with no operator after the last one. For example, three validators give [s0, op0,
     * s1, op1, s2]. The caller must clear results afterwards, because entries are appended.
     */
    private boolean evaluateConditions(ArrayList<ConditionValidator> validators, ArrayList<Object> results) {
        int size = validators.size();

        for (int i = 0; i < size; ++i) {

            results.add(validators.get(i).isSatisfied());
            if (i != (size - 1)) {
                results.add(validators.get(i).getCombineOperator());
            }
        }
        return ApxUtils.evaluateExpression(results.toArray());
    }

    /**
     * Overwrites the result at checkIndexes[i] with FALSE for each validator i. Removing and then
     * inserting keeps the list size. For example, indexes [0, 2, 4] clear the three flags of [s0,
     * op0, s1, op1, s2] and leave the operators in place.
     */
    private void resetIndexedResults(ArrayList<ConditionValidator> validators, ArrayList<Object> results, ArrayList<Integer> checkIndexes) {
        final int validatorSize = validators.size();
        for (int i = 0; i < validatorSize; ++i) {
            final int validatorIndex = checkIndexes.get(i);
            results.remove(validatorIndex);
            results.add(validatorIndex, Boolean.FALSE);
        }
    }

    /**
     * A lighter gate than isReadyToEvaluateExpression: user and session attributes, validity,
     * eligibility and the session event check, with no retention checks and no eligibility
     * logging.
     */
    private boolean isDismissReady() {
        final SDKController controller = SDKController.getInstance();
        final JSONObject userAttributes = controller.getUserAttributes();
        final JSONObject sessionAttributes = controller.getSessionAttributes();
        final boolean dismissReady = audience.matchesAttributes(userAttributes, sessionAttributes);

        final ValidationResult validityResult = validity.validate();
        if (!validityResult.isValid() || !audience.isEligible() || !dismissReady) {
            return false;
        }

        if (curEventCheck != null && !curEventCheck.isSatisfied()) {
            Logger.e(TAG, "Cur Event Check failed", null);
            return false;
        }

        return true;
    }

    /**
     * Returns false at the first failed check, in this order: user properties, session properties,
     * validity and eligibility, retained days, session criteria, lifetime events, session event
     * check. perform controls whether most failures are logged as non-eligible.
     */
    public boolean isReadyToEvaluateExpression(boolean perform, int conditionType) {

        final SDKController controller = SDKController.getInstance();
        final JSONObject userAttributes = controller.getUserAttributes();
        final JSONObject sessionAttributes = controller.getSessionAttributes();

        if (!audience.matchesUserProperties(userAttributes)) {
            if (perform) {
                ApxUtils.logNonEligibleUser(metaInfo, uuid, "User property filter not met");
            }
            return false;
        }
        if (!audience.matchesSessionProperties(sessionAttributes)) {
            if (perform) {
                ApxUtils.logNonEligibleUser(metaInfo, uuid, "Session property filter not met");
            }
            return false;
        }

        final ValidationResult validityConfigResult = validity.validate();
        if (!validityConfigResult.isValid() || !audience.isEligible()) {
            // Logged whether or not perform is set, unlike the other checks.
            ApxUtils.logNonEligibleUser(metaInfo, uuid, validityConfigResult.getReason());
            return false;
        }

        if (!retentionCriteria.matchesRetainedDays()) {
            if (perform) {
                ApxUtils.logNonEligibleUser(metaInfo, uuid, "Retained day criteria not met");
            }
            return false;
        }

        if (!retentionCriteria.matchesSessionCriteria()) {
            if (perform) {
                ApxUtils.logNonEligibleUser(metaInfo, uuid, "User session criteria not met");
            }
            return false;
        }
        if (!retentionCriteria.matchesLifetimeEvents()) {
            if (perform) {
                ApxUtils.logNonEligibleUser(metaInfo, uuid, "event done in life time");
            }
            return false;
        }

        if (curEventCheck != null && !curEventCheck.isSatisfied()) {
            Logger.e(TAG, "Cur Event Check failed", null);
            return false;
        }

        return true;
    }

    /**
     * Resets values in the action, pre and terminate groups; dismiss and termination validators
     * are left as they are.
     */
    public void resetValues() {
        resetList(conditions);
        resetList(preConditions);
        resetList(terminateValidators);
    }

    /**
     * Unregisters and empties the action, terminate and pre groups; dismiss and termination
     * validators stay registered.
     */
    public void remove() {
        clearList(conditions);
        clearList(terminateValidators);
        clearList(preConditions);
    }

    /**
     * Unregisters every validator before emptying the list, unlike resetList, which keeps them
     * registered.
     */
    private void clearList(ArrayList<ConditionValidator> validators) {
        final int size = validators.size();
        for (int i = 0; i < size; ++i) {
            validators.get(i).unregister();
        }
        validators.clear();
    }

    /**
     * Posted with the frequency interval as delay after each display, so a new display is possible
     * once it runs.
     */
    private final Runnable resetIntervalTask = new Runnable(){
        public void run() {
            resetInterval();
        }
    };

    /**
     * Counts the display and saves it, then records the show time and may set up termination.
     */
    public void updateShowCount(final String configId) {
        saveCount2(configId, 0);
        updateLastShownAndInitializeConditions(configId);
    }

    /**
     * A metaTermState of 0 counts a show. SESSION validity only counts in memory; otherwise the
     * frequency count grows and a row for today's date is saved. The saved count is the total
     * count when the day limit is disabled or Integer.MAX_VALUE, and the day count otherwise; e.g.
     * with an enabled day limit of 2, the day count is stored.
     */
    private void saveCount2(final String uuid, final int metaTermState) {
        if (metaTermState == 0) {
            sessionShowCount += 1;
        }

        // Returning here skips incrementCount, so SESSION campaigns never advance their saved
        // counts.
        if (frequency.getValidity().equals("SESSION")) {
            return;
        }

        if (metaTermState == 0) {
            frequency.incrementCount();
        }

        final String curDate = SDKController.getInstance().getDateTimeUtils().getDateString(new Date());
        final ContentValues values = new ContentValues();
        values.put("uuid", uuid);
        values.put("date", curDate);
        int curCount;
        int dayLimit = frequency.getDayLimit();
        if (!frequency.isDayLimitEnabled() || dayLimit == Integer.MAX_VALUE) {
            curCount = frequency.getTotalCount();
        } else {
            curCount = frequency.getDayCount();
        }
        values.put("count", curCount);
        ContextEvaluator.getInstance().saveCount(values);
    }

    /**
     * The display pipeline for action conditions. It checks termination and time-to-live, then the
     * action expression, readiness, frequency and session limits, timing, the gap since the last
     * show and anonymity. Only after all of these does it dispatch the message event and start the
     * interval.
     */
    private final Runnable conditionSatisfiedTask = new Runnable() {
        @Override
        public void run() {
            try {
                final SDKController controller = SDKController.getInstance();
                if(ContextEvaluator.getInstance().isTerminated(uuid) == 1){
                    Logger.debug(TAG, "Campaign " + uuid + " is already terminated");
                    return;
                }
                long firstShown = ContextEvaluator.getInstance().getFirstShown(uuid);
                // Time-to-live: the first-shown time becomes a Date; once the current time passes
                // that date plus timeToLiveDays, e.g. 7 days, the campaign is terminated and
                // dismissed with reason "time_to_live_expired".
                if(timeBasedEnabled && timeBasedType != null && firstShown != 0 && timeBasedType.equals("relative")){
                    //Handle Time To Live logic
                    final DateTimeUtils dateTimeUtils = controller.getDateTimeUtils();
                    final Date date = dateTimeUtils.getDateFromTimeStamp(dateTimeUtils.getTimeStampFromMilliSeconds(firstShown));
                    final Date addedDate = ApxUtils.addDaysToDate(date, timeToLiveDays);
                    if (System.currentTimeMillis() > addedDate.getTime()) {
                        Logger.debug(TAG, "Termination Condition Satisfied: " + metaInfo.getName());
                        ApxUtils.setTerminated(uuid);
                        controller.dispatchEvent(new MessageEvent("DISMISS_" + metaInfo.getMessageType(), uuid, metaInfo.getName()));
                        controller.dispatchEvent(new MessageEvent("DROP", uuid, metaInfo.getName()));
                        ApxUtils.logNudgeTerminated(uuid, metaInfo, getDisplayType(), "time_to_live_expired");
                        return;
                    }
                }
                // The action expression not holding ends the run silently.
                if(!ApxUtils.isExpressionSatisfied(conditions, conditionResults, conditionIndexes)){
                    return;
                }
                Logger.i(TAG, "onConditionSatisfied: " + metaInfo.getName());
                // For badges and cards, the trigger is logged only before the first show; for
                // other types it is logged every time.
                if ("badge".equals(displayType) || "cards".equals(displayType)) {
                    if (firstShown == 0) {
                        ApxUtils.logTriggerSatisfied(metaInfo, uuid);
                    }
                } else {
                    ApxUtils.logTriggerSatisfied(metaInfo, uuid);
                }
                if (!isReadyToEvaluateExpression(true, 0)) {
                    return;
                }
                // Results and validator states are reset before the limit checks, so a trigger
                // rejected below must be satisfied again to fire.
                resetIndexedResults(conditions, conditionResults, conditionIndexes);
                resetValidatorsState();

                // Chooses the logged reason when the shown count reaches the overall count. With
                // the day limit enabled, day count at or over its limit gives "Day limit reached",
                // a session count under the session limit gives "Overall limit reached", and
                // otherwise "Session limit reached". For example, count 2, session limit 5, two
                // shows and 1 of 3 today gives "Overall limit reached". An open interval returns
                // without removing validators.
                if (inInterval || sessionShowCount >= frequency.getCount()) {
                    if (inInterval) {
                        Logger.e(TAG, "Interval Break is not completed yet", null);
                    } else {
                        if (frequency.isDayLimitEnabled()) {
                            if (frequency.getDayCount() >= frequency.getDayLimit()) {
                                ApxUtils.logNonEligibleUser(metaInfo, uuid, "Day limit reached");
                            } else if(sessionShowCount < frequency.getSessionLimit()) {
                                ApxUtils.logNonEligibleUser(metaInfo, uuid, "Overall limit reached");
                            } else {
                                ApxUtils.logNonEligibleUser(metaInfo, uuid, "Session limit reached");
                            }
                        } else {
                            ApxUtils.logNonEligibleUser(metaInfo, uuid, "Session limit reached");
                        }
                        Logger.e(TAG, "Maximum display limit exhausted for: " + uuid, null);
                        remove();
                    }
                    return;

                } else if (sessionShowCount >= frequency.getSessionLimit()) {// Check for maximum limit of occurrence per session
                    Logger.e(TAG, "Maximum limit reached per session", null);
                    remove();
                    ApxUtils.logNonEligibleUser(metaInfo, uuid, "Session limit reached");
                    return;
                } else {
                    int curOccurrences = frequency.getDayCount();
                    int maxRepetitions = frequency.getDayLimit();
                    // The day limit is ignored when disabled or set to Integer.MAX_VALUE.
                    if(frequency.isDayLimitEnabled() && maxRepetitions != Integer.MAX_VALUE && curOccurrences >= maxRepetitions) {
                        Logger.e(TAG, "Maximum limit reached", null);
                        remove();
                        ApxUtils.logNonEligibleUser(metaInfo, uuid, "Day limit reached");
                        return;
                    }
                }
                // The time-of-action check is skipped for SESSION validity.
                if (!frequency.getValidity().equals("SESSION") && !ContextEvaluator.getInstance().isTime(actionType)) {
                    Logger.e(TAG, "Not the right time to act", null);
                    return;
                }

                // Apply session or time difference check
                if (frequency.getGap().isEnabled()) {
                    if ("session".equals(frequency.getGap().getUnit())) {
                        long diffSessions = frequency.getGap().getValue();
                        long lastShownSessionId = ContextEvaluator.getInstance().getLastShownSession(uuid);
                        long curSessionId = controller.getLong("session_id", 0L);
                        if ((curSessionId - lastShownSessionId) <= diffSessions) {
                            Logger.e(TAG, "Config does not satisfy session difference", null);
                            ApxUtils.logNonEligibleUser(metaInfo, uuid, "Config does not satisfy session difference");
                            return;
                        }
                    } else {
                        long curTime = System.currentTimeMillis();
                        long timeDiff = ApxUtils.convertToMillis(frequency.getGap().getUnit(), frequency.getGap().getValue());
                        long lastShownTime = ContextEvaluator.getInstance().getLastShownTime(uuid);
                        if ((curTime - lastShownTime) < timeDiff) {
                            Logger.e(TAG, "Config does not satisfy time difference", null);
                            ApxUtils.logNonEligibleUser(metaInfo, uuid, "Config does not satisfy time difference");
                            return;
                        }
                    }
                }

                // A missing custom_user_id counts as an anonymous user.
                final String customUserId = controller.getUserAttributes().optString("custom_user_id", null);
                if (audience.isAnonymousOnly() && customUserId != null) {
                    Logger.e(TAG, "Only Anonymous users are audience for this campaign: " + metaInfo.getName(), null);
                    ApxUtils.logNonEligibleUser(metaInfo, uuid, "Only Anonymous users are audience for this campaign");
                    return;
                } else if (audience.isNonAnonymousOnly() && customUserId == null) {
                    Logger.e(TAG, "Only Non Anonymous users are audience for this campaign: " + metaInfo.getName(), null);
                    ApxUtils.logNonEligibleUser(metaInfo, uuid, "Only Non Anonymous users are audience for this campaign");
                    return;
                }

                if ("badge".equals(displayType) || "cards".equals(displayType)) {
                    if (firstShown == 0) {
                        ApxUtils.logContextEvaluated(metaInfo, uuid);
                    }
                } else {
                    ApxUtils.logContextEvaluated(metaInfo, uuid);
                }

                if(metaInfo.isOnlyContext()){
                    ContextEvaluator.getInstance().updateShowCount(uuid);
                }

                // inInterval blocks further displays until resetIntervalTask runs on the
                // background thread. If posting that task throws, the interval is cleared at once
                // so displays are not blocked.
                controller.dispatchEvent(new MessageEvent(metaInfo.getMessageType(), uuid, metaInfo.getName()));
                inInterval = true;
                try {
                    controller.dispatchToBackgroundThread(resetIntervalTask, frequency.getInterval());
                } catch (Exception e) {
                    SDKController.getInstance().logException("cfgi_handler", e);
                    resetInterval();
                }
            } catch (Exception e) {
                // Any exception from the pipeline is logged under this key instead of being
                // propagated to the caller.
                SDKController.getInstance().logException("vACs", e);
            }
        }
    };

    /**
     * Runs the readiness gate without logging, then dispatches PRE_<message type> and resets the
     * pre results so the next event needs a fresh match.
     */
    private final Runnable preCheckTask = new Runnable() {
        @Override
        public void run() {
            if (!isReadyToEvaluateExpression(false, 1)) {
                return;
            }
            boolean satisfied = ApxUtils.isExpressionSatisfied(preConditions, preResults, preIndexes);
            if (satisfied) {
                Logger.debug(TAG, "Pre Check is satisfied " + metaInfo.getName());
                MessageEvent event = new MessageEvent("PRE_" + metaInfo.getMessageType(), uuid, metaInfo.getName());
                SDKController.getInstance().dispatchEvent(event);
                resetIndexedResults(preConditions, preResults, preIndexes);
            }
        }
    };

    /**
     * Dispatches DROP when the terminate expression holds; unlike the pre and dismiss tasks it
     * does not reset its results.
     */
    private final Runnable deleteCheckTask = new Runnable() {
        @Override
        public void run() {
            if (!isReadyToEvaluateExpression(false, 2)) {
                return;
            }
            boolean satisfied = ApxUtils.isExpressionSatisfied(terminateValidators, terminateResults, terminateIndexes);
            if (satisfied) {
                Logger.debug(TAG, "Delete condition is satisfied " + metaInfo.getName());
                MessageEvent event = new MessageEvent("DROP", uuid, metaInfo.getName());
                SDKController.getInstance().dispatchEvent(event);
            }
        }
    };

    /**
     * Uses isDismissReady instead of the full readiness gate, then dispatches DISMISS_<message
     * type> and resets the dismiss results.
     */
    private final Runnable dismissCheckTask = new Runnable() {
        @Override
        public void run() {
            if (!isDismissReady()) {
                return;
            }
            boolean satisfied = ApxUtils.isExpressionSatisfied(dismissValidators, dismissResults, dismissIndexes);
            if (satisfied) {
                Logger.debug(TAG, "Dismiss Check is satisfied " + metaInfo.getName());
                MessageEvent event = new MessageEvent("DISMISS_" + metaInfo.getMessageType(), uuid, metaInfo.getName());
                SDKController.getInstance().dispatchEvent(event);
                resetIndexedResults(dismissValidators, dismissResults, dismissIndexes);
            }
        }
    };

    private final Runnable terminationCheckTask = new Runnable() {
        @Override
        public void run() {
            checkTerminationEvents();
        }
    };

    /**
     * parseConfig runs first, and the short-circuit means conditions are only built for a config
     * that passed every eligibility check.
     */
    public boolean initialize(JSONObject data) {
        if (!parseConfig(data) || !initializeConditions(data)) {
            Logger.e(TAG, "Failed to initialize the config item for " + metaInfo.getName(), null);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Resets the action validators once the count reaches the number of action conditions; e.g.
     * with 3 conditions the third call resets them and sets the counter back to 0. With no action
     * conditions, every call resets.
     */
    @Override
    public void incrementResetCount() {
        ++resetCount;
        if (resetCount >= conditions.size()) {
            resetCount = 0;
            reset();
        }
    }

    @Override
    public void reset() {
        resetValidatorsState();
    }

    /**
     * Resets and re-enables every action validator; the results buffer is left as it is.
     */
    public void resetValidatorsState() {
        final int size = conditions.size();
        for (int i = 0; i < size; ++i) {
            final ConditionValidator validator = conditions.get(i);
            validator.resetState();
            validator.setEnabled(true);
        }
    }

    /**
     * Synchronized so validator callbacks evaluate one at a time. Type 0 uses the action group
     * with respectSequence and the strictly-ordered flag; types 1 to 4 map to the pre, terminate,
     * dismiss and termination groups and their tasks; any other type is ignored.
     */
    @Override
    public synchronized void evaluate(int validatorIndex, int conditionType) {
        Logger.debug(TAG, "Evaluating the conditions for " + metaInfo.getName());
        if (conditionType == 0) {
            ApxUtils.evaluateAllConditions(conditions, conditionSatisfiedTask, validatorIndex, respectSequence, "", sequenceType.equals("strictly_ordered"));
            return;
        }

        ArrayList<ConditionValidator> curValidators = null;
        Runnable curTask = null;
        boolean useTimeStamp = false;
        // Shadows the field and stays empty except for type 4, which passes the real display type.
        String displayType = "";

        switch (conditionType) {
            case 1:
                curValidators = preConditions;
                curTask = preCheckTask;
                useTimeStamp = preSequenceEnabled;
                break;
            case 2:
                curValidators = terminateValidators;
                curTask = deleteCheckTask;
                useTimeStamp = terminateSequenceEnabled;
                break;
            case 3:
                curValidators = dismissValidators;
                curTask = dismissCheckTask;
                useTimeStamp = dismissSequenceEnabled;
                break;
            case 4:
                curValidators = terminationValidators;
                curTask = terminationCheckTask;
                useTimeStamp = terminationSequenceEnabled;
                displayType = this.displayType;
                break;
            default:
                break;
        }

        if (curValidators == null || curTask == null) {
            return;
        }

        ApxUtils.evaluateAllConditions(curValidators, curTask, validatorIndex, useTimeStamp, displayType, false);
    }
}
