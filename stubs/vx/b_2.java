// Stand-in for an unidentified obfuscated library event logger (vx.b_2): app/tagging/ComponentFactory2
// hands it an event name; this writes the name to the log.
package vx;

import android.util.Log;

public final class b_2 {
    public static void a(String event) {
        Log.d("b_2", event);
    }
}
