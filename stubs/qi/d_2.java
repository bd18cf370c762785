// Stand-in for the date picker library's wrapper of the picker's root view (the library is not
// served); picker2/DateTimeWheelPicker only creates it.
package qi;

import android.view.View;

public class d_2 {
    public final View view;

    public d_2(View view) {
        this.view = view;
    }
}
