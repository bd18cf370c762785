// Stand-in for Firebase Crashlytics' fatal-event job (Firebase is not served), as app/ui/button/WrappedDelegate (an R8-merged class) builds it:
// it keeps what it was given; no report is written here.
package vi;

import java.util.concurrent.Callable;

public class h_2 implements Callable<Object> {
    public final l_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final k5.c_2 settingsProvider;

    public h_2(l_2 controller, long timestamp, Throwable throwable, Thread thread, k5.c_2 settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() {
        return null;
    }
}
