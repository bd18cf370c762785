// Stand-in for Firebase Performance's table of network traces in progress (Firebase is not served).
package tracing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import perftrace.NetworkTrace;

public final class TraceRegistry {
    public static final Map<Integer, NetworkTrace> activeTraces = new ConcurrentHashMap<>();
}
