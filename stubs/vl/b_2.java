// Stand-in for the date picker library's day-of-month wheel (the library is not served): 1 to 31.
package vl;

import java.util.Calendar;
import java.util.List;

public class b_2 extends f {
    public b_2(rl.f view, pl.k_2 state) {
        super(view, state);
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    protected ql.d_2 type() {
        return ql.d_2.DATE;
    }

    @Override
    public String pattern() {
        return "d";
    }

    @Override
    protected List<String> valuesAround(Calendar date) {
        Calendar from = (Calendar) date.clone();
        from.set(Calendar.MONTH, Calendar.JANUARY);
        from.set(Calendar.DAY_OF_MONTH, 1);
        return formatEach(from, Calendar.DAY_OF_MONTH, 31);
    }
}
