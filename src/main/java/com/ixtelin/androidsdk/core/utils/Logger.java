/*
 * Static wrappers over android.util.Log that log everything under the IxtelinSDK tag, with the
 * caller's tag in front as "Tag: message".
 */
package com.ixtelin.androidsdk.core.utils;

import android.util.Log;

/**
 * The SDK's log, under one Android log tag with the caller's tag in front of each line.
 */
public final class Logger {
    private static final String LOG_TAG = "IxtelinSDK";

    private Logger() {
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(LOG_TAG, tag + ": " + message, error);
    }

    public static void e(String tag, String message) {
        // A null throwable logs the message with no stack trace.
        e(tag, message, null);
    }

    public static void w(String tag, String message) {
        Log.w(LOG_TAG, tag + ": " + message);
    }

    public static void i(String tag, String message) {
        Log.i(LOG_TAG, tag + ": " + message);
    }

    public static void d(String tag, String message) {
        Log.d(LOG_TAG, tag + ": " + message);
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void wtf(String tag, String message, Throwable error) {
        // Reports a condition that should never happen, through Log.wtf.
        Log.wtf(LOG_TAG, tag + ": " + message, error);
    }
}
