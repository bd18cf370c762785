package app.common;

/**
 * Selects whether a value covers the date, the time, or both.
 */
public enum DateTimeMode {
    date,
    time,
    datetime
}
