/*
 * Builds the picker's column objects from views found by ID inside the parent view, each paired
 * with the presenter. It also walks those columns and composes a combined text from them.
 * getAllWheels fixes the order as year, month, date, day, hour, minutes, am/pm. applyToAll hands
 * every column to a callback, and applyToInvalid hands over only the columns whose k() returns
 * true. getDisplayText joins either the first three presenter-ordered columns or the day column
 * with the hour, minutes and am/pm text. itemMap is read as a HashMap from ql.d_2 keys to columns.
 */
package picker2;

import android.view.View;

import com.fenvetra.manmatters.R;

import f3.f;

import fh.i_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pl.j_2;
import pl.k_2;

import qi.d_2;

import ul.a_2;

import vl.c_2;
import vl.g_2;

public final class DateTimeWheelPicker {
    public Object dateWheel;
    public Object dayWheel;
    public Object emptyEndWheel;
    public Object emptyStartWheel;
    public Object helper;
    public Object hourWheel;
    public Serializable itemMap;
    public Object minutesWheel;
    public Object monthWheel;
    public final Object presenter;
    public Object view;
    public Object yearWheel;

    public DateTimeWheelPicker(k_2 presenter, View parent) {
        this.presenter = presenter;
        this.view = parent;
        this.helper = new d_2(parent);
        this.yearWheel = new g_2(findWheelView(R.id.year), presenter);
        // Month, minutes and am/pm share the same column type and differ only in the integer
        // argument: 2, 1 and 0.
        this.monthWheel = new vl.a_2(findWheelView(R.id.month), presenter, 2);
        this.dateWheel = new vl.b_2(findWheelView(R.id.date), presenter);
        this.dayWheel = new c_2(findWheelView(R.id.day), presenter);
        this.minutesWheel = new vl.a_2(findWheelView(R.id.minutes), presenter, 1);
        // ampmWheel is declared below the constructor but has no initializer, so this assignment
        // stands.
        this.ampmWheel = new vl.a_2(findWheelView(R.id.ampm), presenter, 0);
        this.hourWheel = new vl.d_2(findWheelView(R.id.hour), presenter);
        this.emptyStartWheel = (f) parent.findViewById(R.id.empty_start);
        this.emptyEndWheel = (f) parent.findViewById(R.id.empty_end);
        // Created after every column field has been assigned, and it receives this instance.
        this.itemMap = new j_2(this);
        ((vl.d_2) this.hourWheel).d.setOnValueChangeListenerInScrolling(new lh.f(this, 9));
    }

    public Object ampmWheel;

    public final List getAllWheels() {
        // A new list is built on each call, so callers may change it without affecting the picker.
        return new ArrayList<>(Arrays.asList(new vl.f[]{(g_2) this.yearWheel, (vl.a_2) this.monthWheel, (vl.b_2) this.dateWheel, (c_2) this.dayWheel, (vl.d_2) this.hourWheel, (vl.a_2) this.minutesWheel, (vl.a_2) this.ampmWheel}));
    }

    public final void applyToAll(a_2 action) {
        // The cast holds because getAllWheels always returns an ArrayList.
        for (vl.f w : (ArrayList<vl.f>) getAllWheels()) {
            action.k(w);
        }
    }

    public final void applyToInvalid(a_2 action) {
        for (vl.f w : (ArrayList<vl.f>) getAllWheels()) {
            // The action must be an i_2 instance, or this cast throws ClassCastException.
            if (w.k()) {
                ((i_2) action).k(w);
            }
        }
    }

    public final String getDisplayText(int hoursDelta) {
        StringBuilder sb = new StringBuilder();
        String hms;
        // In date mode, the three columns in presenter order replace the single day column.
        if (((k_2) this.presenter).e() == ql.b_2.date) {
            ArrayList wheels = getItemWheels();
            StringBuilder dateText = new StringBuilder();
            // Requires getItemWheels to return at least three entries; with fewer, get throws
            // IndexOutOfBoundsException.
            for (int index = 0; index < 3; index++) {
                if (index != 0) {
                    dateText.append(" ");
                }
                vl.f wheel = (vl.f) wheels.get(index);
                if (wheel instanceof vl.b_2) {
                    String text;
                    // When k() is false, the text comes from formatting wheel.b's time with
                    // wheel.e rather than from an item.
                    if (!wheel.k()) {
                        text = wheel.e.format(wheel.b.getTime());
                    } else {
                        // Step back from the current item by hoursDelta, wrapping around the item list
                        int size = wheel.c.size();
                        // Example: with size 7, current index 1 and hoursDelta 2, (1 + 7 - 2) % 7
                        // gives 6. The index stays non-negative only while hoursDelta is at most
                        // c() + size.
                        text = wheel.h((wheel.c() + size - hoursDelta) % size);
                    }
                    dateText.append(text);
                } else {
                    dateText.append(wheel.g());
                }
            }
            hms = dateText.toString();
        } else {
            hms = ((c_2) this.dayWheel).g();
        }
        sb.append(hms).append(" ");
        // A space separates hour from minutes, while the am/pm text is appended directly after the
        // minutes with no separator.
        sb.append(((vl.d_2) this.hourWheel).g() + " " + ((vl.a_2) this.minutesWheel).g() + ((vl.a_2) this.ampmWheel).g());
        return sb.toString();
    }

    public final ArrayList getItemWheels() {
        ArrayList wheels = new ArrayList<>();
        // Column order follows the presenter's p.b() list, which must be an ArrayList for this
        // cast.
        Iterator it = ((ArrayList) ((k_2) this.presenter).p.b()).iterator();
        while (it.hasNext()) {
            // A key with no mapping adds a null entry.
            wheels.add(getWheelFor((ql.d_2) it.next()));
        }
        return wheels;
    }

    public final rl.f findWheelView(int wheelId) {
        return (rl.f) ((View) this.view).findViewById(wheelId);
    }

    public final vl.f getWheelFor(ql.d_2 forWhat) {
        // Returns null for a key that itemMap does not contain.
        return (vl.f) ((HashMap) this.itemMap).get(forWhat);
    }
}
