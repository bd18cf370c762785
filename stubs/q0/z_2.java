// Stand-in for Firebase Crashlytics' session settings (Firebase is not served): event and session limits.
package q0;

public class z_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxLogs;

    public z_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxLogs) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxLogs = maxLogs;
    }
}
