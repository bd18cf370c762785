/*
 * Keeps one shared engine that syncs configurations for each action type between the server and a
 * local database, and that evaluates the filter comparisons, script expressions and show counts
 * used by targeting. getConfigFromServer either GETs the full set through fetchConfig or POSTs the
 * locally pending ids for validation, whose reply handleValidateResponse turns into drops, a POST
 * for the ids to pull, or a replay of stored data. Parsed replies reach the ConfigurationListener
 * through submitTask, which merges them with the stored configs. All background work is posted to
 * one handler thread that getInstance creates. initialize must run before any database-backed
 * call; getConfigFromServer runs it lazily when needed.
 */
package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import androidx.annotation.Keep;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.ce.models.MessageEvent;
import com.ixtelin.androidsdk.core.ce.script.ScriptEvaluator;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
@Keep
public class ContextEvaluator {

    private static final String TAG = "A";
    /**
     * Lazily created singleton; the only construction path is getInstance.
     */
    private static ContextEvaluator engine;
    /**
     * Bound to the looper of a background HandlerThread started once in getInstance; every
     * submitTask posts here, so tasks run one at a time in posting order.
     */
    private static Handler handler;
    /**
     * Read from "validate_hash", defaulting to true; when false, getConfigFromServer skips
     * validation and always GETs the full configuration.
     */
    private boolean canValidateHash;
    /**
     * Minimum milliseconds between validation requests for one action type; only values above 0
     * enable throttling, so the -1 default turns it off.
     */
    private long configsHashThrottleTime;
    /**
     * Minimum session-id distance used by isTime; -1 disables it, and it is consulted only when
     * timeDiff is also -1.
     */
    private int sessionDiff;
    /**
     * Minimum elapsed-realtime distance in milliseconds used by isTime; -1 disables it, and when
     * set it takes precedence over sessionDiff.
     */
    private long timeDiff;
    private final EventFilterRegistry eventsListener;
    private final ConfigLookupTable configLookup;
    private ContextDatabase database;
    /**
     * Written under mLockObject in initialize; getConfigFromServer reads it without the lock and
     * relies on initialize's own re-check.
     */
    private boolean isInitialized = false;
    private final Object mLockObject = new Object();
    private MacroReplacer macroHelper;

    /**
     * Plain flag that is set and read only through setIsActionBeingShown and isActionBeingShown.
     */
    private boolean isActionBeingShown;



