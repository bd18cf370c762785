/*
 * Normalises the epoch to milliseconds with TimeUtils.isInMillis, then compares calendar days in
 * the device's time zone with today and with yesterday.
 */
package util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The time a home feed row shows for its last activity: the clock time today, "Yesterday" the day
 * before, the date before that; nothing when there is no time.
 */
object DateFormatter {
    @JvmStatic
    fun formatTime(epoch: Long?): String {
        if (epoch == null || epoch <= 0L) return ""
        // A seconds epoch such as 1_000_000_000 falls below the 100_000_000_000 threshold and is
        // multiplied by 1000.
        val millis = if (TimeUtils.isInMillis(epoch)) epoch else epoch * 1000
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val today = Calendar.getInstance()
        // Calendar.add rolls the year, so on the first day of a year the previous year's last day
        // still counts as yesterday.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        return when {
            sameDay(then, today) -> SimpleDateFormat("hh:mm a", Locale.US).format(Date(millis))
            sameDay(then, yesterday) -> "Yesterday"
            else -> SimpleDateFormat("dd/MM/yy", Locale.US).format(Date(millis))
        }
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
