/*
 * Loads, caches and refreshes the SDK's JSON configuration, and keeps a user-context registration
 * and a client-events list in step with the server. init reads config.cfg from the files
 * directory, falls back to the bundled default, and applies it. When the start type is below 300
 * it fetches at once; otherwise onEvent does the fetches on the first "system_events" event and
 * then deregisters. Fetches are throttled by timestamps stored through SDKController ("lct",
 * "leht") against intervals taken from the config, and a config fetch is skipped when the stored
 * hash matches the key given to init. Network callbacks rewrite the cached files, the in-memory
 * config and the stored hashes.
 */
package com.ixtelin.androidsdk.core.utils.config;

import android.text.TextUtils;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.security.MessageDigest;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EventListener so applyConfigValues can register it for "system_events" when an
 * enabled config is applied with registration on.
 */
public class ConfigManager implements EventListener {

    private static final String TAG = "a";
    private String configUrl;
    /**
     * config is the active configuration. servicePaths is that config's "service_paths" object,
     * set only when the applied config is enabled, and getServiceUrl checks it before the built-in
     * paths.
     */
    private JSONObject config, servicePaths;
    /**
     * canFetch records whether init already ran the fetches, so onEvent only runs them when init
     * deferred. useGzip stays false unless an enabled config sets additional_config.use_gzip.
     */
    private boolean canFetch, useGzip;
    /**
     * The key passed to init, compared with the stored "cfg_hh" hash. A null value always allows a
     * config fetch.
     */
    private String expectedHash;

    @Override
    public void onEvent(BaseIxtelinEvent baseIxtelinEvent) {
        try {
            // Deferred work runs here in the opposite order from init: validation first, then the
            // config fetch.
            if(!canFetch) {
                validateClientEvents();
                fetchConfig();
            }
        } catch (Exception e) {
            SDKController.getInstance().logException("oECM", e);
        }
        // Deregistration sits after the try block, so it runs even when a fetch throws, and the
        // deferred work runs at most once per registration.
        SDKController.getInstance().deregisterFromEvent("system_events", this);
    }

    public ConfigManager() {
        super();
    }

    /**
     * Returns the config's "enable" flag. It returns false both when no config could be loaded and
     * when the loaded one is disabled. buildConfigUrl must run first because fetchConfig reads
     * configUrl.
     */
    public boolean init(String key) {
        SDKController sdkController = SDKController.getInstance();
        this.expectedHash = key;
        buildConfigUrl();
        config = Utilities.getJsonDataFromFile(sdkController.getFilesDirPath() + "config.cfg");
        if(config == null) {
            config = readDefaultConfig();
        }
        if(config == null) {
            Logger.e(TAG, "Config can't be null", null);
            return false;
        }
        // Registration is on here, so an enabled config subscribes to "system_events". The fetch
        // callback passes false so it never subscribes a second time.
        applyConfigValues(config, true);
        applyServerOverrides(config, "df_c_s");
        // Writing back keeps the default or overridden values, so the next init reads them from
        // the file.
        Utilities.writeJsonToFile(sdkController.getFilesDirPath() + "config.cfg", config);
        // A start type of 299 fetches here, while 300 or more defers to onEvent. That deferral
        // only happens if applyConfigValues registered, which needs an enabled config.
        canFetch = (sdkController.getStartType() < 300);
        if(canFetch) {
            fetchConfig();
            validateClientEvents();
        }
        return config.optBoolean("enable", false);
    }

    /**
     * Uses the server-supplied path when servicePaths has the module, otherwise the built-in one.
     * An unknown module yields the bare server URL, and a JSONException yields "" with no server
     * prefix.
     */
    public String getServiceUrl(String moduleName) {
        String suffixUrl = "";
        try {
            if (servicePaths != null && servicePaths.has(moduleName)) {
                suffixUrl = servicePaths.getString(moduleName);
            } else {
                suffixUrl = getPathFor(moduleName);
            }
        } catch (JSONException e) {
            SDKController.getInstance().logException("cm_g_sp", e);
            return "";
        }
        return Utilities.getServerUrl() + suffixUrl;
    }

