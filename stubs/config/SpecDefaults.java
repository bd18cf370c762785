/* Stand-in: a library internal (the standard and alternate specs) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, reads; nothing runs it here. */
package config;

import spec.Spec;

public final class SpecDefaults {
    public static final Spec standard = new Spec();
    public static final Spec alternate = new Spec();
}
