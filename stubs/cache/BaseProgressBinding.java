/* Stand-in: a library internal (a factory of holder objects) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package cache;

public interface BaseProgressBinding {
    Object createHolder();
}