    /**
     * For example, "logs_path" with application ID abc gives "/v1/api/apps/abc/logs". Any other
     * name gives "".
     */
    private String getPathFor(String moduleName) {
        switch (moduleName) {
            case "chunks_path": return "/v2/api/" + SDKController.getInstance().getApplicationID() + "/chunks";
            case "logs_path":   return "/v1/api/apps/" + SDKController.getInstance().getApplicationID() + "/logs";
            case "mul_chunks": return "/v2/api/" + SDKController.getInstance().getApplicationID() + "/list/chunks";
            case "gzip_mul_chunks": return "/v2/api/" + SDKController.getInstance().getApplicationID() + "/list/gzip-chunks";
            case "gzip_chunk_path": return "/v2/api/" + SDKController.getInstance().getApplicationID() + "/gzip-chunks";
        }
        return "";
    }

    public JSONObject getConfig() {
        return config;
    }

    private void buildConfigUrl() {
        // The replace runs on the whole concatenated string. With application ID abc the result is
        // the server URL followed by "/v2/api/config/abc/android".
        configUrl = (Utilities.getServerUrl() + "/v2/api/config/<app-id>/android").replace("<app-id>", SDKController.getInstance().getApplicationID());
    }

    public boolean getUseGzip() {
        return useGzip;
    }

