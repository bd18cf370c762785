// Stand-in for Time4A's ApplicationStarter flags (private in net.time4j:time4j-android, which
// DatePickerModule's constructor inlines): whether the resource loader was set up and whether the
// time-zone receiver was registered, once per process.
package timestart;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StarterFlags {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final AtomicBoolean receiverRegistered = new AtomicBoolean(false);

    private StarterFlags() {
    }
}
