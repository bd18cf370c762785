/*
 * Drives the plugin lifecycle for in-app messages. initialize sets up UIManager and the context
 * evaluator, then asks the evaluator to validate and fetch the RTM configs, and start fetches them
 * again. Fetched configs reach configListener, which feeds the same JSON first to UIManager and
 * then to the evaluator. stop removes messages through UIManager.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.ce.ConfigurationListener;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The in-app messages plugin ("RTM"): fetches the message configs, hands them to UIManager (how
 * each message looks) and to the context evaluator (when each shows), and fetches again with each
 * new session.
 */
public class RealtimeUIPlugin extends IxtelinPlugin {
    private static final String TAG = RealtimeUIPlugin.class.getSimpleName();
    private static final String VALIDATE_PATH = "/v4/<app-id>/configs/validate?type=RTM&userId=<user-id>";
    private static final String FETCH_PATH = "/v4/<app-id>/configs?type=RTM&userId=<user-id>";

    /**
     * Configs of type RTM land here. A JSONException from UIManager is only logged, and the
     * evaluator still gets the config, so show rules can load even when the message looks cannot.
     */
    private final ConfigurationListener configListener = new ConfigurationListener() {
        @Override
        public String getActionType() {
            return "RTM";
        }

        @Override
        public void applyConfig(JSONObject config) {
            try {
                UIManager.getInstance().parseConfig(config);
            } catch (JSONException e) {
                Logger.e(TAG, "Unreadable message configs", e);
            }
            ContextEvaluator.getInstance().parseConfiguration(config);
        }
    };

    @Override
    public boolean initialize(Context context, JSONObject config) throws JSONException {
        // UIManager takes the evaluator's version before the evaluator is initialized with this
        // listener and the stored config; the server fetch is requested last, after both are set
        // up.
        ContextEvaluator evaluator = ContextEvaluator.getInstance();
        UIManager.getInstance().initialize(context, evaluator.getVersion());
        evaluator.initialize(context, configListener, config);
        evaluator.getConfigFromServer(VALIDATE_PATH, FETCH_PATH, configListener);
        return true;
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String s) {
        return null;
    }

    @Override
    public boolean start(Context context) {
        ContextEvaluator.getInstance().getConfigFromServer(VALIDATE_PATH, FETCH_PATH, configListener);
        return true;
    }

    /**
     * Messages on screen close with the session.
     */
    @Override
    public boolean stop() {
        UIManager.getInstance().removeMessage("", null);
        return true;
    }
}
