/*
 * Static helpers with no state of their own. JSON files are read and written as UTF-8 text, and
 * errors are logged and become null or a skipped write. Event rows and JSON blobs are encoded for
 * storage, and the process name comes from the platform API or from the running-process list.
 */
package com.ixtelin.androidsdk.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * File, JSON and process helpers shared by the SDK's parts.
 */
public final class Utilities {
    private static final String TAG = "Utilities";

    private Utilities() {
    }

    /**
     * The SDK's server; the system property "ixtelin.server" points it elsewhere (a test server).
     */
    public static String getServerUrl() {
        // The property is read on every call, so setting it later changes the result.
        return System.getProperty("ixtelin.server", "https://serverg.ixtelin.com");
    }

    /**
     * Null when the file is missing or does not hold a JSON object.
     */
    public static JSONObject getJsonDataFromFile(String path) {
        File file = new File(path);
        if (!file.exists()) return null;
        try {
            // Reads the whole file into memory at once.
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Logger.e(TAG, "Unreadable file " + path, e);
            return null;
        }
    }

    public static void writeJsonToFile(String path, JSONObject json) {
        // A null object writes nothing and leaves any existing file untouched.
        if (json == null) return;
        // FileOutputStream replaces the file's content, and try-with-resources closes it even when
        // the write fails.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.e(TAG, "Unable to write " + path, e);
        }
    }

    public static String getProcessName(Context context) {
        // Android P and later give the name directly; earlier versions search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        // Falls back to the package name when the list is unavailable or has no entry for this
        // pid.
        return context.getPackageName();
    }

    /**
     * One stored event row: its type, name and time as columns and the whole event as JSON text.
     */
    public static ContentValues convertJSONToContentValues(String eventType, JSONObject data) {
        ContentValues values = new ContentValues();
        values.put("type", eventType);
        values.put("name", data.optString("name", ""));
        // The time column records the moment of conversion, not any time stored in the event.
        values.put("time", System.currentTimeMillis());
        values.put("data", data.toString());
        return values;
    }

    /**
     * A value of any JSON type as bytes; readJSONBlob gives it back.
     */
    public static byte[] getJSONBlob(Object value) {
        // Wrapping the value in a one-element array lets strings, numbers and nested JSON all
        // encode; for example, 5 becomes the text [5].
        return new JSONArray().put(value).toString().getBytes(StandardCharsets.UTF_8);
    }

    public static Object readJSONBlob(byte[] blob) {
        try {
            // Unparseable bytes give null.
            return new JSONArray(new String(blob, StandardCharsets.UTF_8)).get(0);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Seconds from start to end, both in milliseconds.
     */
    public static double getElapsedTime(long start, long end) {
        // For example, 1500 to 4000 gives 2.5, and an end before the start gives a negative value.
        return (end - start) / 1000.0;
    }
}
