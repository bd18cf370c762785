/*
 * Static helpers that add one more piece of text to a caller's message and log it through the SDK
 * Logger. The error form also attaches the exception's message and the exception itself.
 */
package logging;

import com.ixtelin.androidsdk.core.utils.Logger;

/**
 * The in-app SDK's log lines built from a message and a value.
 */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void logException(Exception e, StringBuilder message, String tag) {
        // append changes the caller's builder, so the exception message stays in it for any later
        // use of the same builder.
        Logger.e(tag, message.append(e.getMessage()).toString(), e);
    }

    public static void appendAndLog(StringBuilder message, String value, String tag) {
        Logger.debug(tag, message.append(value).toString());
    }
}
