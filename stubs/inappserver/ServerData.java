/*
 * Stand-in data of the in-app messaging server: what it holds for one app.
 */
package inappserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One app's data on the server: whether the SDK is enabled for it, the SDK config, the client
 * event lists, and the message configs of each type (RTM for in-app messages, SURVEY for surveys).
 */
public class ServerData {
    private final String appId;
    private volatile boolean enabled = true;
    private final JSONObject sdkConfig;
    private final JSONObject clientEvents;
    private final Map<String, JSONArray> configs = new HashMap<>();

    public ServerData(String appId, JSONObject sdkConfig, JSONObject clientEvents) {
        this.appId = appId;
        this.sdkConfig = sdkConfig;
        this.clientEvents = clientEvents;
    }

    /**
     * What the server holds for a newly set up app: the SDK on with its in-app message and survey
     * plugins, and the sample campaigns of SampleCampaigns.
     */
    public static ServerData sample(String appId) throws JSONException {
        JSONObject modules = new JSONObject()
                .put("RTM", new JSONObject().put("enable", true))
                .put("SURVEY", new JSONObject().put("enable", true))
                .put("WYSIWYG", new JSONObject().put("enable", true));
        JSONObject sdkConfig = new JSONObject()
                .put("enable", true)
                .put("hash", "cfg-" + appId + "-1")
                .put("tickinterval", 0.1)
                .put("Monitoring", new JSONObject())
                .put("Modules", modules)
                .put("send_sdk_logs", true)
                .put("max_chunk_event_count", 50)
                .put("validate_hash", true);
        JSONObject clientEvents = new JSONObject()
                .put("app", new JSONArray())
                .put("agg", new JSONArray())
                .put("stop", new JSONArray())
                .put("action", new JSONArray());
        ServerData data = new ServerData(appId, sdkConfig, clientEvents);
        SampleCampaigns.addTo(data);
        return data;
    }

    /** Where the server serves the web RTM script that renders cards (a campaign ui's "url"). */
    public static final String WEB_RTM_PATH = "/v1/web/rtm.js";

    public String getWebRtmSource() {
        return SampleCampaigns.WEB_RTM_SOURCE;
    }

    public String getAppId() {
        return appId;
    }

    public boolean knows(String appId) {
        return this.appId.equals(appId);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * An app the server does not know is not enabled.
     */
    public boolean isEnabled(String appId) {
        return enabled && knows(appId);
    }

    public String getConfigHash() {
        return sdkConfig.optString("hash", "");
    }

    public JSONObject getSdkConfig() {
        return sdkConfig;
    }

    public String getClientEventsHash() {
        return String.valueOf(clientEvents.toString().hashCode());
    }

    public JSONObject getClientEvents() {
        return clientEvents;
    }

    public synchronized void addConfig(String type, JSONObject config) {
        if (!configs.containsKey(type)) configs.put(type, new JSONArray());
        configs.get(type).put(config);
    }

    /**
     * The configs of a type, all of them or those whose _id is in pids.
     */
    public synchronized JSONArray getConfigs(String type, JSONArray pids) {
        JSONArray all = configs.get(type);
        JSONArray result = new JSONArray();
        if (all == null) return result;
        Set<String> wanted = null;
        if (pids != null) {
            wanted = new HashSet<>();
            for (int i = 0; i < pids.length(); i++) wanted.add(pids.optString(i));
        }
        for (int i = 0; i < all.length(); i++) {
            JSONObject config = all.optJSONObject(i);
            if (wanted == null || wanted.contains(config.optString("_id"))) result.put(config);
        }
        return result;
    }

    /**
     * Compares the ids the SDK holds ("a,b") with the server's: what to pull and what to drop.
     */
    public synchronized JSONObject validate(String type, String heldIds) throws JSONException {
        Set<String> held = new HashSet<>();
        for (String id : heldIds.split(",")) {
            if (!id.isEmpty()) held.add(id);
        }
        Set<String> current = new HashSet<>();
        JSONArray pull = new JSONArray();
        JSONArray all = getConfigs(type, null);
        for (int i = 0; i < all.length(); i++) {
            String id = all.optJSONObject(i).optString("_id");
            current.add(id);
            if (!held.contains(id)) pull.put(id);
        }
        JSONArray drop = new JSONArray();
        for (String id : held) {
            if (!current.contains(id)) drop.put(id);
        }
        return new JSONObject().put("pull", pull).put("drop", drop);
    }
}
