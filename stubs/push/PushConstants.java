/* Stand-in: a library internal (CleverTap's push constants, CleverTap is not served) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, reads. */
package push;

public final class PushConstants {
    public static final String LOG_PREFIX = "[PushProvider] ";
}
