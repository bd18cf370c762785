// Stand-in for an obfuscated analytics library's named locks (not served), as app/ui/button/WrappedDelegate (an R8-merged class) names one.
package tr;

public enum g0_2 {
    GAID_FETCH_WAIT_LOCK
}
