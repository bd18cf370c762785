/*
 * Lookup table from HistoricVariant ordinals to fixed case numbers 1 to 5, so switches keep
 * matching the right constants even if the enum's order differs at run time. Any variant not
 * listed keeps the default 0.
 */
package app.calendar;

import net.time4j.history.internal.HistoricVariant;

public abstract class CalendarSwitchMap {

    // Maps HistoryVariant ordinals to the case numbers used by switches over it.
    public static final int[] $SwitchMap$calendar$HistoryVariant = new int[HistoricVariant.values().length];

    static {
        // Each slot is filled in its own try, so a constant missing at run time throws
        // NoSuchFieldError only for that slot, which stays 0, while the others are still filled.
        try {
            $SwitchMap$calendar$HistoryVariant[HistoricVariant.PROLEPTIC_JULIAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$calendar$HistoryVariant[HistoricVariant.PROLEPTIC_GREGORIAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$calendar$HistoryVariant[HistoricVariant.SWEDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$calendar$HistoryVariant[HistoricVariant.INTRODUCTION_ON_1582_10_15.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$calendar$HistoryVariant[HistoricVariant.PROLEPTIC_BYZANTINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
