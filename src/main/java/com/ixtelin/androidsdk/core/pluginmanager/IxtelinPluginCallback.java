/*
 * Registered with PluginLoader under a plugin-and-component name pair.
 */
package com.ixtelin.androidsdk.core.pluginmanager;

import org.json.JSONObject;

/**
 * Told what a component of a plugin reports.
 */
public interface IxtelinPluginCallback {
    void onPluginEvent(String componentName, JSONObject data);
}
