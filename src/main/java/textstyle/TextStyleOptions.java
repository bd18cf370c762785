/*
 * sizes builds a fresh array on each call, so a caller may change its copy without affecting
 * others.
 */
package textstyle;

/**
 * Choices of the media editor's text tool.
 */
public final class TextStyleOptions {
    private TextStyleOptions() {
    }

    /** The text sizes offered, in sp, smallest first. */
    public static Float[] sizes() {
        return new Float[]{16f, 24f, 32f, 40f};
    }
}
