/*
 * Loads the optional modules by reflection. initialize walks a fixed table of module names and
 * class names, creates each enabled module, and keeps those whose initialize returns true. start
 * and stop are then passed to every plugin kept. Component callbacks are kept in lists under a
 * "plugin/component" key; plugin "RTM" with component "x" uses "RTM/x".
 */
package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;

import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads the plugins the config's "Modules" enables. A plugin is found by its class name, so a
 * module the app does not carry is skipped.
 */
public class PluginLoader {
    private static final String TAG = "PluginLoader";
    /**
     * A LinkedHashMap, so modules are tried in the order they are put below.
     */
    private static final Map<String, String> KNOWN_PLUGINS = new LinkedHashMap<>();

    static {
        KNOWN_PLUGINS.put("RTM", "com.ixtelin.androidsdk.plugins.realtimeui.RealtimeUIPlugin");
        KNOWN_PLUGINS.put("SURVEY", "com.ixtelin.androidsdk.plugins.survey.SurveyPlugin");
        KNOWN_PLUGINS.put("WYSIWYG", "com.ixtelin.androidsdk.plugins.wysiwyg.WYSIWYGPlugin");
    }

    private final Map<String, IxtelinPlugin> plugins = new ConcurrentHashMap<>();
    private final Map<String, CopyOnWriteArrayList<IxtelinPluginCallback>> callbacks = new ConcurrentHashMap<>();

    /**
     * A module is loaded when its entry in "Modules" has "enable" true; the entry is the plugin's
     * config.
     */
    public void initialize(Context context, JSONObject config) {
        JSONObject modules = config.optJSONObject("Modules");
        if (modules == null) return;
        for (Map.Entry<String, String> known : KNOWN_PLUGINS.entrySet()) {
            JSONObject moduleConfig = modules.optJSONObject(known.getKey());
            // A module already loaded is skipped, so calling initialize again only adds newly
            // enabled ones; missing or disabled entries are skipped too.
            if (moduleConfig == null || !moduleConfig.optBoolean("enable", false) || plugins.containsKey(known.getKey())) {
                continue;
            }
            try {
                // Needs an accessible no-argument constructor. Failures here, and exceptions
                // thrown by the plugin's initialize, fall to the generic catch.
                IxtelinPlugin plugin = (IxtelinPlugin) Class.forName(known.getValue()).getDeclaredConstructor().newInstance();
                // A plugin that returns false is dropped and may be tried again on the next
                // initialize.
                if (plugin.initialize(context, moduleConfig)) {
                    plugins.put(known.getKey(), plugin);
                }
            } catch (ClassNotFoundException e) {
                Logger.i(TAG, known.getKey() + " is not part of the app");
            } catch (Exception e) {
                Logger.e(TAG, "Failed to load " + known.getKey(), e);
            }
        }
    }

    public void startAllPlugins(Context context) {
        // The return values of start and stop are not read.
        for (IxtelinPlugin plugin : plugins.values()) plugin.start(context);
    }

    public void stopAllPlugins() {
        for (IxtelinPlugin plugin : plugins.values()) plugin.stop();
    }

    public Set<String> getInitializedPlugins() {
        // A live view of the loaded module names, not a copy.
        return plugins.keySet();
    }

    public void registerToPluginComponent(String pluginName, String componentName, IxtelinPluginCallback callback) {
        String key = pluginName + "/" + componentName;
        if (!callbacks.containsKey(key)) callbacks.put(key, new CopyOnWriteArrayList<IxtelinPluginCallback>());
        callbacks.get(key).addIfAbsent(callback);
    }

    public void deRegisterFromPluginComponent(String pluginName, String componentName, IxtelinPluginCallback callback) {
        CopyOnWriteArrayList<IxtelinPluginCallback> list = callbacks.get(pluginName + "/" + componentName);
        if (list != null) list.remove(callback);
    }
}
