// Stand-in for the date picker library's 24-hour source (the library is not served).
package ql;

public enum a_2 {
    locale,
    device
}
