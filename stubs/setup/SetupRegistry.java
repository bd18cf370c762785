/* Stand-in: a library internal (a companion merged into codec/SdkComponents, an R8-merged copy of several libraries' internals) that only SdkComponents reads; nothing runs it here. */
package setup;

import codec.SdkComponents;

public final class SetupRegistry {
    public static final SdkComponents companion = new SdkComponents(2);
}
