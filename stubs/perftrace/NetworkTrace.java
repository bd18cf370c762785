// Stand-in for Firebase Performance's network request trace (Firebase is not served): the URL,
// method, timer and the metric builder's start time.
package perftrace;

import com.google.firebase.perf.util.Timer;

import perftransport.TransportHolder;

public final class NetworkTrace {
    public final String url;
    public final String method;
    public final Timer timer;
    public final Builder builder = new Builder();

    public NetworkTrace(String url, String method, TransportHolder transport, Timer timer) {
        this.url = url;
        this.method = method;
        this.timer = timer;
    }

    public static final class Builder {
        public long startTime;

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
