/*
 * Central singleton of an Android SDK. It holds the SDK's collaborators, one background handler
 * thread, the current session and attribute state, and the event-name lists used to classify app
 * events. init starts the handler thread. On that thread it decides, from a cached enabled status
 * or a network check, whether to run initializeSdk, which loads config, stores and plugins and
 * writes per-session JSON files. startSession and endSession flip the shared sessionActive flag
 * and restart or stop tracking and plugins on the same thread. Most public logging and attribute
 * methods post their work to that thread, where events are classified, count-labelled and passed
 * to the data handler and the event dispatcher; init must run first or posted work is dropped.
 */
package com.ixtelin.androidsdk.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.ixtelin.androidsdk.core.appevents.AppEventRecorder;
import com.ixtelin.androidsdk.core.appevents.AsyncDataStore;
import com.ixtelin.androidsdk.core.appevents.IncrementalStore;
import com.ixtelin.androidsdk.core.appevents.PrefsWrapper;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.logs.SdkLogReporter;
import com.ixtelin.androidsdk.core.models.AppEvent;
import com.ixtelin.androidsdk.core.models.AppInfo;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.DeviceInfo;
import com.ixtelin.androidsdk.core.models.IDataStorable;
import com.ixtelin.androidsdk.core.models.MetaAppEvent;
import com.ixtelin.androidsdk.core.models.Observation;
import com.ixtelin.androidsdk.core.models.ReportingChunk;
import com.ixtelin.androidsdk.core.models.SdkConfig;
import com.ixtelin.androidsdk.core.models.SessionInfo;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPluginCallback;
import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;
import com.ixtelin.androidsdk.core.utils.ITickListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.config.ConfigManager;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.application.ActivityTracker;
import com.ixtelin.androidsdk.core.utils.application.IVisibilityListener;
import com.ixtelin.androidsdk.core.utils.application.VisibilityTracker;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkManager;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SDKController {

    /**
     * Created eagerly when the class loads, so getInstance never returns null. Every field below
     * is shared by all callers of this single object.
     */
    private static SDKController instance = new SDKController();
    public static final int VERSION_CODE = 0;
    private static final String TAG = "SDKController";

    public static SDKController getInstance() {
        return instance;
    }
    /**
     * Absolute no-backup files directory with a trailing separator, set in init. Every file this
     * class reads or writes is built by plain string concatenation onto it, so paths stay relative
     * until init runs.
     */
    private String filesDirPath = "";
    /**
     * Event-name lists loaded from the events object of the apx_cec file. Each stays null until it
     * is loaded, and listContains treats a null list as matching no name.
     */
    private ArrayList<String> appEventNames, aggEventNames, clientEventNames, stopEventNames;

    /**
     * Width of the first count buckets in setEventCountLabel. Several formulas there use the
     * literals 10, 100 and 1000 next to this value, so the worked examples in that method assume
     * it is 10.
     */
    private int eventBucketSize = 10;

    /**
     * Held weakly so the singleton does not keep the caller's Context alive. getContext returns
     * null once the context is collected, and contextRef itself is null before init.
     */
    private WeakReference<Context> contextRef;
    /**
     * visibilityListeners and eventListeners are parallel lists. The wrapper EventListener for the
     * listener at index i sits at index i of eventListeners, and both lists change only together
     * while lock is held.
     */
    private CopyOnWriteArrayList<IVisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final Object lock = new Object();
    /**
     * Importance of this process, captured in initializeSdk. It is -1 until then, which
     * isForeground counts as foreground because -1 is below IMPORTANCE_SERVICE.
     */
    private  int startType = -1;
    private String applicationId;
    /**
     * One BidiEvents callback per event name; registering the same name again replaces the earlier
     * callback.
     */
    private final ConcurrentHashMap<String, BidiEvents> bidiEventsByName = new ConcurrentHashMap<>();

    /**
     * Posts to the IxtelinSDKThread looper created in init. It is null before init, so a dispatch
     * made before then throws inside dispatchToBackgroundThread and the task is silently dropped.
     */
    private Handler handler;
    /**
     * Holds a registration token that arrived before it could be written. initializeSdk flushes it
     * once setup succeeds, and the posted write clears it again.
     */
    private String deviceRegistrationToken = "";

    private ConfigManager cacheManager;
    private PrefsWrapper sharedPrefsWrapper;
    private NetworkManager networkManager;
    private PluginLoader pluginLoader;
    private SdkLogReporter exceptionHandler;
    private EventDispatcher eventDispatcher;
    private AsyncDataStore dataHandler;
    private EventStateTracker eventStore;
    private DateTimeUtils dateTimeUtils;
    private ActivityTracker activityTracker;
    private VisibilityTracker visibilityTracker;
    private AppEventRecorder dataStore;
    private IncrementalStore incrementalStore;
    private SimpleNotificationHandler notificationManager;
    /**
     * sessionActive gates event intake and main-thread dispatch. sdkInitialized becomes true only
     * when initializeSdk finishes with a loaded config.
     */
    private boolean sessionActive;
    private boolean sdkInitialized;
    private boolean isReactNative;
    private boolean isCordova;
    private boolean isFlutter;
    private String processName;
    /**
     * Time value of the last storable event, read from its time field in saveEvent; startSession
     * resets it to 0.
     */
    private double lastEventTime;
    private long sdkStartTime;
    /**
     * elapsedRealtime taken at init and at each new session; getCurrentTime measures elapsed time
     * from it.
     */
    private long sdkUpTimeMillis;
    private RedirectionListener redirectionListener;

    private SessionInfo session;
    private AppInfo appInfo;
    private DeviceInfo deviceInfo;
    private SdkConfig sdkInfo;
    private JSONObject userAttributes;
    private JSONObject sessionAttributes;

    private SDKController() {
        cacheManager = new ConfigManager();
        sharedPrefsWrapper = new PrefsWrapper();
        networkManager = new NetworkManager();
        pluginLoader = new PluginLoader();
        exceptionHandler = new SdkLogReporter();
        eventDispatcher = new EventDispatcher();
        dataHandler = new AsyncDataStore();
        eventStore = new EventStateTracker();
        dateTimeUtils = new DateTimeUtils();
        activityTracker = new ActivityTracker();
        visibilityTracker = new VisibilityTracker();
        dataStore = new AppEventRecorder();
        incrementalStore = new IncrementalStore();
        notificationManager = new SimpleNotificationHandler();
        // sessionActive starts true, so startSession's posted task returns at once until a disable
        // path, a failure path or endSession sets it false.
        sessionActive = true;
        sdkInitialized = false;
        isReactNative = false;
        isCordova = false;
        isFlutter = false;
        lastEventTime = 0;
        session = new SessionInfo();
        appInfo = new AppInfo();
        deviceInfo = new DeviceInfo();
        sdkInfo = new SdkConfig();
        userAttributes = new JSONObject();
        sessionAttributes = new JSONObject();
    }

    public void init(final String appId, final Context context, final BaseComponent component) throws Exception {
        contextRef = new WeakReference<Context>(context);
        // Each init call starts its own HandlerThread and replaces handler. Tasks posted through
        // that handler run one at a time in posting order.
        HandlerThread thread = new HandlerThread("IxtelinSDKThread");
        thread.start();
        handler = new Handler(thread.getLooper());
        applicationId = appId;
        // getNoBackupFilesDir keeps the SDK's JSON files out of Android's automatic backups.
        filesDirPath = context.getNoBackupFilesDir().getAbsolutePath();
        filesDirPath += File.separator;
        // Taken on the caller's thread before the task is posted, so later posted tasks already
        // see the baseline.
        sdkUpTimeMillis = SystemClock.elapsedRealtime();

        // forceDispatch is true, so this task is posted whatever sessionActive currently holds.
        dispatchIfActive(new Runnable() {
            @Override
            public void run() {
                sdkStartTime = new Date().getTime();
                networkManager.init(context);
                activityTracker.init(context, sdkUpTimeMillis);
                visibilityTracker.reset();

                // The replace call acts only on the literal path, which is where the placeholder
                // sits. The app id therefore lands in the path before the server URL is prefixed.
                final String url = Utilities.getServerUrl() + "/v2/api/sdk/<app-id>/enabled-status?platform=android&sdk_version=293.0".replace("<app-id>", appId);
                final SharedPreferences prefs = context.getSharedPreferences("apx_prefs", Context.MODE_PRIVATE);
                // The cached enabled status is used only inside a time window: config.cfg must
                // give ed_t_time above 0, prefs must hold a positive ledt, and the gap from now
                // must be under ed_t_time. For example, ed_t_time 3600000 with ledt written 600000
                // ms ago uses the cache. Any missing value or an expired window falls through to
                // the network check.
                final JSONObject fileData = Utilities.getJsonDataFromFile(filesDirPath + "config.cfg");
                if(fileData != null){
                    long etttl = fileData.optLong("ed_t_time", -1L);
                    if(etttl > 0){
                        long ledt = prefs.getLong("ledt", -1L);
                        if(ledt > 0){
                            if(Math.abs(System.currentTimeMillis() - ledt) < etttl){
                                // Cached disabled status: component.start runs, both flags drop
                                // and the disable path runs without any network call.
                                if(!prefs.getBoolean("s_enb_status", true)){
                                    Logger.e(TAG, "Failed to initialize IxtelinSDK", null);
                                    component.start();
                                    sessionActive = false;
                                    sdkInitialized = false;
                                    clearDataOnDisable(context);
                                    return;
                                } else {
                                    // Cached enabled status: initialise with the stored cfg_hh
                                    // hash, the current time as the sent time and a network time
                                    // of 0.
                                    final long currentTime = System.currentTimeMillis();
                                    String hashCode = prefs.getString("cfg_hh", "");
                                    initializeSdk(context, component, hashCode, currentTime, 0);
                                    return;
                                }
                            }
                        }
                    }
                }

                // ledt is written before the request goes out. A second init inside the window
                // therefore reads s_enb_status (default true) instead of waiting for this
                // response.
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("ledt", System.currentTimeMillis());
                editor.apply();
                final long currentTime = System.currentTimeMillis();
                IxtelinNetworkCallback networkCallback = new IxtelinNetworkCallback() {
                    @Override
                    public void onComplete(final NetworkResponse response) {
                        long sentTime = response.getSentMillis();
                        boolean enabled = true;
                        String hash = null;
                        // Network time runs from just before the request to the callback; a
                        // request at 1000 ms answered at 1450 ms gives 450.
                        long timeElapsed = System.currentTimeMillis() - currentTime;
                        // A body that is not valid JSON leaves enabled true and hash null, so a
                        // malformed response still lets initialisation go ahead.
                        try{
                            JSONObject jsonData = new JSONObject(response.getResponseString());
                            enabled = jsonData.optBoolean("enabled", true);
                            hash = jsonData.optString("hash", null);
                        } catch (JSONException e){
                            // ignoring
                        }
                        // The editor created before the request is reused. The status is persisted
                        // before it is acted on, so the next init inside the window sees it.
                        editor.putBoolean("s_enb_status", enabled);
                        editor.apply();
                        if(!enabled) {
                            component.start();
                            sessionActive = false;
                            clearDataOnDisable(context);
                            return;
                        }
                        // The response's own sent time, not the local currentTime, becomes the
                        // session and app start reference.
                        initializeSdk(context, component, hash, sentTime, timeElapsed);
                    }
                };
                networkManager.getData(url, networkCallback);
            }
        }, true, 0);
    }

    private void initializeSdk(Context context, BaseComponent component, String hashCode, long sentTime, long networkTime) {
        try {
            sharedPrefsWrapper.init(context);
            // Refreshes the ledt check time through the wrapper on every path that reaches setup.
            sharedPrefsWrapper.putLong("ledt", System.currentTimeMillis());
            appInfo.init(context);
            deviceInfo.init(context);
            processName = Utilities.getProcessName(context);
            // The session is initialised before setTimes and before sdkInfo copies its start time,
            // so both use this session's start time.
            session.init(deviceInfo.getDeviceId(), "normal", processName, true);
            session.setTimes(sentTime, networkTime);
            appInfo.setTimes(sentTime, networkTime);
            sdkInfo.setStartTime(session.getStartTime());

            try{
                // Finds this process's entry by pid and uid and records its importance. A null
                // ActivityManager is taken as foreground. Any exception, such as a null process
                // list, leaves startType at its previous value, which is -1 on the first run.
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if(activityManager != null){
                    List<ActivityManager.RunningAppProcessInfo> info = activityManager.getRunningAppProcesses();
                    for(int i=0, count = info.size(); i<count; i++){
                        if(info.get(i).pid == android.os.Process.myPid() && info.get(i).uid == android.os.Process.myUid()){
                            startType = info.get(i).importance;
                            break;
                        }
                    }
                } else{
                    startType = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            } catch (Exception e){

            }
            // cacheManager.init with the hash chooses between full setup and only fetching config.
            // On false both flags stay false and component.start runs.
            if (cacheManager.init(hashCode)) {
                // One-shot listener: the first cfg_dl event applies that config and then removes
                // this listener. Events of other types reaching it are ignored.
                registerToEvent("cfg_dl", new EventListener() {
                    @Override
                    public void onEvent(BaseIxtelinEvent event) {
                        if(event.getEventType().equals("cfg_dl")){
                            JSONObject jsonObject = event.getJSONData();
                            applyConfig(context, jsonObject);
                            deregisterFromEvent("cfg_dl", this);
                        }
                    }
                });
                // Event-name lists from an earlier download load before any event is logged, so
                // classification works without waiting for a new config.
                JSONObject fileData = Utilities.getJsonDataFromFile(filesDirPath + "apx_cec");
                if(fileData != null) {
                    setAppAggClientStopEvents(fileData);
                }
                dataStore.registerListeners();
                incrementalStore.setStartTime(sentTime);
                eventStore.setConfig(cacheManager.getConfig());
                // The data handler is initialised before its user attributes are read and before
                // persistSessionData asks it to clean up old sessions.
                dataHandler.init(context);
                userAttributes = dataHandler.getUserAttributes();
                exceptionHandler.configure(cacheManager.getConfig());
                pluginLoader.initialize(context, cacheManager.getConfig());
                persistSessionData(context);

                // The flags are set before the pending token is flushed.
                // saveDeviceRegistrationToken then takes its posting branch instead of storing the
                // token back into the field.
                sdkInitialized = true;
                sessionActive = true;
                activityTracker.start();
                if (!deviceRegistrationToken.isEmpty())  saveDeviceRegistrationToken(deviceRegistrationToken);
                cacheManager.registerUser(1);
                component.stop();
            } else {
                cacheManager.fetchConfig();
                sdkInitialized = false;
                sessionActive = false;
                component.start();
            }
        } catch (Exception e) {
            // Any exception during setup turns the SDK off: cleanup runs, both flags become false,
            // component.start runs and the message is logged.
            clearDataOnDisable(context);
            sessionActive = false;
            sdkInitialized = false;
            component.start();
            Logger.e(TAG, e.getMessage(), null);
        }
    }

    private void applyConfig(final Context context, JSONObject jsonObject) {
        // A config without enable counts as enabled. When it is disabled, the session ends, the
        // disable path runs and the rest of the config is not applied.
        if (!jsonObject.optBoolean("enable", true)) {
            endSession(context);
            clearDataOnDisable(context);
            sessionActive = false;
            return;
        } else {
            // The event lists are reloaded each time a config is applied, so they follow the
            // apx_cec file as it is when the config arrives.
            JSONObject fileData = Utilities.getJsonDataFromFile(filesDirPath + "apx_cec");
            if(fileData != null) {
                setAppAggClientStopEvents(fileData);
            }
        }
        session.updateFromConfig(jsonObject);
        eventStore.applyConfig(jsonObject);
    }

    private void persistSessionData(final Context context){
        // Cleanup is given the current session id, and eventStore is flushed before the session
        // takes the loaded config.
        dataHandler.cleanupOldSessions(context, session.getSessionId());
        eventStore.flush();
        session.setConfig(cacheManager.getConfig());
        notificationManager.register();

        // Per-session files share the prefix filesDirPath plus session id plus an underscore, so a
        // session S gets S_app, S_sdk and S_session. apx_device has no session prefix and is
        // overwritten on each call.
        String packedData = filesDirPath + session.getSessionId() + "_";

        JSONObject appData = appInfo.getJSONData();
        Utilities.writeJsonToFile(packedData + "app", appData);

        JSONObject sdkInfoData = sdkInfo.toJson();
        Utilities.writeJsonToFile(packedData + "sdk", sdkInfoData);

        JSONObject sessionData = session.getJSONData();
        Utilities.writeJsonToFile(packedData + "session", sessionData);
        Utilities.writeJsonToFile(filesDirPath + "apx_device", deviceInfo.toJson());
    }

    public synchronized void startSession(final Context context, final BaseComponent component, final boolean restart) {
        // The component's active flag comes from sessionActive as it is at call time, before the
        // posted task changes it.
        if(component != null){
            component.setActive(sessionActive);
        }
        dispatchIfActive(new Runnable() {
                    @Override
                    public void run() {
                        // An already active session is left alone, so repeated calls do nothing
                        // until endSession clears the flag.
                        if (sessionActive) return;
                        try {
                            // The flag is set first so that an exception later in the block can
                            // reset it in the catch.
                            sessionActive = true;
                            Logger.d(TAG, "Starting new session.....");
                            sdkStartTime = new Date().getTime();
                            sdkUpTimeMillis = SystemClock.elapsedRealtime();
                            lastEventTime = 0;
                            // Re initialize the session attributes
                            sessionAttributes = new JSONObject();
                            // The tracker restarts from the new sdkUpTimeMillis, the same baseline
                            // getCurrentTime measures from.
                            activityTracker.setActive(false);
                            activityTracker.setStartTime(sdkUpTimeMillis);
                            activityTracker.resetTracking();
                            session.init(deviceInfo.getDeviceId(), restart ? "restart" : "normal", processName, true);

                            // The session is rotated on an explicit restart or when the app is in
                            // the foreground. Otherwise it keeps whatever session.init just set.
                            if(restart || visibilityTracker.isInForeground()) {
                                session.rotateSession();
                            }
                            eventStore.startTracking();
                            // Cleanup runs after the possible rotation, so it receives the id the
                            // new session ends up with.
                            dataHandler.cleanupOldSessions(context, session.getSessionId());

                            pluginLoader.startAllPlugins(context);

                            if(component != null) {
                                component.stop();
                            }
                        } catch (Exception e) {
                            // A failure leaves the session inactive and calls component.start, as
                            // initializeSdk's failure path does.
                            logException("s_session", e);
                            sessionActive = false;
                            if(component != null){
                                component.start();
                            }
                        }
                    }
                }
        , true, 0);
    }

    public synchronized void endSession(final Context context) {
        // Repeated calls return here once the flag is false.
        if(!sessionActive) return;
        // Tracking stops and the flag drops on the caller's thread. A second endSession and the
        // intake methods gated on sessionActive therefore stop before the posted task runs.
        activityTracker.stopTracking();
        sessionActive = false;
        // forceDispatch is true because sessionActive was just cleared; without it this task would
        // never be posted.
        dispatchIfActive(new Runnable() {
            @Override
            public void run() {
                try {
                    sessionActive = false;
                    Logger.d(TAG, "Ending current session.....");
                    exceptionHandler.flushLogs();
                    eventStore.stopTracking();
                    activityTracker.setActive(true);
                    pluginLoader.stopAllPlugins();
                    networkManager.shutdown();
                } catch (Exception e) {
                    logException("e_session", e);
                } // end of try catch block
            } // end of run method
        }, true, 0);
    }

    public void markSessionAsFatal(boolean fatal){
        session.setFlag(fatal);
    }

    public boolean isFirstSession(){
        return session.isFirstSession();
    }

    public boolean isSDKInitialized(){
        return sdkInitialized;
    }

    public boolean isForeground() {
        // True when the visibility tracker reports foreground, or when the start importance is
        // below IMPORTANCE_SERVICE. For example, IMPORTANCE_FOREGROUND (100) gives true,
        // IMPORTANCE_SERVICE (300) does not, and the initial -1 also gives true.
        return visibilityTracker.isInForeground() || startType < ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
    }

    public void sendEventImmediately(Observation event, boolean forceEndSession) {
        // Does nothing unless the SDK is initialised and a session is active. The event goes
        // straight to dataHandler on the caller's thread, skipping saveEvent's count,
        // lastEventTime update and listener dispatch.
        if(!sdkInitialized || !sessionActive) return;
        dataHandler.addEvent(event);
        // The same flag goes to the session and to the event store, which is told to send on this
        // event.
        session.setFlag(forceEndSession);
        eventStore.setSendOnEvent(forceEndSession);
    }

    public Context getContext() {
        // Throws if called before init has created contextRef.
        return contextRef.get();
    }

    public String getApplicationID(){
        return applicationId;
    }

    public PrefsWrapper getSharedPreferencesWrapper() {return sharedPrefsWrapper;}

    public String getDeviceID() {
        return deviceInfo.getDeviceId();
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void putLong(String key, long value) {
        sharedPrefsWrapper.putLong(key, value);
    }

    public long getLong(String key, long defValue) {
        return sharedPrefsWrapper.getLong(key, defValue);
    }

    public void putString(String key, String value) {
        sharedPrefsWrapper.putString(key, value);
    }

    public String getString(String key, String defValue) {
        return sharedPrefsWrapper.getString(key, defValue);
    }

    public void registerToPluginComponent(String pluginName, String componentName, IxtelinPluginCallback callback){
        pluginLoader.registerToPluginComponent(pluginName, componentName, callback);
    }

    public void deRegisterToPluginComponent(String pluginName, String componentName, IxtelinPluginCallback callback){
        pluginLoader.deRegisterFromPluginComponent(pluginName, componentName, callback);
    }

    public void saveDeviceRegistrationToken(final String registrationToken){
        // Before initialisation, or while no session is active, the token is only kept in the
        // field; the only place that flushes it is initializeSdk. With a live session it is
        // written into deviceInfo and apx_device on the background thread, and the field is
        // cleared.
        if(!sdkInitialized) this.deviceRegistrationToken = registrationToken;
        else {
            if(!sessionActive) {
                this.deviceRegistrationToken = registrationToken;
            } else {
                dispatchToBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        deviceInfo.setRegistrationToken(registrationToken);
                        Utilities.writeJsonToFile(filesDirPath + "apx_device", deviceInfo.toJson());
                        deviceRegistrationToken = "";
                    }
                }, 0);
            }
        }
    }

     public void registerForActivityCallbacks(ActivityChangeListener listener){
        activityTracker.addActivityListener(listener);
     }

     public void deregisterFromActivityCallbacks(ActivityChangeListener listener){
        activityTracker.removeActivityListener(listener);
    }

    public AsyncDataStore getDataHandler() {
        return dataHandler;
    }


    public JSONObject getDeviceInfoJson(){
        return deviceInfo.toJson();
    }

    public SessionInfo getSession() {
        return session;
    }

    public String getSessionId() {
        return session.getSessionId();
    }

    public AppInfo getAppInfo(){
        return appInfo;
    }

    public String getAppVersion(){
        return appInfo.getVersion();
    }

    public String getAppName(){
        return appInfo.getName();
    }

    public String getProcessName(){
        return processName;
    }

    public String getFilesDirPath() {
        return filesDirPath;
    }

    public double getLastEventTime() {
        return lastEventTime;
    }

    public String getServicePathFor(String serviceName){
        return cacheManager.getServiceUrl(serviceName);
    }

    public boolean canUseZip(){
        return cacheManager.getUseGzip();
    }

    public boolean isNetworkAvailable(){
        return networkManager.isConnected();
    }

    public SdkConfig getEventTracker() {
        // Returns the SdkConfig whose start time initializeSdk sets from the session.
        return sdkInfo;
    }

    @Deprecated
    public void logCustomEventWithMap(final String eventName, final String eventType, final HashMap<String, String> attributes) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                MetaAppEvent metaEvent = new MetaAppEvent(eventName, eventType, attributes);
                // Each custom event bumps the event store's custom count before the meta event is
                // stored; no listener dispatch happens on this path.
                eventStore.incrementCustomCount();
                dataHandler.addMetaEvent(metaEvent);
            }
        }, 0);
    }

    public void logCustomEvent(final String eventName, final String eventType, final Attributes attributes) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                MetaAppEvent metaEvent = new MetaAppEvent(eventName, eventType, attributes);
                eventStore.incrementCustomCount();
                dataHandler.addMetaEvent(metaEvent);
            }
        }, 0);
    }

    public void logCustomError(final String errorDescription,
                               final HashMap<String, String> errorAttributes, final Exception exception) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject ret = new JSONObject();
                    ret.put("error_context", errorDescription);
                    if(exception != null){
                        String stackTrace = Log.getStackTraceString(exception);
                        // The stack trace is capped at 512 characters, so a 2000-character trace
                        // keeps its first 512.
                        ret.put("stack_trace", stackTrace.substring(0, Math.min(512, stackTrace.length())));
                        String localizedMessage = exception.getLocalizedMessage();
                        // A null localized message is stored as "Unspecified".
                        if(null == localizedMessage){
                            localizedMessage = "Unspecified";
                        }
                        ret.put("error_message", localizedMessage);
                    }
                    JSONObject attributes;
                    // With no errorAttributes, the object built above (context, trace and message)
                    // becomes the event details; otherwise a JSON object made from errorAttributes
                    // is used.
                    if(null == errorAttributes){
                        attributes = ret;
                    } else{
                        attributes = new JSONObject(errorAttributes);
                    }

                    // The event is stamped with getCurrentTime and goes through saveEvent, so it
                    // is counted, stored and dispatched to listeners.
                    Observation ixtelinEvent = new Observation("APXCustomError", 0, getCurrentTime());
                    ixtelinEvent.setIncidentSpecificDetails(attributes);
                    saveEvent(ixtelinEvent);
                } catch (JSONException e){
                    Logger.e(TAG, e.getMessage(), null);
                }
            }
        }, 0);
    }

    @Deprecated
    public void setUserAttributes(final HashMap<String, String> devAttributes) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The map becomes Attributes handed to putSessionAttributes, so the values go to
                // the data handler and are merged into userAttributes.
                JSONObject jsonObject = new JSONObject(devAttributes);
                Attributes attributes = new Attributes();
                attributes.putAttributes(jsonObject);
                putSessionAttributes(attributes);
            }
        }, 0);
    }

    @Deprecated
    public void setSessionAttributes(final HashMap<String, String> devAttributes) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The map becomes Attributes handed to saveSessionAttributes, so the values are
                // merged into sessionAttributes and the session's apx_sa file.
                JSONObject jsonObject = new JSONObject(devAttributes);
                Attributes attributes = new Attributes();
                attributes.putAttributes(jsonObject);
                saveSessionAttributes(attributes);
            }
        }, 0);
    }

    public void saveEvent(final BaseIxtelinEvent record) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // Only storable records update lastEventTime, the event count and storage. A
                // record without a time field keeps the previous lastEventTime.
                if (record.isStorable()) {
                    lastEventTime = record.getJSONData().optDouble("time", lastEventTime);
                    eventStore.incrementEventCount();
                    dataHandler.addEvent(record);
                }
                // Listeners receive every record, storable or not.
                eventDispatcher.dispatch(record);
            }
        }, 0);
    }

    @Deprecated
    public void saveEvent(final String objectJson, final IDataStorable event) {
    }

    public void addObserver(final ReportingChunk reportingChunk) {
        dataHandler.enqueueEventRecord(reportingChunk);
    }


    public void registerToEvent(String eventType, EventListener listener) {
        eventDispatcher.addListener(eventType, listener);
    }

    public void deregisterFromEvent(String eventType, EventListener listener) {
        eventDispatcher.removeListener(eventType, listener);
    }

    public void dispatchEvent(BaseIxtelinEvent ixtelinEvent) {
        eventDispatcher.dispatch(ixtelinEvent);
    }

    public Object getEventData(String eventId, String interval){
        return null;
    }

    public int getEventCount(String eventName, long[] ranges) {
        // Returns the count that dataHandler.deleteAttributes gives for this name and ranges;
        // setEventCountLabel calls it with null ranges.
        return dataHandler.deleteAttributes(eventName, ranges);
    }

    @Deprecated
    public int getEventCount(String eventName, String[] ranges){
        return Integer.MAX_VALUE;
    }

    public void fetchConfig(final Context context) {
        // Config is fetched only while the SDK is initialised and a session is active.
        if(!sdkInitialized || !sessionActive) return;
        cacheManager.fetchConfig();
    }

    public void registerSimpleNotification(String event, String notificationId, SimpleNotificationHandler.NotificationCallback callback){

        // A registration with any null argument is ignored.
        if(event == null || notificationId == null || callback == null) return;

        notificationManager.registerCallback(event, notificationId, callback);
    }

    public void unregisterSimpleNotification(String event, String notificationId){
        // Only a null event is rejected here; a null notificationId is passed on to the handler.
        if(event == null) return;
        notificationManager.unregisterCallback(event, notificationId);

    }

    @Deprecated
    public void registerDatabase(String databaseName, String cipherToken, IxtelinBaseSQLiteWrapper callback){
    }
    @Deprecated
    public void registerToPlugin(String pluginName, IxtelinPluginCallback callback){}

    @Deprecated
    public double getTickInterval() {
        return 0.0;
    }

    @Deprecated
    public void registerTickListener(ITickListener listener) {
    }

    @Deprecated
    public void deregisterTickListener(ITickListener listener) {
    }

    public long getSdkStartTime() {
        return sdkStartTime;
    }

    public long getSdkUpTimeMillis() {
        return sdkUpTimeMillis;
    }

    private void dispatchIfActive(final Runnable runnable, boolean forceDispatch, long delay) {
        // Every call in this class passes forceDispatch true, so the sessionActive check does not
        // apply to them.
        if (forceDispatch || sessionActive) {
            dispatchToBackgroundThread(runnable, delay, false);
        }
    }

    public void dispatchToBackgroundThread(final Runnable runnable, long delay) {
        dispatchToBackgroundThread(runnable, delay, false);
    }

    public void dispatchToBackgroundThread(final Runnable runnable, long delay, boolean sync){
        try {
            // The wrapper catches exceptions from the task and logs and records them. Without it,
            // an uncaught exception would end the handler thread's looper, and no later task would
            // run.
            Runnable toExecute = new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), null);
                        logException("thread", e);
                    }
                }
            };
            // A sync task goes to the front of the queue and ignores the delay. A delay of 0 or
            // less posts normally, and a positive delay such as 500 runs about 500 ms later.
            if (sync)
                handler.postAtFrontOfQueue(toExecute);
            else if (delay <= 0)
                handler.post(toExecute);
            else
                handler.postDelayed(toExecute, delay);
        }catch(Exception e){
            // ignoring
        }
    }


    public void dispatchToMainThread(final Runnable runnable, long delay) {
        dispatchToMainThread(runnable, delay, false);
    }

    public void dispatchToMainThread(final Runnable runnable, long delay, boolean sync){
        // Nothing is posted to the main thread while no session is active.
        if(!sessionActive) return;
        try {
            // A new Handler on the main looper is created for each call.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable toExecute = new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), null);
                        logException("m_thread", e);
                    }
                }
            };
            // Here only a negative delay uses post; a delay of 0 goes through postDelayed with 0,
            // which also queues without waiting.
            if (sync) mainHandler.postAtFrontOfQueue(toExecute);
            else if (delay < 0) mainHandler.post(toExecute);
            else mainHandler.postDelayed(toExecute, delay);
        }catch(Exception e){

        }

    }

    public void removeCallbackFromHandler(Runnable callback){
        // Removes pending posts of exactly this Runnable object from the background handler only;
        // main-thread posts are untouched.
        handler.removeCallbacks(callback);
    }

    public void setUserId(final String userId){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // Applied on the background thread, so it takes effect after tasks posted earlier.
                activityTracker.setUserId(userId);
            }
        }, 0);
    }
    public void setTrackerIdentifier(final String identifier){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                activityTracker.setIdentifier(identifier);
            }
        }, 0);
    }
    public void setDeviceRegistrationToken(final String registrationToken){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // Stored as the custom_device_registration_token attribute through
                // putSessionAttributes. This is separate from the deviceInfo path used by
                // saveDeviceRegistrationToken.
                Attributes attributes = new Attributes();
                attributes.putAttribute("custom_device_registration_token", registrationToken);
                putSessionAttributes(attributes);
            }
        }, 0);
    }
    public void setCustomUserId(final String customUserId){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Attributes attributes = new Attributes();
                attributes.putAttribute("custom_user_id", customUserId);
                putSessionAttributes(attributes);
            }
        }, 0);
    }
    public void markAsReactNative(){
        this.isReactNative = true;
    }

    public void setReactNative(boolean isReactNative){ this.isReactNative = isReactNative;}

    public boolean isRNApp(){ return isReactNative;}

    public void markAsCordova(){
        this.isCordova = true;
    }

    public boolean isCordovaApp(){ return  isCordova;}

    public void markAsFlutter(){
        this.isFlutter = true;
    }

    public boolean isFlutter() {
        return isFlutter;
    }

    public void setIsFlutter(boolean isFlutter){ this.isFlutter = isFlutter;}

    public void putSessionAttributes(final Attributes attributes){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The attributes are persisted through the data handler first, then merged key by
                // key into userAttributes. A later value replaces an earlier one for the same key,
                // and a key that fails to read is skipped.
                dataHandler.saveAttributes(attributes);
                JSONObject attributesJson = attributes.getAttributes();
                for(Iterator<String> iterator = attributesJson.keys() ; iterator.hasNext();){
                    try{
                        String key = iterator.next();
                        userAttributes.put(key, attributesJson.get(key));
                    }catch(JSONException e){
                        // ignoring.
                    }
                }
            }
        }, 0);
    }

    public void setAcquisitionSource(final String acquisitionSource){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // putSessionAttributes posts again, so this value reaches storage two background
                // hops after the call.
                Attributes attributes = new Attributes();
                attributes.putAttribute("acquisition_source", acquisitionSource);
                putSessionAttributes(attributes);
            }
        }, 0);
    }

    public DateTimeUtils getDateTimeUtils() { return dateTimeUtils; }

    public long getLaunchTime(){
        return session.getStartTime();
    }

    public void logEventWithAttributes(final String eventName, final Attributes attributes){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The event has a null action, and eventName serves as both its name for
                // classification and its count key.
                AppEvent appEvent = new AppEvent(null, eventName, attributes);
                // stop event
                if(isStopEvent(eventName)){
                    Logger.debug("", "Marked "+ eventName+ " as STOP");
                    appEvent.setCategory("stp_events");
                } else if(isAggEvent(eventName)){
                    appEvent.setCategory("agg_events");
                    // Aggregated events go only to listeners and return before labelling and
                    // saveEvent, so they are neither counted nor stored here.
                    eventDispatcher.dispatch(appEvent);
                    Logger.debug("", "Marked "+ eventName+ " as AGGR");
                    return;
                } else if(isAppEvent(eventName)){
                    // App events keep whatever category AppEvent gives them by default.
                    Logger.debug("", "Marked "+ eventName+ " as APP");
                } else{
                    // Names in no list, which means every name before the lists load, become
                    // client events.
                    appEvent.setCategory("clt_events");
                }
                // The label is computed from the count before this event is saved.
                setEventCountLabel(appEvent, eventName);
                saveEvent(appEvent);
            }
        }, 0);
    }

    public void setRedirectionListener(RedirectionListener listener){
        this.redirectionListener = listener;
    }

    public void dispatchRedirectionListener(JSONArray actionArray){
        // Without a registered listener the action array is ignored.
        if(this.redirectionListener != null) redirectionListener.onActionComplete(actionArray);
    }

    public JSONArray getSessionLog(){
        return activityTracker.getActivityLog();
    }
    private boolean listContains(ArrayList<String> list, String eventType){
        // A list that was never loaded matches nothing, so it returns false.
        if(list != null){
            return list.contains(eventType);
        }
        return false;
    }
    private boolean isClientEvent(String event){
        return listContains(clientEventNames, event);
    }

    private boolean isStopEvent(String event){
        return listContains(stopEventNames, event);
    }

    private boolean isAppEvent(String event){
        return listContains(appEventNames, event);
    }

    private boolean isAggEvent(String event){
        return listContains(aggEventNames, event);
    }

    // Labels the event with the range bucket its current count falls into
    private void setEventCountLabel(AppEvent appEvent, String eventType){
        // Counts come from getEventCount with null ranges.
        int currentEventCount = getEventCount(eventType, (long[])null);
        String countLabel;
        // Counts up to eventBucketSize are shown exactly; a count of 7 gives "7".
        if(currentEventCount <= eventBucketSize){
            countLabel = currentEventCount+"";
        }else{

            // Counts above 1000 give "1000+". Exactly 1000 is excluded here and handled in the
            // next branch.
            if(currentEventCount != 1000 && (currentEventCount / 1000) >= 1){
                countLabel = "1000+";
            }else if (currentEventCount != 100 && (currentEventCount / 100) >= 1) {
                // 1000 gives (1000 - 100) + 1, so "901-1000"; the integers add before the string
                // join.
                if(currentEventCount == 1000){
                    countLabel = (1000 - (10 * eventBucketSize)) + 1 + "-" + 1000;
                }else {
                    // Counts from 101 to 999 use hundred-wide buckets. 250 has quo 2 and remo 50,
                    // giving "201-300". 300 has remo 0, giving (300 - 100) + 1 and "201-300".
                    int remo = currentEventCount % 100;
                    int quo = currentEventCount / 100;
                    if(remo == 0){
                        countLabel = (currentEventCount - (10*eventBucketSize)) + 1 + "-" + currentEventCount;
                    }else{
                        countLabel = ((quo * 100) + 1)+ "-"+(quo+1)*(10*eventBucketSize);
                    }
                }
            } else {
                if (currentEventCount == 100) {
                    // 100 gives "91-100".
                    countLabel = 100 - eventBucketSize + 1 + "-" + 100;
                } else {
                    // Counts from 11 to 99 use ten-wide buckets. 37 has quo 3 and remo 7, giving
                    // "31-40". 40 has remo 0, giving (3 * 10 + 1) and 4 * 10, also "31-40".
                    int remo = currentEventCount % 10;
                    int quo = currentEventCount / 10;
                    countLabel = (remo == 0 ? ((quo - 1) * 10 + 1) + "-" + (quo) * eventBucketSize : (quo * 10) + 1 + "-" + (quo + 1) * 10);
                }
            }
        }

        // Both the raw count and its label are attached to the event.
        appEvent.setCountLabel(currentEventCount, countLabel);

    }

    public void setAppAggClientStopEvents(JSONObject obs){
        // Without an events object the current lists are kept. The action key feeds
        // clientEventNames, and a missing key sets that list to null.
        JSONObject eventsJson = obs.optJSONObject("events");
        if(eventsJson != null){
            appEventNames = parseStringArray("app", eventsJson);
            aggEventNames = parseStringArray("agg", eventsJson);
            stopEventNames = parseStringArray("stop", eventsJson);
            clientEventNames = parseStringArray("action", eventsJson);
        }
    }
    private ArrayList<String> parseStringArray(String eventType, JSONObject json){
        try {
            // A missing or non-array key returns null. If reading an element throws, the elements
            // read before it are kept and returned.
            JSONArray jsonArray = json.getJSONArray(eventType);
            ArrayList<String> array = new ArrayList<>();
            try {
                for (int i = 0; i < jsonArray.length(); ++i) {
                    array.add(jsonArray.getString(i));
                }
            }catch(JSONException e){
                //ignoring
            }
            return array;
        }catch(JSONException e){
            return null;
        }

    }

    public void logAppEvent(final String action, final String screen, final Attributes attributes){
        // Defaults isAggregate to false.
        logAppEvent(action, screen, attributes, false);
    }

    public void logAppEvent(final String action, final String screen, final Attributes attributes, boolean isAggregate){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // screen drives classification and the count label; action only goes into the
                // event.
                AppEvent appEvent = new AppEvent(action, screen, attributes);
                // stop event
                if(isStopEvent(screen)){
                    Logger.debug("", "Marked " + screen + " as STOP");
                    appEvent.setCategory("stp_events");
                }else if(isClientEvent(screen)){
                    // client event
                    Logger.debug("", "Marked " + screen + " as CLIENT");
                    appEvent.setCategory("clt_events");
                }else if(isAggregate || isAggEvent(screen)){
                    // aggregate event
                    Logger.debug("", "Marked " + screen + " as AGGR");
                    appEvent.setCategory("agg_events");
                    // Aggregated events are only dispatched to listeners, never labelled or saved
                    // on this path.
                    eventDispatcher.dispatch(appEvent);
                    return;
                }
                setEventCountLabel(appEvent, screen);
                saveEvent(appEvent);
            }
        }, 0);
    }

    @Deprecated
    public void logAppEvent(final String action, final String screen, final HashMap<String, String> attributes, boolean isAggregate){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty map becomes null Attributes. The Attributes overload is then
                // called from the background thread and posts once more.
                Attributes attry = null;
                if(attributes != null && attributes.size() >= 1){
                    attry = new Attributes();
                    attry.putAttributes(new JSONObject(attributes));
                }
                logAppEvent(action, screen, attry, isAggregate);
            }
        }, 0);
    }

    public void logException(String description, Exception e){
        // A null exception is ignored. Others are logged and recorded under descriptions such as
        // "s_session", "e_session", "thread" and "m_thread" used in this class.
        if(e == null) return;
        Logger.e(TAG, e.getMessage());
        exceptionHandler.recordException(description, e);
    }

    public void saveSessionAttributesAsync(final Attributes attributes){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                saveSessionAttributes(attributes);
            }
        }, 0);
    }

    private void saveSessionAttributes(Attributes attributes){
        JSONObject attrJson = attributes.getAttributes();
        // Empty attributes write nothing.
        if(attrJson.length() < 1) return;
        final JSONArray keysArray = attrJson.names();
        if(keysArray == null) return;
        for(int i=0, count=keysArray.length(); i<count; i++){
            try{
                String key = keysArray.getString(i);
                // Each key is merged into the session object, and a later value replaces an
                // earlier one.
                sessionAttributes.put(key, attrJson.get(key));
            }catch(JSONException e){
                // ignoring the key
            }
        }
        // The whole accumulated object is rewritten to the session's _apx_sa file on each save, so
        // the file matches sessionAttributes after every call.
        Utilities.writeJsonToFile(filesDirPath + getSessionId() + "_apx_sa", sessionAttributes);
    }

    @Deprecated
    public void deregisterFromApplicationStateChanges(final IVisibilityListener listener) {
        try {
            // The lock keeps the two parallel lists aligned; one index from visibilityListeners is
            // used for both.
            synchronized (lock) {
                if (visibilityListeners.contains(listener)) {
                    int index = visibilityListeners.indexOf(listener);
                    if (index != -1) {
                        // The wrapper is removed from system_events before both list entries at
                        // that index are dropped.
                        deregisterFromEvent("system_events", eventListeners.get(index));
                        eventListeners.remove(index);
                        visibilityListeners.remove(index);
                    }
                }
            }
        } catch (Exception e) {
            // ignoring
        }
    }

    @Deprecated
    public void registerForApplicationStateChanges(final IVisibilityListener listener) {
        try {
            synchronized (lock) {
                // A listener that is already registered is ignored.
                if (!visibilityListeners.contains(listener)) {
                    EventListener eventListener = new EventListener() {
                        @Override
                        public void onEvent(BaseIxtelinEvent event) {
                            if (event.getEventType().equals("system_events")) {
                                // A FOREGROUND event calls onBecameForeground; any other
                                // system_events name calls onBecameBackground. The second argument
                                // is always 0.
                                if (event.getEventName().equals("FOREGROUND")) {
                                    listener.onBecameForeground(SDKController.this.getContext(), 0);
                                } else {
                                    listener.onBecameBackground(SDKController.this.getContext(), 0);
                                }
                            }
                        }
                    };
                    // The listener and its wrapper are appended at the same index before the
                    // wrapper is subscribed.
                    visibilityListeners.add(listener);
                    eventListeners.add(eventListener);
                    registerToEvent("system_events", eventListener);
                }
            }
        } catch (Exception e) {
            // ignoring
        }
    }

    public synchronized void registerForBidiEvents(String eventName, BidiEvents callback){
        bidiEventsByName.put(eventName, callback);
    }

    public BidiEvents getBidiEventsWithName(String eventType){ return bidiEventsByName.get(eventType); }

    public void setIxtelinDynamicConfig(String key, String value){
        if(key != null && value != null){
            IxtelinDynamicConfig.INSTANCE.setDynamicConfig(key, value);
        }
    }

    public String getIxtelinDynamicConfigAndReset(String key){
        // A null key returns null without touching the dynamic config store.
        String resultValue = null;
        if(key != null){
            resultValue = IxtelinDynamicConfig.INSTANCE.getDynamicConfigAndReset(key);
        }
        return resultValue;
    }

    public JSONObject getSessionAttributes() {
        // Returns the live object, which background tasks keep mutating.
        return sessionAttributes;
    }

    public JSONObject getUserAttributes(){
        return userAttributes;
    }

    public int getStartType() {
        return startType;
    }

    public Set<String> getPlugins(){
        return pluginLoader.getInitializedPlugins();
    }

    public void gzipDataAndPostToServer(String URL, String dataString, IxtelinNetworkCallback networkCallback) {
        // gzipDataAndPostToServer takes the URL first while postDataToServer takes the data first;
        // both pass the URL first to the network manager.
        networkManager.gzipPostData(URL, dataString, networkCallback);
    }

    public void postDataToServer(String dataString, String URL, IxtelinNetworkCallback networkCallback) {
        networkManager.postData(URL, dataString, networkCallback);
    }

    public void makeNetworkCall(String URL, byte[] data, HashMap<String, String> headers, String 
    method, IxtelinNetworkCallback networkCallback) {
        networkManager.makeRequest(URL, data, headers, method, networkCallback);
    }

    public void getDataFromServer(String URL, IxtelinNetworkCallback networkCallback) {
        networkManager.getData(URL, networkCallback);
    }

    public void getAttributes(String[] keys, IxtelinDataCallback dataCallback){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The lookup runs on the background thread, so it sees attributes merged by tasks
                // posted earlier.
                fetchAttributes(keys, dataCallback);
            }
        }, 0);
    }

    @Deprecated
    public long getCurrentTick(){
        return 0;
    }

    public long getIncrementalNumberFor(String context){
        return sharedPrefsWrapper.incrementCounter(context);
    }

    public double getCurrentTime() {
        // Returns 0.1 while the activity tracker is not tracking.
        if(!activityTracker.isTracking()) return 0.1;
        long currentTime = SystemClock.elapsedRealtime();
        long sParam = activityTracker.getStartElapsed();
        long uparam = sdkUpTimeMillis;
        // A clock earlier than sdkUpTimeMillis is clamped to it; otherwise the tracker's start is
        // subtracted. For example, a clock of 50000 with a start of 20000 passes 30000.
        if(currentTime < uparam){
            currentTime = uparam;
        } else{
            currentTime -= sParam;
        }
        return Utilities.getElapsedTime(uparam, currentTime);
    }



    @Deprecated
    public long getTickIntervalInMilliseconds(long tick) {
        return 0;
    }


    private void fetchAttributes(String[] keys, IxtelinDataCallback dataCallback){
        // A null key array or callback returns without any callback.
        if(keys == null || dataCallback == null) return;
        final JSONObject resultAttributes = new JSONObject();
        for(String key : keys){
            if(key == null) continue;
            // userAttributes take precedence over sessionAttributes for the same key; keys found
            // in neither are logged and skipped.
            if(userAttributes.has(key)){
                try{
                    resultAttributes.put(key, userAttributes.get(key));
                }catch(JSONException e){
                    Logger.e(TAG, "Failed to access key: "+ key, null);
                }
            }else{
                if(sessionAttributes.has(key)){
                    try{
                        resultAttributes.put(key, sessionAttributes.get(key));
                    }catch(JSONException e){
                        Logger.e(TAG, "Failed to access key: "+ key, null);
                    }
                }else{
                    Logger.e(TAG, "Key not found: "+ key, null);
                }
            }

        }
        // The callback runs on a new plain thread, not the main or handler thread. At least one
        // found key gives onSuccess; keys ["a","b"] with only "b" present give {"b":…}, and none
        // found gives onFailure.
        Runnable callbackToDev = new Runnable() {
            @Override
            public void run() {
                if(resultAttributes.length() > 0) {
                    dataCallback.onSuccess(resultAttributes);
                }else{
                    dataCallback.onFailure();
                }
            }
        };
        try{
            Thread thread = new Thread(callbackToDev);
            thread.start();
        }catch(Exception e){
        }
    }

    public void startSessionWithCallback(final Context context, final BaseComponent component){
        // Starts a normal session; restart is always false.
        startSession(context, component, false);
    }

    private void clearDataOnDisable(final Context context){
        // Every disable and failure path in this class calls this, and it only registers the
        // activity tracker with the context.
        activityTracker.register(context);
    }

}
