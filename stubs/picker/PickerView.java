// Stand-in for the date picker library's picker view (react-native-date-picker's Android side,
// which the app builds from the library's npm sources; no Maven registry serves it): it holds the
// picker's state (pl.k_2) and its wheels (picker2.DateTimeWheelPicker), takes the props JS hands
// DatePickerModule, turns the wheels to the date, and reads the picked date back from them.
package picker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.react.bridge.Dynamic;
import com.fenvetra.manmatters.R;
import com.quanevik.date_picker.DatePickerPackage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.button.WrappedDelegate;
import picker2.DateTimeWheelPicker;

public class PickerView extends LinearLayout {
    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private final pl.k_2 state = new pl.k_2();
    private final DateTimeWheelPicker wheels;

    public PickerView(ViewGroup.LayoutParams layoutParams) {
        super(DatePickerPackage.context);
        if (d3.c_2.b == null) d3.c_2.b = getContext().getApplicationContext();
        setLayoutParams(layoutParams);
        setOrientation(HORIZONTAL);
        addWheel(new f3.f(getContext()), R.id.empty_start).setVisibility(View.GONE);
        int[] ids = {R.id.day, R.id.year, R.id.month, R.id.date, R.id.hour, R.id.minutes, R.id.ampm};
        for (int id : ids) addWheel(new rl.f(getContext()), id);
        addWheel(new f3.f(getContext()), R.id.empty_end).setVisibility(View.GONE);
        wheels = new DateTimeWheelPicker(state, this);
    }

    private View addWheel(vl.f.PickerView wheel, int id) {
        wheel.setId(id);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * The props the wheels show: date (ISO, UTC), mode, locale, timezoneOffsetInMinutes and
     * is24hourSource. Props of the library's looks (colours, fonts, dividers) draw nothing here.
     */
    public void updateProp(String key, Dynamic value) throws ParseException {
        switch (key) {
            case "date":
                state.date = parseIso(value.asString());
                break;
            case "mode":
                state.mode = ql.b_2.valueOf(value.asString());
                break;
            case "locale":
                state.locale = Locale.forLanguageTag(value.asString().replace('_', '-'));
                break;
            case "timezoneOffsetInMinutes":
                if (!value.isNull()) {
                    state.timeZone = new java.util.SimpleTimeZone(value.asInt() * 60000, "GMT");
                }
                break;
            case "is24hourSource":
                state.n.a = ql.a_2.valueOf(value.asString());
                break;
            default:
                break;
        }
    }

    /** Lays out the wheels the mode shows and turns each to the date. */
    public void update() {
        state.date.setTimeZone(state.g());
        for (Object wheel : wheels.getAllWheels()) {
            ((vl.f) wheel).refresh();
        }
        wheels.applyToAll(new WrappedDelegate(state.date));
        // the wheels shown stand in the locale's order
        int index = 1;
        for (Object type : state.p.b()) {
            View wheel = ((vl.f) wheels.getWheelFor((ql.d_2) type)).d;
            removeView(wheel);
            addView(wheel, index++);
        }
    }

    /**
     * The date the wheels show, as ISO text in UTC. A day the month lacks (31 April) gives the
     * nearest day before it that the month has.
     */
    public String getDate() {
        SimpleDateFormat format = new SimpleDateFormat(shownPattern(), state.a());
        format.setTimeZone(state.g());
        format.setLenient(false);
        for (int back = 0; back < 10; back++) {
            try {
                return iso(format.parse(wheels.getDisplayText(back)));
            } catch (ParseException e) {
                // tries the day before
            }
        }
        return iso(state.date.getTime());
    }

    /** The pattern of DateTimeWheelPicker.getDisplayText: the date wheels' patterns, then the time's. */
    private String shownPattern() {
        StringBuilder pattern = new StringBuilder();
        if (state.e() == ql.b_2.date) {
            ArrayList items = wheels.getItemWheels();
            for (int i = 0; i < 3; i++) {
                if (i != 0) pattern.append(' ');
                pattern.append(((vl.f) items.get(i)).pattern());
            }
        } else {
            pattern.append(((vl.f) wheels.dayWheel).pattern());
        }
        return pattern.append(' ').append(((vl.f) wheels.hourWheel).pattern()).append(' ')
                .append(((vl.f) wheels.minutesWheel).pattern()).append(((vl.f) wheels.ampmWheel).pattern()).toString();
    }

    private static Calendar parseIso(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(ISO, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar date = Calendar.getInstance();
        date.setTime(format.parse(text));
        return date;
    }

    private static String iso(java.util.Date date) {
        SimpleDateFormat format = new SimpleDateFormat(ISO, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
