/*
 * Thin wrappers over string concatenation: concat("page", 3) gives "page3" and joinKey("a", ":",
 * "b") gives "a:b".
 */
package strings;

/**
 * String building helpers the code shares.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String start, int value) {
        return start + value;
    }

    public static String joinKey(String first, String separator, String second) {
        return first + separator + second;
    }
}
