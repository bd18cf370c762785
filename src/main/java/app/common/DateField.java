package app.common;

/**
 * Names seven date and time parts, from DAY through AM_PM.
 */
public enum DateField {
    DAY,
    DATE,
    MONTH,
    YEAR,
    HOUR,
    MINUTE,
    AM_PM
}
