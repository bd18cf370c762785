// Stand-in for the date picker library's function run on the wheels that are not shown (the
// library is not served), as picker2/DateTimeWheelPicker.applyToInvalid casts it.
package fh;

public interface i_2 {
    void k(vl.f wheel);
}
