// Stand-in for the date picker library's wheel types (the library is not served).
package ql;

public enum d_2 {
    DAY,
    YEAR,
    MONTH,
    DATE,
    HOUR,
    MINUTE,
    AM_PM
}
