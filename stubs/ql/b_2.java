// Stand-in for the date picker library's mode (the library is not served).
package ql;

public enum b_2 {
    date,
    time,
    datetime
}
