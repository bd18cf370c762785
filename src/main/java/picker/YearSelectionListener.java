/*
 * One callback receiving the chosen number; the dialog calls it only when OK is pressed.
 */
package picker;

/**
 * Told the number picked in a YearPickerDialog (a year, or a month 1 to 12).
 */
public interface YearSelectionListener {
    void onYearSelected(int year);
}