    /**
     * Returns null when the default text is not valid JSON. init then logs and returns false.
     */
    private JSONObject readDefaultConfig() {
        DefaultConfigProvider defaultConfigProvider = new DefaultConfigProvider();
        String defaultConfig = defaultConfigProvider.getDefaultConfig();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(defaultConfig);
        } catch (JSONException e) {
            SDKController.getInstance().logException("cm_rd_cfg", e);
            Logger.wtf(TAG, "readDefaultConfig: ", e);
        }
        return jsonObject;
    }

    /**
     * JSONObject.get throws when a key is absent and never returns null for a present key. So this
     * is true exactly when all three keys exist, and false through the catch otherwise.
     */
    private boolean hasRequiredKeys(JSONObject payload){
        boolean nonNull = false;
        try {
            nonNull = payload.get("Monitoring") != null
                    && payload.get("Modules") != null
                    && payload.get("tickinterval") != null
                   ;
        } catch (JSONException e) {
            SDKController.getInstance().logException("cm_invalid_cfg", e);
        }
        return nonNull;
    }

    /**
     * Applies only when the application ID equals the literal "YOUR_APP_ID", and only once per
     * flag name: init uses "df_c_s" and a fetch uses "df_c_s_u". The flag is written after every
     * put, so an exception from a put leaves it unset.
     */
    private void applyServerOverrides(JSONObject config, String serverOverridesVersion){
        SDKController sdkController = SDKController.getInstance();
        try {
            if (sdkController.getApplicationID().equals("YOUR_APP_ID")) {
                if (!sdkController.getSharedPreferencesWrapper().getBoolean(serverOverridesVersion, false)) {
                    config.put("one_ch_ps", true);
                    config.put("only_bc", true);
                    config.put("max_chunk_event_count", 75);
                    config.put("max_d0_ses", 10);
                    config.put("max_ses", 50);
                    // 3*60*60*1000 is 10,800,000 ms, three hours; sct_time and cs_ht_time get the
                    // same value. They throttle config fetches and client-events validation, and
                    // cs_ct_time of 60,000 ms bounds the random client-events delay.
                    config.put("st_time", 3 * 60 * 60 * 1000);
                    config.put("ed_t_time", 30 * 60 * 1000);
                    config.put("sct_time", 3 * 60 * 60 * 1000);
                    config.put("cs_ht_time", 3 * 60 * 60 * 1000);
                    config.put("cs_ct_time", 1 * 60 * 1000);
                    sdkController.getSharedPreferencesWrapper().putBoolean(serverOverridesVersion, true);
                }
            }
        }catch (JSONException e) {}
    }

    /**
     * A disabled payload returns before anything changes, so servicePaths and useGzip keep their
     * earlier values and no event registration happens.
     */
    private void applyConfigValues(JSONObject payload, boolean registerEvents) {
        boolean enabled = payload.optBoolean("enable", false);
        if (!enabled) {
            return;
        }
        // optJSONObject gives null when the key is missing, which sends getServiceUrl to
        // getPathFor.
        servicePaths = payload.optJSONObject("service_paths");
        if(registerEvents) {
            SDKController.getInstance().registerToEvent("system_events", this);
        }

        try {
            JSONObject additionalConfig = payload.optJSONObject("additional_config");
            if (additionalConfig != null) {
                useGzip = additionalConfig.optBoolean("use_gzip", false);
            }
        } catch (ClassCastException ex) { }
    }

    /**
     * These static wrappers forward to private members; the anonymous callbacks below call them
     * with ConfigManager.this.
     */
    public static boolean isConfigValid(ConfigManager configManager, JSONObject payload) {
        return configManager.hasRequiredKeys(payload);
    }

    public static JSONObject setConfig(ConfigManager configManager, JSONObject config) {
        configManager.config = config;
        return configManager.config;
    }

    public static void applyConfig(ConfigManager configManager, JSONObject config, boolean registerEvents) {
        configManager.applyConfigValues(config, registerEvents);
    }

    public static void applyOverrides(ConfigManager configManager, JSONObject config, String key) {
        configManager.applyServerOverrides(config, key);
    }

    /**
     * Returns the JSON context string, or null when its MD5 hex matches the stored "uIH" value,
     * meaning the same context was already sent.
     */
    private String buildUserPayload() {
        SDKController sdkController = SDKController.getInstance();
        JSONObject contextPayload = new JSONObject();
        try {
            contextPayload.put("sdk_version", String.valueOf(293.0));
            contextPayload.put("app_info", sdkController.getAppInfo().getJSONData());
            contextPayload.put("device_info", sdkController.getDeviceInfo().toJSON());
            contextPayload.put("user_attributes", sdkController.getUserAttributes());
        } catch (JSONException e) {
            SDKController.getInstance().logException("bCfgR", e);
        }
        String uPayload = contextPayload.toString();
        boolean isUserUnchanged = false;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] array = digest.digest((uPayload).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte anArray : array) {
                // Adding 0x100 forces a three-digit hex string and substring(1) drops the leading
                // 1. For example, byte 0x0A gives 266, then "10a", then "0a"; byte -1 masks to
                // 255, giving "1ff", then "ff".
                sb.append(Integer.toString((anArray & 0xff) + 0x100, 16).substring(1));
            }
            String uIHash = sb.toString();
            String saved = sdkController.getString("uIH", "");
            // The new hash is saved before anything is posted. registerUser clears it when the
            // server reports a non-success status, so the payload can be sent again.
            isUserUnchanged = (uIHash != null && saved != null && uIHash.equals(saved));
            // If hashing throws, isUserUnchanged stays false and the payload is returned without
            // updating "uIH".
            if(!isUserUnchanged) {
                sdkController.putString("uIH", uIHash);
            }
        } catch (Exception ex) {

        }
        return isUserUnchanged ? null : uPayload;
    }

    /**
     * True when there is no key, no config, or no stored hash; otherwise true only when the stored
     * hash differs. For example, key "k1" with stored "k1" skips the fetch, while a stored ""
     * fetches.
     */
    private boolean shouldFetchConfig() {
        if(expectedHash == null) {
            return true;
        }
        if(config == null) {
            return true;
        }
        SDKController sdkController = SDKController.getInstance();
        String hash = sdkController.getSharedPreferencesWrapper().getString("cfg_hh", "");
        boolean nonNull = !TextUtils.isEmpty(hash);
        if(nonNull) {
            return !expectedHash.equals(hash);
        }
        // nonNull is false here, so this always returns true.
        return !nonNull;
    }

    /**
     * Posts only when the network is available and the context changed. A 200 with a non-success
     * status clears "uIH" and retries while retryCount is above zero. A non-200 only logs and
     * leaves "uIH" set.
     */
    public void registerUser(final int retryCount) {
        final SDKController sdkController = SDKController.getInstance();
        if (sdkController.isNetworkAvailable()) {
            final String url = Utilities.getServerUrl() + "/v2/api/user?appId=" + sdkController.getApplicationID();
            String payload = buildUserPayload();
            if(payload == null || payload.isEmpty()) {
                return;
            }
            sdkController.postDataToServer(
                    payload,
                    url,
                    new IxtelinNetworkCallback() {
                        @Override
                        public void onComplete(NetworkResponse response) {
                            try {
                                if (response.getCode() != 200) {
                                    Logger.w(TAG, "Response Code: " + response.getCode()
                                            + ", URL: " + url);
                                } else {
                                    JSONObject jsonObject = new JSONObject(response.getResponseString());
                                    String status = jsonObject.getString("ixtelin_status");
                                    if(!status.equals("IXTELIN_STATUS_SUCCESS")) {
                                        sdkController.putString("uIH", "");
                                        if(retryCount > 0) {
                                            // registerUser(2) allows at most two more attempts: 2,
                                            // then 1, then 0, which stops.
                                            registerUser(retryCount-1);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                sdkController.logException("cm_sv_cfg", e);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Skips when the hash check says the config is current or when the last attempt is newer than
     * sct_time. A valid response replaces the file, the in-memory config and the stored hash, then
     * announces a "cfg_dl" event.
     */
    public void fetchConfig() {
        if(!shouldFetchConfig()) {
            return;
        }
        final SDKController sdkController = SDKController.getInstance();
        if(config != null) {
            long freq = config.optLong("sct_time", -1);
            if(freq > 0) {
                long last = sdkController.getLong("lct", -1);
                // A last value of 0 or less means no earlier attempt. Math.abs counts a clock set
                // backwards by its distance too. With sct_time 10,800,000 and a fetch one hour
                // ago, 3,600,000 is below the limit, so it returns.
                boolean canFetch = last <= 0 || Math.abs(System.currentTimeMillis() - last) >= freq;
                if(!canFetch) {
                    Logger.e(TAG, "Can't fetch", null);
                    return;
                }
            }
        }
        if(sdkController.isNetworkAvailable()) {
            final String url = configUrl;
            // The time is stored before the request, so a failed request still starts a new
            // throttle window.
            sdkController.putLong("lct", System.currentTimeMillis());
            sdkController.getDataFromServer(url, new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse response) {
                    try {
                        if(response.getCode() != 200) {
                            Logger.w(TAG, "Response Code: " + response.getCode()
                                    + ", URL: " + url);
                        } else {
                            JSONObject responseJSON = new JSONObject(response.getResponseString());
                            final JSONObject jsonObject = responseJSON.getJSONObject("details");
                            // A response missing any of the three required keys is dropped,
                            // leaving the hash, file and config untouched.
                            if(isConfigValid(ConfigManager.this, jsonObject)) {
                                String hash = jsonObject.optString("hash", "");
                                // shouldFetchConfig compares this stored hash with the init key
                                // next time. A response without "hash" stores "", which makes the
                                // next check fetch.
                                sdkController.putString("cfg_hh", hash);
                                Utilities.writeJsonToFile(
                                        sdkController.getFilesDirPath()+"config.cfg",
                                        jsonObject);
                                setConfig(ConfigManager.this, jsonObject);
                                applyConfig(ConfigManager.this, jsonObject, false);
                                applyOverrides(ConfigManager.this, jsonObject, "df_c_s_u");
                                // The "cfg_dl" event carries the new config and is dispatched on a
                                // background thread with zero delay.
                                sdkController.dispatchToBackgroundThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sdkController.dispatchEvent(
                                                new BaseIxtelinEvent() {
                                                    @Override
                                                    public String getEventType() {
                                                        return "cfg_dl";
                                                    }

                                                    @Override
                                                    public JSONObject getJSONData() {
                                                        return jsonObject;
                                                    }
                                                }
                                        );
                                    }
                                }, 0);

                            }
                        }
                    }catch (JSONException ex) {
                        sdkController.logException("cm_sv_cfg", ex);
                    }
                }
            });
        }

    }

    /**
     * Throttled by cs_ht_time against "leht" in the same way fetchConfig uses sct_time and "lct".
     * The response's hash then decides, in handleClientEventsHash, whether the client-events list
     * is downloaded.
     */
    private void validateClientEvents() {
        SDKController sdkController = SDKController.getInstance();
        if(config != null) {
            long freq = config.optLong("cs_ht_time", -1);
            if(freq > 0) {
                long last = sdkController.getLong("leht", -1);
                boolean canFetch = last <= 0 || Math.abs(System.currentTimeMillis() - last) >= freq;
                if(!canFetch) {
                    Logger.e(TAG, "Can't fetch", null);
                    return;
                }
            }
        }
        // Method calls bind tighter than +, so both replace calls act on the path literal before
        // the server URL is prepended.
        final String url = Utilities.getServerUrl() + "/v2/sync/<app-id>/client-events/validate?platform=android&userId=<user-id>&version=293"
                .replace("<app-id>", sdkController.getApplicationID())
                .replace("<user-id>", sdkController.getDeviceID());
        sdkController.putLong("leht", System.currentTimeMillis());
        sdkController.getDataFromServer(url, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if(response.getCode() != 200) {
                    Logger.e(TAG, "Unable to get data", null);
                    return;
                }
                try {
                    JSONObject responseJSON = new JSONObject(response.getResponseString());
                    processSyncResponse(ConfigManager.this, responseJSON);
                } catch (JSONException e) {
                    Logger.e(TAG, "Invalid response", e);
                }
            }
        });
    }

    public static void processSyncResponse(ConfigManager configManager, JSONObject responseJSON) throws JSONException {
        configManager.handleClientEventsHash(responseJSON);
    }

    /**
     * A missing "hash" throws to the caller, which logs "Invalid response". When the hash matches
     * "cceh", the cached apx_cec file is applied and nothing is downloaded.
     */
    private void handleClientEventsHash(JSONObject jsonObject) throws JSONException {
        final SDKController sdkController = SDKController.getInstance();
        String hash = jsonObject.getString("hash");
        String last = sdkController.getString("cceh", null);
        if(last != null && last.equals(hash)) {
            JSONObject data = Utilities.getJsonDataFromFile(sdkController.getFilesDirPath()
                    +"apx_cec");
            if(data != null) {
                sdkController.setAppAggClientStopEvents(data);
            }
            return;
        }
        // The new hash is stored before the download finishes. If the download fails,
        // fetchClientEvents clears it so a later call with the same hash fetches again.
        sdkController.putString("cceh", hash);
        if(config != null) {
            long maxTime = config.optLong("cs_ct_time", -1);
            // Values of 2000 ms or less, including a missing key's -1, fetch at once. With 60,000,
            // nextInt(60) gives 0 to 59 seconds, so the delay is 0 to 59,000 ms.
            if(maxTime > 2000) {
                // spread the fetch over a random delay of whole seconds
                Random random = new Random();
                int timeInSec = random.nextInt((int)(maxTime/1000));
                int timeInMilli = timeInSec * 1000;
                SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        fetchClientEventsNow(ConfigManager.this);
                    }
                }, timeInMilli);
            } else {
                fetchClientEvents();
            }
        }
    }

    public static void fetchClientEventsNow(ConfigManager cm){
        cm.fetchClientEvents();
    }

    /**
     * On a 200 with valid JSON, the file is written before the events are applied, so a later
     * unchanged hash can reload the same data from apx_cec.
     */
    private void fetchClientEvents() {
        final SDKController sdkController = SDKController.getInstance();
        final String url = Utilities.getServerUrl() + "/v2/sync/<app-id>/client-events?platform=android&userId=<user-id>&version=293"
                .replace("<app-id>", sdkController.getApplicationID())
                .replace("<user-id>", sdkController.getDeviceID());
        sdkController.getDataFromServer(url,
                new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                    if (response.getCode() != 200) {
                        Logger.e(TAG, "Unable to get data", null);
                        sdkController.putString("cceh", "");
                        return;
                    }
                    try {
                        JSONObject responseJSON = new JSONObject(response.getResponseString());
                        Utilities.writeJsonToFile(sdkController.getFilesDirPath()
                                +"apx_cec",responseJSON);
                        sdkController.setAppAggClientStopEvents(responseJSON);
                    } catch (JSONException e) {
                        // malformed response: clear the hash so a later call fetches again
                        sdkController.putString("cceh", "");
                    }
            }}
        );
    }
}
