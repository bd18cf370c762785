// Stand-in for the date picker library's map of each wheel type to its wheel (the library is not
// served), built from picker2/DateTimeWheelPicker's wheels.
package pl;

import java.util.HashMap;

import picker2.DateTimeWheelPicker;

public class j_2 extends HashMap<ql.d_2, vl.f> {
    public j_2(DateTimeWheelPicker wheels) {
        put(ql.d_2.DAY, (vl.f) wheels.dayWheel);
        put(ql.d_2.YEAR, (vl.f) wheels.yearWheel);
        put(ql.d_2.MONTH, (vl.f) wheels.monthWheel);
        put(ql.d_2.DATE, (vl.f) wheels.dateWheel);
        put(ql.d_2.HOUR, (vl.f) wheels.hourWheel);
        put(ql.d_2.MINUTE, (vl.f) wheels.minutesWheel);
        put(ql.d_2.AM_PM, (vl.f) wheels.ampmWheel);
    }
}
