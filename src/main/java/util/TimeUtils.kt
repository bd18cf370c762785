package util

/**
 * Time helpers for the server's epochs, which come in seconds or in milliseconds.
 */
object TimeUtils {
    /** True for an epoch in milliseconds: 13 digits or more, where seconds have 10. */
    @JvmStatic
    fun isInMillis(epoch: Long): Boolean = epoch >= 100_000_000_000L
}
