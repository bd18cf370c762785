// Stand-in for the date picker library's hour wheel (the library is not served): 0 to 23, or 1 to
// 12 with an am/pm wheel.
package vl;

import java.util.Calendar;
import java.util.List;

public class d_2 extends f {
    public d_2(rl.f view, pl.k_2 state) {
        super(view, state);
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    protected ql.d_2 type() {
        return ql.d_2.HOUR;
    }

    @Override
    public String pattern() {
        return a.p.h() ? "h" : "HH";
    }

    @Override
    protected List<String> valuesAround(Calendar date) {
        Calendar from = (Calendar) date.clone();
        from.set(Calendar.HOUR_OF_DAY, a.p.h() ? 1 : 0);
        return formatEach(from, Calendar.HOUR_OF_DAY, a.p.h() ? 12 : 24);
    }
}
