// Stand-in for the date picker library's wheels that R8 merged into one class (the library is not
// served); the kind picks the wheel: 0 am/pm (shown with a 12-hour clock), 1 minutes, 2 month.
package vl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class a_2 extends f {
    private final int kind;

    public a_2(rl.f view, pl.k_2 state, int kind) {
        super(view, state);
        this.kind = kind;
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    protected ql.d_2 type() {
        return kind == 0 ? ql.d_2.AM_PM : kind == 1 ? ql.d_2.MINUTE : ql.d_2.MONTH;
    }

    @Override
    public String pattern() {
        switch (kind) {
            case 0:
                return a.p.h() ? "a" : "";
            case 1:
                return "mm";
            default:
                return "MMMM";
        }
    }

    @Override
    protected List<String> valuesAround(Calendar date) {
        Calendar from = (Calendar) date.clone();
        switch (kind) {
            case 0:
                if (!a.p.h()) return new ArrayList<>();
                from.set(Calendar.HOUR_OF_DAY, 0);
                return formatEach(from, Calendar.AM_PM, 2);
            case 1:
                from.set(Calendar.MINUTE, 0);
                return formatEach(from, Calendar.MINUTE, 60);
            default:
                from.set(Calendar.DAY_OF_MONTH, 1);
                from.set(Calendar.MONTH, Calendar.JANUARY);
                return formatEach(from, Calendar.MONTH, 12);
        }
    }
}
