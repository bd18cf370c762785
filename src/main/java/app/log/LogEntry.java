/*
 * Mutable holder whose public payload field carries any object alongside a log call.
 */
package app.log;

public final class LogEntry {
    public Object payload;
}
