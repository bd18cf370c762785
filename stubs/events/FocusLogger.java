package events;

import android.util.Log;

/**
 * Stands in for an unidentified obfuscated library class that only FocusChangeDispatcher's kind 2
 * names (a view that reports its focus changes); it logs the event name.
 */
public class FocusLogger {
    public static int logId;

    public void log(String event, Object extra) {
        Log.d("FocusLogger", event);
    }
}
