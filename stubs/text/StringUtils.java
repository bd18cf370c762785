// Stand-in for an R8-merged string helper of the notification library: a builder started with the
// given text.
package text;

public final class StringUtils {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
