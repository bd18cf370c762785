// Stand-in for the date picker library's year wheel (the library is not served): a hundred years
// either side of the date.
package vl;

import java.util.Calendar;
import java.util.List;

public class g_2 extends f {
    public g_2(rl.f view, pl.k_2 state) {
        super(view, state);
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    protected ql.d_2 type() {
        return ql.d_2.YEAR;
    }

    @Override
    public String pattern() {
        return "y";
    }

    @Override
    protected List<String> valuesAround(Calendar date) {
        Calendar from = (Calendar) date.clone();
        from.add(Calendar.YEAR, -100);
        return formatEach(from, Calendar.YEAR, 201);
    }
}
