/* Stand-in: a library internal (a result entry) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package data;

public interface DataEntry {
}
