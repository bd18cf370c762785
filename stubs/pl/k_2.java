// Stand-in for the date picker library's state (the library is not served): locale, mode, time
// zone, the 24-hour source and the AM/PM flag that app/ui/button/WrappedDelegate (an R8-merged class) reads.
package pl;

import java.util.Locale;
import java.util.TimeZone;

public class k_2 {
    public final Prop n = new Prop();
    public final Flag p = new Flag();
    public Locale locale = Locale.getDefault();
    public ql.b_2 mode = ql.b_2.datetime;
    public TimeZone timeZone = TimeZone.getDefault();

    public Locale a() {
        return locale;
    }

    public ql.b_2 e() {
        return mode;
    }

    public TimeZone g() {
        return timeZone;
    }

    public static class Prop {
        public Object a = ql.a_2.locale;
    }

    public static class Flag {
        public boolean value;

        public boolean h() {
            return value;
        }
    }
}
