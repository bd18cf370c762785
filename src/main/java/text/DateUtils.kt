package text

/** Times as the chat server sends them. */
object DateUtils {
    /** A creation time in epoch seconds or milliseconds, sent as text; null when it is none. */
    @JvmStatic
    fun parseTimestamp(time: String): Long? = time.trim().toLongOrNull()
}
