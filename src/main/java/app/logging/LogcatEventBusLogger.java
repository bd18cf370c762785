/*
 * Writes EventBus log calls to Android logcat under the tag "EventBus", translating
 * java.util.logging levels into logcat priorities. The throwable overload puts the stack trace
 * after the source text. The message-only overload always logs at FINE, which maps to DEBUG.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;

import strings.StringAppender;

import events.BusLogger;

public final class LogcatEventBusLogger implements BusLogger {

    /**
     * Set once at class load: true only when android.util.Log can be loaded.
     */
    public static final boolean ANDROID_LOG_AVAILABLE;

    static {

        boolean available = false;

        try {
            Class.forName("android.util.Log");
            available = true;
        } catch (ClassNotFoundException e) {
            // not running on Android
        }

        ANDROID_LOG_AVAILABLE = available;
    }

    @Override
    public void log(Level level, String from, Throwable error) {

        // Level.OFF suppresses the message entirely.
        if (level != Level.OFF) {

            int logPriority = toAndroidPriority(level);
            String logTag = "EventBus";
            // For source "post" and an exception, the message is "post", a newline, then the trace
            // text.
            String logMessage = StringAppender.concat(from, "\n").append(Log.getStackTraceString(error)).toString();

            Log.println(logPriority, logTag, logMessage);
        }
    }

    @Override
    public void log(String message) {

        Level logLevel = Level.FINE;

        if (logLevel != Level.OFF) {
            int logPriority = toAndroidPriority(logLevel);
            String logTag = "EventBus";
            String logMessage = message;
            Log.println(logPriority, logTag, logMessage);
        }

    }

    /**
     * Buckets by intValue: FINEST (300) and FINER (400) give VERBOSE, FINE (500) and CONFIG (700)
     * give DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN, and SEVERE (1000) or higher,
     * including OFF, gives ERROR.
     */
    public int toAndroidPriority(Level level) {

        int levelIntValue = level.intValue();

        if (levelIntValue < Level.INFO.intValue()) {

            if (levelIntValue < Level.FINE.intValue()) {
                return Log.VERBOSE;
            }

            return Log.DEBUG;
        }

        if (levelIntValue < Level.WARNING.intValue()) {
            return Log.INFO;
        }

        if (levelIntValue < Level.SEVERE.intValue()) {
            return Log.WARN;
        }

        return Log.ERROR;
    }
}
