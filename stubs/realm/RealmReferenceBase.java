/* Stand-in: a library internal (a reference's base) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package realm;

public class RealmReferenceBase {
}
