// Stand-in for the date picker library's listener of a wheel's value while it scrolls (the library
// is not served). Kind 9 is the one picker2/DateTimeWheelPicker hands the hour wheel: with an
// am/pm wheel, scrolling the hour past noon or midnight (11 to 12 or 12 to 11) turns the am/pm wheel.
package lh;

import picker2.DateTimeWheelPicker;

public class f {
    private final Object owner;
    private final int kind;

    public f(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onValueChangeInScrolling(vl.f.PickerView view, int oldValue, int newValue) {
        if (kind != 9) return;
        DateTimeWheelPicker wheels = (DateTimeWheelPicker) owner;
        vl.d_2 hours = (vl.d_2) wheels.hourWheel;
        vl.a_2 amPm = (vl.a_2) wheels.ampmWheel;
        if (!hours.a.p.h() || amPm.c.size() < 2) return;
        String from = hours.h(oldValue);
        String to = hours.h(newValue);
        if ((from.equals("12") && to.equals("11")) || (from.equals("11") && to.equals("12"))) {
            amPm.d.c((amPm.d.getValue() + 1) % 2);
        }
    }
}
