/*
 * Keeps a map of survey configs by id, filled whenever the context evaluator's server fetch
 * reports a "SURVEY" configuration through configListener, and shows a survey when a "SURVEY"
 * event arrives for its id. initialize hands the listener to the evaluator, subscribes this plugin
 * to the event and starts the fetch; start fetches again with the same paths and listener. onEvent
 * runs on whatever thread raises the event, looks the survey up there, and then moves to the main
 * thread to open a SurveyFragment dialog over the current activity.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ConfigurationListener;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.fragments.SurveyFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The surveys plugin ("SURVEY"): fetches the survey configs, lets the context evaluator decide when
 * each shows (a "SURVEY" event), and then shows it over the activity in front.
 */
public class SurveyPlugin extends IxtelinPlugin implements EventListener {
    private static final String TAG = SurveyPlugin.class.getSimpleName();
    private static final String VALIDATE_PATH = "/v4/<app-id>/configs/validate?type=SURVEY&userId=<user-id>";
    private static final String FETCH_PATH = "/v4/<app-id>/configs?type=SURVEY&userId=<user-id>";

    /**
     * Keyed by each config's "_id". Because the map is concurrent, applyConfig can add entries
     * while onEvent reads them without a lock. A later config with the same id replaces the
     * earlier one.
     */
    private final ConcurrentHashMap<String, JSONObject> surveys = new ConcurrentHashMap<>();

    private final ConfigurationListener configListener = new ConfigurationListener() {
        @Override
        public String getActionType() {
            return "SURVEY";
        }

        @Override
        public void applyConfig(JSONObject config) {
            // Only entries that carry a "survey" object are kept, and a missing "configs" array
            // keeps nothing. Either way, the whole config still goes to the evaluator's
            // parseConfiguration.
            JSONArray configs = config.optJSONArray("configs");
            for (int i = 0; configs != null && i < configs.length(); i++) {
                JSONObject survey = configs.optJSONObject(i);
                if (survey != null && survey.has("survey")) surveys.put(survey.optString("_id"), survey);
            }
            ContextEvaluator.getInstance().parseConfiguration(config);
        }
    };

    @Override
    public boolean initialize(Context context, JSONObject config) throws JSONException {
        ContextEvaluator evaluator = ContextEvaluator.getInstance();
        evaluator.initialize(context, configListener, config);
        SDKController.getInstance().registerToEvent("SURVEY", this);
        evaluator.getConfigFromServer(VALIDATE_PATH, FETCH_PATH, configListener);
        return true;
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // The event's "uuid" must match a kept "_id". An event for a survey that has not been
        // fetched yet is logged and dropped.
        final String id = event.getJSONData().optString("uuid");
        final JSONObject config = surveys.get(id);
        if (config == null) {
            Logger.e(TAG, "Unknown survey " + id, null);
            return;
        }
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                // The activity is read on the main thread when the runnable runs, not when the
                // event came. A plain Activity, or one that is finishing, cannot host the dialog
                // fragment, so the survey is skipped.
                Activity activity = ContextEvaluator.getInstance().getCurrentActivity();
                if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
                    Logger.e(TAG, "No screen to show survey " + id + " on", null);
                    return;
                }
                String name = config.optJSONObject("meta") != null ? config.optJSONObject("meta").optString("name") : "";
                SurveyFragment.newInstance(id, name, config.optJSONObject("survey"))
                        .show(((FragmentActivity) activity).getSupportFragmentManager(), "apx_survey");
            }
        }, 0);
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

    @Override
    public boolean stop() {
        return true;
    }
}
