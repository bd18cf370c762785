/*
 * Each subclass names one SharedPreferences file. The constructor records that name in a shared
 * master file before opening the named file, and the put and get helpers read or write single keys
 * in it.
 */
package com.elledor.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * One named preference file of the SDK. Its name is recorded in master_pref's all_prefs_set, so a
 * logout can clear every file the SDK wrote.
 */
public abstract class BasePreferences {
    public final SharedPreferences preferences;

    public BasePreferences(String name, Application application) {
        SharedPreferences master = application.getSharedPreferences("master_pref", Context.MODE_PRIVATE);
        // Copies the returned set, because SharedPreferences forbids changing the instance that
        // getStringSet returns. A name already present stays once, so constructing the same file
        // twice adds nothing.
        Set<String> names = new HashSet<>(master.getStringSet("all_prefs_set", new HashSet<>()));
        names.add(name);
        // apply writes asynchronously, so the name is visible in memory at once but may reach disk
        // after the constructor returns.
        master.edit().putStringSet("all_prefs_set", names).apply();
        this.preferences = application.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public final void putString(String key, String value) {
        // Each put opens its own editor and applies one key, so several puts are separate
        // asynchronous writes.
        preferences.edit().putString(key, value).apply();
    }

    public final void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public final void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
