// Stand-in for Firebase Performance's configuration holder (Firebase is not served).
package perfconfig;

public final class PerfConfig {
    private static final PerfConfig instance = new PerfConfig();

    public static PerfConfig getInstance() {
        return instance;
    }
}
