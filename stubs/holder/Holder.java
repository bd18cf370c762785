/* Stand-in: a library internal (an empty holder object) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, makes; nothing runs it here. */
package holder;

public class Holder {
}
