/*
 * Wraps the private "apx_prefs" SharedPreferences so that every call before init is harmless:
 * writes are skipped and reads return the caller's default. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background. Session ids are kept as one JSON
 * array string under a key built from the process name, so each process keeps its own list.
 */
package com.ixtelin.androidsdk.core.appevents;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class PrefsWrapper {
  private static final String TAG = "c";
  private SharedPreferences prefs;

  public PrefsWrapper() {}

  /**
   * Must be called before any other method has an effect.
   */
  public void init(Context context) { prefs = context.getSharedPreferences("apx_prefs", Context.MODE_PRIVATE); }

  public void putString(String key, String value) {
    if (prefs == null) return;
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    editor.apply();
  }

  /**
   * Rewrites the stored list without every entry equal to id; if the stored string is not valid
   * JSON, the error is logged and nothing is written.
   */
  @Deprecated
  public void removeSessionId(String id) {
    if (prefs == null) return;
    if (id == null) return;
    SDKController sdkController = SDKController.getInstance();
    String processName = sdkController.getProcessName();
    String key = processName + "_session_ids";
    String jsonString = prefs.getString(key, "[]");
    try {
      JSONArray jsonArray = new JSONArray(jsonString);
      ArrayList<String> sessionIds = new ArrayList<>();
      int size = jsonArray.length();
      for (int i = 0; i < size; i++) {
        String sessionId = jsonArray.getString(i);
        if (!id.equals(sessionId)) {
          sessionIds.add(sessionId);
        }
      }
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(key, sessionIds.toString());
      editor.apply();
    } catch (JSONException e) {
      Logger.e(TAG, e.getMessage(), null);
    }
  }

  @Deprecated
  public ArrayList<String> getSessionIds() {
    ArrayList<String> ids = new ArrayList<>();
    if (prefs == null) return ids;
    SDKController sdkController = SDKController.getInstance();
    String processName = sdkController.getProcessName();
    String key = processName + "_session_ids";
    String jsonString = prefs.getString(key, "[]");
    try {
      JSONArray jsonArray = new JSONArray(jsonString);
      int size = jsonArray.length();
      for (int i = 0; i < size; i++) {
        String sessionId = jsonArray.getString(i);
        ids.add(sessionId);
      }
    } catch (JSONException e) {
      Logger.e(TAG, e.getMessage(), null);
    }
    return ids;
  }

  public void putLong(String key, long value) {
    if (prefs == null) return;
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong(key, value);
    editor.apply();
  }

  public void putBoolean(String key, boolean value) {
    if (prefs == null) return;
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(key, value);
    editor.apply();
  }

  public String getString(String key, String value) {
    if (prefs == null) return value;
    return prefs.getString(key, value);
  }

  /**
   * Counts from 0, so the first call returns 1; before init it returns 1 and stores nothing.
   */
  public long incrementCounter(String key) {
    if (prefs == null) return 1;
    long currentCount = prefs.getLong(key, 0);
    SharedPreferences.Editor editor = prefs.edit();
    ++currentCount;
    editor.putLong(key, currentCount);
    editor.apply();
    return currentCount;
  }

  public void remove(String key) {
    if (prefs == null) return;
    SharedPreferences.Editor editor = prefs.edit();
    editor.remove(key);
    editor.apply();
  }

  public long getLong(String key, long val) {
    if (prefs == null) return val;
    return prefs.getLong(key, val);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    if (prefs == null) return defaultValue;
    return prefs.getBoolean(key, defaultValue);
  }
}
