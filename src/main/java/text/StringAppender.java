/*
 * The builder is changed in place: concat on a builder holding "a" with "x" and "y" returns "axy",
 * and the builder holds "axy" too.
 */
package text;

/**
 * Appends to a StringBuilder and gives the result.
 */
public final class StringAppender {
    private StringAppender() {
    }

    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
