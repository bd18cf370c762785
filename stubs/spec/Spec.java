/* Stand-in: a library internal (a spec) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package spec;

public class Spec {
}
