// Stand-in for the date picker library's day wheel of the date-and-time mode (the library is not
// served): the days of a year either side of the date.
package vl;

import java.util.Calendar;
import java.util.List;

public class c_2 extends f {
    public c_2(rl.f view, pl.k_2 state) {
        super(view, state);
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    protected ql.d_2 type() {
        return ql.d_2.DAY;
    }

    @Override
    public String pattern() {
        return "EEE d MMM yyyy";
    }

    @Override
    protected List<String> valuesAround(Calendar date) {
        Calendar from = (Calendar) date.clone();
        from.add(Calendar.DAY_OF_YEAR, -365);
        return formatEach(from, Calendar.DAY_OF_YEAR, 731);
    }
}
