// Stand-in for the date picker library's state (the library is not served): the date, locale,
// mode, time zone and the 24-hour source, and what follows from them (p: whether an am/pm wheel is
// used and the wheel types shown, in the locale's order), as app/ui/button/WrappedDelegate (an
// R8-merged class holding the library's rules) and picker2/DateTimeWheelPicker read them.
package pl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.button.WrappedDelegate;

public class k_2 {
    public final Prop n = new Prop();
    public final Flag p = new Flag();
    public Locale locale = Locale.getDefault();
    public ql.b_2 mode = ql.b_2.datetime;
    public TimeZone timeZone = TimeZone.getDefault();
    public Calendar date = Calendar.getInstance();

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

    public class Flag {
        /** Whether the hours count 1 to 12 with an am/pm wheel. */
        public boolean h() {
            return new WrappedDelegate(k_2.this).isTwelveHourFormat();
        }

        /** The wheel types shown, in the locale's order. */
        public ArrayList b() {
            return new WrappedDelegate(k_2.this).getVisibleWheelTypes();
        }
    }
}
