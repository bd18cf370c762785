/* Stand-in: a library internal (counts the items of a result) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package measure;

public interface ItemCounter {
    int getCount(Object result);
}
