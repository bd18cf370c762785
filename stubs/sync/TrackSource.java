/* Stand-in: a library internal (a source) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package sync;

public class TrackSource {
}
