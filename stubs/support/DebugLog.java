package support;

// Stand-in: a library internal (CleverTap's debug logger) that only app/typesystem/TypeSystemContext and
// codec/SdkComponents, R8-merged copies of several libraries' internals, name; nothing runs it here.
import android.util.Log;

public final class DebugLog {
    public static void log(String message) {
        Log.d("DebugLog", message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
