// Stand-in for the date picker library's wheel (the library is not served): its state (a), the
// date set on it (b), its values (c), its wheel view (d) and format (e); whether it shows in the
// state's mode (k), its current index (c()), shown value (g) and value at an index (h), the
// horizontal padding of its items (b()), and the wheel view itself (PickerView, the library's
// NumberPickerView: a text view showing the value at its index).
package vl;

import android.content.Context;
import android.widget.TextView;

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
    public List<String> c = new ArrayList<>();

    protected f(rl.f view, pl.k_2 state) {
        this.d = view;
        this.a = state;
    }

    /** The wheel's type, among the types the state shows. */
    protected abstract ql.d_2 type();

    /** The date pattern of the wheel's values. */
    public abstract String pattern();

    /** The wheel's values around the given date, in the wheel's format. */
    protected abstract List<String> valuesAround(Calendar date);

    public boolean k() {
        return a.p.b().contains(type());
    }

    /** The index of the calendar's value among the wheel's values, -1 when it has none. */
    public int d(Calendar calendar) {
        return c.indexOf(e.format(calendar.getTime()));
    }

    public int c() {
        return d.getValue();
    }

    public String h(int index) {
        return c.get(index);
    }

    public String g() {
        if (!k()) {
            return e.format(b.getTime());
        }
        return h(c());
    }

    /** Takes the state's locale, time zone and date: the wheel's format and values, and whether it shows. */
    public void refresh() {
        e = new SimpleDateFormat(pattern(), a.a());
        e.setTimeZone(a.g());
        b = (Calendar) a.date.clone();
        c = valuesAround(b);
        d.setDisplayedValues(c);
        d.setVisibility(k() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    protected final List<String> formatEach(Calendar from, int field, int count) {
        List<String> values = new ArrayList<>();
        Calendar day = (Calendar) from.clone();
        for (int i = 0; i < count; i++) {
            values.add(e.format(day.getTime()));
            day.add(field, 1);
        }
        return values;
    }

    public static class PickerView extends TextView {
        private List<String> displayedValues = new ArrayList<>();
        private lh.f scrollListener;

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

        /** Turns the wheel to the value's index (as a person scrolling it does). */
        public void setValue(int value) {
            int old = this.value;
            this.value = value;
            setText(value < displayedValues.size() ? displayedValues.get(value) : "");
            if (scrollListener != null && old != value && old < displayedValues.size() && value < displayedValues.size()) {
                scrollListener.onValueChangeInScrolling(this, old, value);
            }
        }

        /** Scrolls to the value: here it is set at once. */
        public void c(int value) {
            setValue(value);
        }

        public void setDisplayedValues(List<String> values) {
            displayedValues = new ArrayList<>(values);
            value = Math.min(value, Math.max(0, values.size() - 1));
            setText(value < values.size() ? values.get(value) : "");
        }

        public void setOnValueChangeListenerInScrolling(lh.f listener) {
            this.scrollListener = listener;
        }
    }
}
