// Stand-in for Firebase Crashlytics' settings (Firebase is not served): when they expire, the
// session and feature data, and the on-demand upload rate and back-off.
package bj;

public class a_2 {
    public final long expiresAtMillis;
    public final q0.z_2 sessionData;
    public final z5.d_2 featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public a_2(long expiresAtMillis, q0.z_2 sessionData, z5.d_2 featureFlags, double onDemandUploadRatePerMinute,
               double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
