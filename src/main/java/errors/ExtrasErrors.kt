/*
 * Builds the exception but does not throw it; the calling screen throws it.
 */
package errors

/**
 * The error a screen throws when it was opened without the extras or arguments it needs.
 */
fun emptyExtrasException(screen: String): IllegalStateException {
    return IllegalStateException("$screen was opened without its extras")
}
