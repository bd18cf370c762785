/*
 * Logging contract: exceptions and warnings are tagged, debug and info take a message plus an
 * object, and every call carries a LogEntry.
 */
package app.log;

public interface Logger2 {
    void logException(String tag, Throwable error, LogEntry entry);

    void logWarning(String tag, LogEntry entry);

    void logDebug(String message, Object loggable, LogEntry entry);

    void logInfo(String message, Object loggable, LogEntry entry);
}
