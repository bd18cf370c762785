// Stand-in for the date picker library's empty spacer wheel (a NumberPickerView with no values;
// the library is not served) as picker2/DateTimeWheelPicker finds it by id.
package f3;

import android.content.Context;

public class f extends vl.f.PickerView {
    public f(Context context) {
        super(context);
    }
}