    /**
     * Builds the absolute URL, then GETs it, or POSTs newConfigs as the body; any other
     * requestType sends nothing. Non-200 replies are logged and the listener is never called,
     * while 200 replies go to submitTask(response, ...) for parsing and merging.
     */
    private void fetchConfig(final String actionType, String fetchPath, final ConfigurationListener listener, String requestType, String newConfigs) {
        SDKController controller = SDKController.getInstance();
        // The path is appended to the server base, then the app-id and user-id placeholders are
        // filled from the controller.
        fetchPath = (Utilities.getServerUrl() + fetchPath).replace("<app-id>", controller.getApplicationID()).replace("<user-id>", controller.getDeviceID());
        JSONObject userAttributes = controller.getUserAttributes();
        if(userAttributes != null) {
            // The parameter is appended with "&", so the configured path is expected to already
            // carry a query string; an absent custom id adds an empty value.
            fetchPath += ("&customerId=" + userAttributes.optString("custom_user_id", ""));
        }
        if(requestType.equals("GET")) {
            controller.getDataFromServer(fetchPath, new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse response) {
                    if( response.getCode() != HttpURLConnection.HTTP_OK) {
                        Logger.e(TAG, "Unable to get config "+actionType, null);
                        return;
                    }
                    submitTask(response, actionType, listener);
                }
            });
        } else if(requestType.equals("POST")) {
            controller.postDataToServer(newConfigs, fetchPath, new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse response) {
                    if( response.getCode() != HttpURLConnection.HTTP_OK) {
                        Logger.e(TAG, "Unable to get config "+actionType, null);
                        return;
                    }
                    submitTask(response, actionType, listener);
                }
            });
        }
    }

    /**
     * Expects both "pull" and "drop" arrays in the validation reply; if either is missing, the
     * JSONException is logged and nothing is dropped, fetched or applied.
     */
    final void handleValidateResponse(JSONObject response, final String actionType, final String fetchPath, final ConfigurationListener listener) {
        try {
            JSONArray newIds = response.getJSONArray("pull");
            final JSONArray oldIds = response.getJSONArray("drop");
            if(oldIds.length() > 0) {
                submitTask(new Runnable() {
                    @Override
                    public void run() {
                        // A DROP MessageEvent is dispatched for each id that getIdsToDrop returns,
                        // and only then are the rows deleted, all inside one handler task.
                        for(String msgId : database.getIdsToDrop(actionType, oldIds)) {
                            MessageEvent event = new MessageEvent("DROP", msgId, "");
                            SDKController.getInstance().dispatchEvent(event);
                        }
                        database.deleteConfigs(actionType, oldIds);
                    }
                }, 0L);
            } else {
                Logger.debug(TAG, "Nothing to delete " + actionType);
            }
            if(newIds.length() > 0) {
                // Copies the pulled ids into a fresh array so the POST body is exactly
                // {"pids":[...]}.
                final JSONArray pids = new JSONArray();
                for(int i=0,n=newIds.length();i<n;i++) {
                    String id = newIds.getString(i);
                    pids.put(id);
                }
                JSONObject newIdsObj = new JSONObject();
                newIdsObj.put("pids", pids);
                // Requests the full configs for just those ids; the reply follows the same
                // parse-and-merge path as a full GET.
                fetchConfig(actionType, fetchPath, listener, "POST", JSONObjectInstrumentation.toString(newIdsObj));
            } else {
                Logger.debug(TAG, "Nothing to pull " + actionType);
                // With nothing new to pull, the listener still receives the stored configuration,
                // so callers get a callback on every successful validation.
                submitTask(new Runnable() {
                    @Override
                    public void run() {
                        fetchFromDBAndNotifyListener(listener);
                    }
                }, 0L);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Contra Failed" + e.getMessage(), null);
        }
    }


    /**
     * contra is the validation path and fetchPath is the path used for pulling ids, so both must
     * be supplied. A null listener aborts, but only after the lazy initialization has run.
     */
    public void getConfigFromServer(final String contra, String fetchPath, final ConfigurationListener listener) {
        if(!isInitialized) {
            SDKController controller = SDKController.getInstance();
            // Uses the config file cached in the files directory, or an empty object if it is
            // absent; with an empty object applyConfig leaves validation on and all limits at -1.
            JSONObject config = Utilities.getJsonDataFromFile(controller.getFilesDirPath() + "config.cfg");
            config = config == null ? new JSONObject() : config;
            initialize(controller.getContext(), null, config);
        }

        if(listener == null) {
            Logger.e(TAG, "Listener cannot be null");
            return;
        }
        final String actionType = listener.getActionType();
        // true here means hash validation is disabled, so the full configuration is fetched with
        // no throttling and no pending-id check.
        boolean validate = !canValidateHash;
        if(validate) {
            fetchConfig(actionType, fetchPath, listener, "GET", null);
            return;
        }
        SDKController controller = SDKController.getInstance();
        long lastTime = 0;
        // Example: with cs_ht_time 60000 and a stored timestamp 20000 ms old, 20000 < 60000, so
        // the stored configs are replayed and no request is made.
        if(configsHashThrottleTime > 0) {
            String key = StringUtils.joinKey(actionType, "_", "leht");
            lastTime = controller.getLong(key, -1);
            if(lastTime > 0) {
                long timeDiff = Math.abs(System.currentTimeMillis() - lastTime);
                if(timeDiff < configsHashThrottleTime) {
                    submitTask(new Runnable() {
                        @Override
                        public void run() {
                            fetchFromDBAndNotifyListener(listener);
                        }
                    }, 0L);
                    return;
                }
            }
        }
        // The timestamp is stored before the request goes out, so a failed request also starts a
        // new throttle window.
        controller.putLong(StringUtils.joinKey(actionType, "_", "leht"), System.currentTimeMillis());

        String serverUrl = Utilities.getServerUrl() + contra;
        serverUrl = serverUrl.replace("<app-id>", controller.getApplicationID()).replace("<user-id>", controller.getDeviceID());
        // Ids already held locally for this action type; the server compares them to decide what
        // to pull and what to drop.
        HashSet<String> pids = database.getPendingIds(actionType);
        JSONObject pidsObj = new JSONObject();
        if(pids.size() > 0) {
            StringBuilder keysBuilder = new StringBuilder();
            for(String pid : pids) {
                keysBuilder.append(pid).append(",");
            }
            String keys = keysBuilder.toString();
            int len = keys.length();
            // Removes the trailing comma: ids a and b give "a,b," and then "a,b"; the order
            // follows HashSet iteration and is not fixed.
            keys = len >= 2 ? keys.substring(0, len - 1) : "";
            try {
                pidsObj.put("pid_mid", keys);
            } catch (JSONException e) {
                //ignore
            }
            JSONObject userAttributes = controller.getUserAttributes();
            if(userAttributes != null) {
                serverUrl += ("&customerId=" + userAttributes.optString("custom_user_id", ""));
            }
            controller.postDataToServer(JSONObjectInstrumentation.toString(pidsObj), serverUrl, new IxtelinNetworkCallback() {
                @Override
                public void onComplete(final NetworkResponse response) {
                    if( response.getCode() != HttpURLConnection.HTTP_OK) {
                        Logger.e(TAG, "Unable to get config "+actionType, null);
                        return;
                    }
                    // Parsing and handleValidateResponse run on the handler thread rather than on
                    // the network callback's thread.
                    submitTask(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject resultJson;
                            try {
                                resultJson = new JSONObject(response.getResponseString());
                            } catch (JSONException e) {
                                Logger.e(TAG, "Invalid response", e);
                                return;
                            }
                            handleValidateResponse(resultJson, actionType, fetchPath, listener);
                        }
                    }, 0L);
                }
            });
        } else {
            // With no stored ids there is nothing to validate, so the validation path is rewritten
            // into the full-list path and fetched with GET.
            String getServerUrl = contra.replace("configs/validate", "configs/all");
            fetchConfig(actionType, getServerUrl, listener, "GET", null);
        }
    }

    /**
     * Private so that instances come only from getInstance, which also starts the handler thread
     * that the rest of the class depends on.
     */
    private ContextEvaluator() {
        eventsListener = new EventFilterRegistry();
        configLookup = new ConfigLookupTable();
        AdditionalInfoCache.getInstance().register();
    }

    /**
     * Missing keys fall back to defaults: validation on, and -1 for each limit, which isTime and
     * the throttle check treat as disabled.
     */
    private void applyConfig(JSONObject newConfig) {
        if(newConfig == null) {
            return;
        }
        canValidateHash = newConfig.optBoolean("validate_hash", true);
        sessionDiff = newConfig.optInt("s_diff", -1);
        timeDiff = newConfig.optLong("d_diff", -1);
        configsHashThrottleTime = newConfig.optLong("cs_ht_time", -1);
    }

    /**
     * Does nothing when the stored object is absent or lacks "configs", so the listener is never
     * handed an empty configuration.
     */
    private void fetchFromDBAndNotifyListener(ConfigurationListener listener) {
        if(listener == null) {
            return;
        }
        JSONObject dbConfig = database.getConfigObject(listener.getActionType());
        if(dbConfig == null || !dbConfig.has("configs")) {
            return;
        }
        listener.applyConfig(dbConfig);
    }

    /**
     * Synchronized so that concurrent first calls create exactly one engine and one handler
     * thread.
     */
    public static synchronized ContextEvaluator getInstance() {
        if(engine == null) {
            engine = new ContextEvaluator();
            HandlerThread handlerThread = new HandlerThread("IxtelinCE");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        return engine;
    }

    /**
     * Every element must be an object with "_id", otherwise JSONException propagates to the
     * caller; a null array counts as no match.
     */
    private boolean isMatched(JSONArray configs, String id) throws JSONException {
        if(configs == null) {
            return false;
        }
        for(int i=0,n=configs.length();i<n;i++) {
            JSONObject config = configs.getJSONObject(i);
            String idToCompare = config.getString("_id");
            if(idToCompare.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the database file and its journal, shm and wal companions to the new name; any missing
     * file is skipped and every failure is ignored. It must run before ContextDatabase opens
     * "apx_ce.db".
     */
    private void renameDB(Context context) {
        try {
            File oldDb = context.getDatabasePath("helper_messages.db");
            if(oldDb != null && oldDb.exists()) {
                oldDb.renameTo(context.getDatabasePath("apx_ce.db"));
            }
            oldDb = context.getDatabasePath("helper_messages.db" + "-journal");
            if(oldDb != null && oldDb.exists()) {
                oldDb.renameTo(context.getDatabasePath("apx_ce.db" + "-journal"));
            }
            oldDb = context.getDatabasePath("helper_messages.db" + "-shm");
            if(oldDb != null && oldDb.exists()) {
                oldDb.renameTo(context.getDatabasePath("apx_ce.db" + "-shm"));
            }
            oldDb = context.getDatabasePath("helper_messages.db" + "-wal");
            if(oldDb != null && oldDb.exists()) {
                oldDb.renameTo(context.getDatabasePath("apx_ce.db" + "-wal"));
            }
        } catch (Exception e) {
            //ignored
        }
    }

    private void submitTask(final NetworkResponse response, final String actionType, final ConfigurationListener listener) {
        submitTask(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject jsonObject = new JSONObject(response.getResponseString());
                    // The action type is stored under both "type" and "at" before the listener
                    // sees the object.
                    jsonObject.put("type", actionType);
                    jsonObject.put("at", actionType);
                    // Posted as its own task, so the listener receives the full reply after this
                    // task's merge step has finished.
                    submitTask(new Runnable() {
                        @Override
                        public void run() {
                            listener.applyConfig(jsonObject);
                        }
                    }, 0L);
                    JSONObject dbConfig = database.getConfigObject(actionType);
                    if(dbConfig == null || !dbConfig.has("configs")) {
                        return;
                    }
                    // A reply without "configs" throws here and ends the merge quietly; the
                    // full-reply task has already been posted by then.
                    JSONArray newConfigs = jsonObject.getJSONArray("configs");
                    JSONArray oldConfigs = dbConfig.getJSONArray("configs");
                    final JSONArray remaining = new JSONArray();
                    // Stored configs whose "_id" is absent from the new reply are collected, e.g.
                    // stored A, B with new B, C leaves only A.
                    for (int i = 0, n = oldConfigs.length(); i < n; i++) {
                        JSONObject object = oldConfigs.getJSONObject(i);
                        int l = object.length();
                        // Empty objects have no "_id" and are skipped instead of failing
                        // getString.
                        if (l < 1) {
                            continue;
                        }
                        String id = object.getString("_id");
                        if (!isMatched(newConfigs, id)) {
                            remaining.put(object);
                        }
                    }
                    // Remaining stored entries are re-applied in a separate call that carries only
                    // "configs", without "type" or "at".
                    if (remaining.length() > 0) {
                        submitTask(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject objectToApply = new JSONObject();
                                    objectToApply.put("configs", remaining);
                                    listener.applyConfig(objectToApply);
                                } catch (JSONException e) {
                                    //ignore
                                }
                            }
                        }, 0L);
                    }
                } catch (JSONException e) {
                    //ignore
                }
            }
        }, 0L);
    }

    /**
     * Evaluates right op left, e.g. GT with left 5 and right 7 returns true. Unknown operators
     * return false, and NaN on either side makes every case except NEQ false.
     */
    public boolean compareDoubleValues(double left, double right, String op) {
        switch (op) {
            case "EQ":
                return right == left;
            case "NEQ":
                return right != left;
            case "GTE":
                return right >= left;
            case "LTE":
                return right <= left;
            case "GT":
                return right > left;
            case "LT":
                return right < left;
        }
        return false;
    }

    public boolean compareLongValues(long left, long right, String op) {
        // Both longs are widened to double and compared by the double rules above.
        return compareDoubleValues(left, right, op);
    }

    /**
     * left is the subject and right the operand, except under R, where left holds the pattern.
     * Unknown operators return false.
     */
    public boolean compareStrings(String left, String right, String op) {
        switch (op) {
            case "EQ":
                return left.equals(right);
            case "CONTAINS":
                return left.contains(right);
            case "STARTS_WITH":
                return left.startsWith(right);
            case "ENDS_WITH":
                return left.endsWith(right);
            case "NEQ":
                return !left.equals(right);
            case "R":
                try {
                    //String in format use /regex/i
                    boolean isCaseInsensitive = left.endsWith("/i");
                    int flag = isCaseInsensitive ? Pattern.CASE_INSENSITIVE : 0;
                    Pattern r = Pattern.compile(left.replaceAll("/i", "").replaceAll("/", ""), flag);
                    Matcher matcher = r.matcher(String.valueOf(right));
                    return matcher.find();
                } catch (Exception e) {
                    return false;
                }
        }
        return false;
    }

    /**
     * Compares userPropsData[key] with the first data entries of filterObjsData. For every
     * operator except NEQ it returns true as soon as one entry matches; for NEQ it returns true
     * only if all entries differ. A data value of 0 returns false.
     */
    public boolean compareValues(JSONObject userPropsData, JSONArray filterObjsData, String filterVal, String op, String key, int data) {
        boolean evaluation = false;
        boolean neqResult = true;
        boolean isNeQ = "NEQ".equals(op);
        for (int i = 0; i < data; i++) {
            try {
                // "s", "l" and "f" choose string, long or double comparison; any other type leaves
                // only the raw-equality fallback below.
                switch (filterVal) {
                    case "s":
                        evaluation = getInstance().compareStrings(userPropsData.getString(key), filterObjsData.getString(i), op);
                        break;
                    case "l":
                        evaluation = getInstance().compareLongValues(userPropsData.getLong(key), filterObjsData.getLong(i), op);
                        break;
                    case "f":
                        evaluation = getInstance().compareDoubleValues(userPropsData.getDouble(key), filterObjsData.getDouble(i), op);
                        break;
                    default:
                        evaluation = false;
                        break;
                }
                // When the typed comparison fails, EQ and NEQ fall back to Object.equals on the
                // raw JSON values, e.g. 1 against "1" under s.
                if (!evaluation) {
                    switch (op) {
                        case "EQ":
                            evaluation = userPropsData.get(key).equals(filterObjsData.get(i));
                            break;
                        case "NEQ":
                            Object x = userPropsData.get(key);
                            Object y = filterObjsData.get(i);
                            neqResult = neqResult && !x.equals(y);
                            evaluation = neqResult;
                            break;
                    }
                }
            } catch (Exception e) {
                evaluation = false;
            }
            // Under NEQ the result is ANDed across entries: user "a" against ["b","a"] is true at
            // the first entry and false at the second, so the method returns false.
            if (isNeQ) {
                evaluation = neqResult && evaluation;
                neqResult = evaluation;
            }
            if (evaluation && !isNeQ) {
                break;
            }
        }

        return evaluation;

    }

    public void deregisterFromEventFilter(String eventFilterXpath, EventFilterListener listener) {
        eventsListener.unregister(eventFilterXpath, listener);
    }

    /**
     * Blank or null expressions return without invoking the listener.
     */
    public void evaluateScript(String expression, JSONObject eventData, ExecutionListener listener) {
        if(expression == null || expression.trim().equals("")) {
            return;
        }
        ScriptEvaluator evaluator = ScriptEvaluator.getInstance();
        evaluator.execute(expression, eventData, listener);
    }

    public Activity getCurrentActivity() {
        return eventsListener.getActivity();
    }

    public int getShownCountForUuid(String id, boolean isTour) {
         // Returns 0 until initialize has created the database.
         return database != null ? database.getShownCount(id, isTour) : 0;
    }

    public int getShownCountForUuid(String id, boolean isTour, String messageGroup) {
        return database != null ? database.getShownCount(id, isTour, messageGroup) : 0;
    }


    public int getVersion() {
        return 158;
    }

    /**
     * Runs once under mLockObject; later calls return immediately, so a different config passed
     * afterwards is ignored. The listener argument is not used.
     */
    public void initialize(Context context, ConfigurationListener listener, JSONObject config) {
        synchronized (mLockObject) {
            if(isInitialized) return;
            isInitialized = true;
            eventsListener.initialize();
            // The rename happens before the database is constructed, so the open picks up data
            // stored under the old file name.
            renameDB(context);
            database = new ContextDatabase(context, "apx_ce.db");
            database.open();
            macroHelper = new MacroReplacer();
            applyConfig(config);


            // One-shot listener: it removes itself after the first cfg_dl event, and it applies
            // that event's data only when "enable" is true.
            SDKController.getInstance().registerToEvent("cfg_dl", new EventListener() {
                @Override
                public void onEvent(BaseIxtelinEvent baseIxtelinEvent) {
                    if (baseIxtelinEvent.getEventType().equals("cfg_dl")) {
                        JSONObject data = baseIxtelinEvent.getJSONData();
                        if (data.optBoolean("enable")) {
                            applyConfig(data);
                        }
                        SDKController.getInstance().deregisterFromEvent("cfg_dl", this);
                    }
                }
            });

            Logger.debug(TAG, "CE plugin version " + this.getVersion() + " initialized");
            // Initialize the optional TI plugin if it is bundled
            try {
                // The optional plugin is found and started through reflection; a missing class or
                // any reflection failure is ignored, so the engine works without it.
                Class ixtelinTI = Class.forName("com.ixtelin.androidsdk.plugins.ti.IxtelinTI");

                Method getInstanceMethod = ixtelinTI.getDeclaredMethod("getInstance");
                Object TIObj = getInstanceMethod.invoke(ixtelinTI);
                Class TIClass = TIObj.getClass();
                Method initMethod = TIClass.getDeclaredMethod("initialize", Context.class, JSONObject.class);
                initMethod.invoke(TIObj, context, config);
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    public boolean isActionBeingShown() {
        return isActionBeingShown;
    }

    /**
     * With both limits at -1 it always returns true; a missing stored value also returns true.
     */
    public boolean isTime(String at) {
        if(timeDiff == -1 && sessionDiff == -1) {
            return true;
        }
        SDKController controller = SDKController.getInstance();
        if(timeDiff != -1) {
            String key = at + "_last_ts";
            long last = controller.getLong(key, -1);
            if(last == -1) {
                return true;
            }
            // Example: d_diff 30000 with the last value 10000 ms ago gives 10000 < 30000, so the
            // method returns false.
            long diff = Math.abs(SystemClock.elapsedRealtime() - last);
            return !(diff < timeDiff);
        } else {
            String key = at + "_last_ses";
            long last = controller.getLong(key, -1);
            if(last == -1) {
                return true;
            }
            // Sessions are compared by id distance; a missing session id returns true.
            long sessionId = controller.getLong("session_id", -1);
            if(sessionId == -1) {
                return true;
            }
            long diff = Math.abs(sessionId - last);
            return !(diff < sessionDiff);
        }
    }

    public void parseConfiguration(JSONObject mainObject) {
        // The filter registry is refreshed only after the lookup table holds the new
        // configuration.
        configLookup.load(mainObject);
        eventsListener.refresh(true);
    }

    public void registerToEventFilter(String eventFilterXpath, EventFilterListener listener) {
        eventsListener.register(eventFilterXpath, listener);
    }

    public String replaceAllMacros(String body) {
        // macroHelper is created in initialize, so callers need initialize to have run first.
        return macroHelper.replace(body);
    }

    public void reset() {
        // Clears only the lookup table; stop also releases it and drops every event-filter
        // registration.
        configLookup.clear();
    }


    public void saveConfig(ContentValues values) {
        // Both save methods write through ContextDatabase.saveRow, differing only in the selector
        // they pass.
        database.saveRow(1, values);
    }

    public void saveCount(ContentValues values) {
        database.saveRow(0, values);
    }

    public void setIsActionBeingShown(boolean value) {
        isActionBeingShown = value;
    }

    public void stop() {
        configLookup.release();
        eventsListener.clearAll();
    }

    /**
     * Runs tasks on the single-threaded handler, swallowing their exceptions.
     */
    public void submitTask(final Runnable r, long delay) {
        // Until getInstance has created the handler, posted tasks are dropped without running.
        if(handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Exceptions are caught here so that one failing task cannot kill the shared
                // looper thread and stop later tasks.
                try {
                    r.run();
                } catch (Exception e) {
                    //ignore
                }
            }
        }, delay < 0 ? 0 : delay);
    }

    /**
     * A campaign is shown now (a card in its widget): its show is counted and its time kept, as
     * for any message shown.
     */
    public void updateLastShownAndInitializeConditions(String uuid) {
        updateShowCount(uuid);
    }

    /**
     * The count is incremented asynchronously on the handler thread, so a read made right after
     * this call may not see it yet.
     */
    public void updateShowCount(final String actionType) {
        submitTask(new Runnable() {
            @Override
            public void run() {
                configLookup.incrementShowCount(actionType);
            }
        }, 0L);
    }

    /**
     * Synchronized on the instance, so limit checks never run concurrently with one another.
     */
    public synchronized void validate(String eventName, int messageClass, int destination) {
        configLookup.checkLimits(eventName, messageClass, destination);
    }
}
