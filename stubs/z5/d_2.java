// Stand-in for Firebase Crashlytics' feature flags (Firebase is not served).
package z5;

public class d_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final int version;

    public d_2(boolean collectReports, boolean collectAnrs, int version) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.version = version;
    }
}
