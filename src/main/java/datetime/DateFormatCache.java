package datetime;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date and time formats an event's analytics use ("12 Mar 2024", "04:30 pm"), one per thread
 * since SimpleDateFormat is not thread-safe.
 */
public final class DateFormatCache {
    public static final DateFormatCache INSTANCE = new DateFormatCache();

    public static final ThreadLocal<SimpleDateFormat> dateFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()));

    public static final ThreadLocal<SimpleDateFormat> timeFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("hh:mm a", Locale.getDefault()));

    private DateFormatCache() {
    }
}
