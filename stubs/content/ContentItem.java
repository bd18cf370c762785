/* Stand-in: a library internal (a result with a size) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package content;

public interface ContentItem {
    int size();
}
