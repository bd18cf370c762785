// Stand-in for Play Core's internal provider check (not served), as app/ui/button/WrappedDelegate (an R8-merged class) calls it: the provided
// value must not be null.
package k;

public final class a_2 {
    public static Object a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
        return value;
    }
}
