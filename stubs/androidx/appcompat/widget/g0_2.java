package androidx.appcompat.widget;

import android.util.Log;
import android.content.Context;

// Stand-in for an unidentified obfuscated library call (g0_2.e) that the chat's
// NotificationActionBroadcastReceiver makes once it has taken a chat notification away; it is
// handed the context, and this writes that to the log.
public final class g0_2 {
    public static void e(Context context) {
        Log.d("g0_2", "notification dismissed in " + context.getPackageName());
    }
}
