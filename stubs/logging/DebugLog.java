/* Stand-in: a library internal (CleverTap's debug logger, CleverTap is not served) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names. */
package logging;

import android.util.Log;

public final class DebugLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
