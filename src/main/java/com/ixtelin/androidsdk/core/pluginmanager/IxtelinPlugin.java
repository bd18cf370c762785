/*
 * Contract for a loadable module. PluginLoader creates it by reflection through a no-argument
 * constructor, calls initialize with its module config, and keeps it only on true. It then calls
 * start and stop with the sessions.
 */
package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A module the SDK loads by name (PluginLoader): it is initialised with its part of the config,
 * then started and stopped with each session.
 */
public abstract class IxtelinPlugin {

    public abstract boolean initialize(Context context, JSONObject config) throws JSONException;

    public abstract ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String name);

    public abstract boolean start(Context context);

    public abstract boolean stop();
}
