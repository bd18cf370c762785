// Stand-in for the date picker library's wheel view (its NumberPickerView; the library is not
// served) as picker2/DateTimeWheelPicker finds it by id: the wheel view of vl.f.
package rl;

import android.content.Context;

public class f extends vl.f.PickerView {
    public f(Context context) {
        super(context);
    }
}
