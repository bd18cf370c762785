/*
 * Holds static shared state: a pingback collector, shared preferences and a HashMap cache. The
 * getter returns the collector, or, when it has not been assigned, calls fs.b_2.e0 with the
 * property name and throws NullPointerException. The collector must therefore be assigned before
 * its first read.
 */
package app.pingback;

import android.content.SharedPreferences;

import java.util.HashMap;

import collector.PingbackCollector;

public abstract class PingbackRegistry {

    public static PingbackCollector pingbackCollector;

    public static SharedPreferences preferences;

    public static final PingbackRegistry INSTANCE = null;

  public static HashMap cache;

    static {
        new HashMap<>();
        cache = new HashMap<>();
    }

    public static final PingbackCollector getPingbackCollector() {
        PingbackCollector collector = pingbackCollector;
        if (collector == null) {
            // lateinit property was read before being set
            fs.b_2.e0("pingbackCollector");
            throw null;
        }
        return collector;
    }

}
