/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package ns;

public class l_2 { public static Object z(Object finder, Object classId) { return null; }

    /** The date picker library's wheel type for a date pattern letter (WrappedDelegate); other letters throw. */
    public static ql.d_2 M(char c) throws Exception {
        switch (c) {
            case 'y': return ql.d_2.YEAR;
            case 'M': case 'L': return ql.d_2.MONTH;
            case 'd': return ql.d_2.DATE;
            case 'E': return ql.d_2.DAY;
            case 'H': case 'h': case 'k': case 'K': return ql.d_2.HOUR;
            case 'm': return ql.d_2.MINUTE;
            case 'a': return ql.d_2.AM_PM;
            default: throw new Exception("No wheel for pattern letter " + c);
        }
    }
}
