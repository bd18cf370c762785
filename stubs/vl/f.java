// Stand-in for the date picker library's wheel (the library is not served): its picker view and
// the horizontal padding of its items; its state, shown value, format and values (WrappedDelegate).
package vl;

import android.content.Context;
import android.view.View;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class f {
    public PickerView d;

    public abstract int b();

    public pl.k_2 a;
    public Calendar b;
    public SimpleDateFormat e;
    public final List<String> values = new ArrayList<>();

    /** The index of the calendar's value among the wheel's values, -1 when it has none. */
    public int d(Calendar calendar) {
        return values.indexOf(e.format(calendar.getTime()));
    }

    public static class PickerView extends View {
        public PickerView(Context context) {
            super(context);
        }

        public void setItemPaddingHorizontal(int padding) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }

        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /** Scrolls to the value: here it is set at once. */
        public void c(int value) {
            setValue(value);
        }
    }
}
