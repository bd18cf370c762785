/*
 * Static table from ARGB color ints to lowercase color names, filled once when the class is
 * initialized.
 */
package app.storage2;

import java.util.HashMap;

public abstract class NamedColors {
    
    /**
     * Every key has alpha 0xFF, so looking up a translucent color returns null.
     */
    public static final HashMap<Integer, String> COLOR_NAMES = new HashMap<Integer, String>();

    static {
        COLOR_NAMES.put(0xFF000000, "black");
        COLOR_NAMES.put(0xFF444444, "darkgray");
        COLOR_NAMES.put(0xFF888888, "gray");
        COLOR_NAMES.put(0xFFCCCCCC, "lightgray");
        COLOR_NAMES.put(0xFFFFFFFF, "white");
        COLOR_NAMES.put(0xFFFF0000, "red");
        COLOR_NAMES.put(0xFF00FF00, "green");
        COLOR_NAMES.put(0xFF0000FF, "blue");
        COLOR_NAMES.put(0xFFFFFF00, "yellow");
        COLOR_NAMES.put(0xFF00FFFF, "cyan");
        COLOR_NAMES.put(0xFFFF00FF, "magenta");
        // Reuses the cyan key, so HashMap.put replaces it and 0xFF00FFFF ends up mapped to aqua;
        // the next line does the same, giving fuchsia over magenta.
        COLOR_NAMES.put(0xFF00FFFF, "aqua");
        COLOR_NAMES.put(0xFFFF00FF, "fuchsia");
        // These four lines also reuse earlier keys, so the final names are darkgrey, grey,
        // lightgrey and lime instead of the gray spellings and green.
        COLOR_NAMES.put(0xFF444444, "darkgrey");
        COLOR_NAMES.put(0xFF888888, "grey");
        COLOR_NAMES.put(0xFFCCCCCC, "lightgrey");
        COLOR_NAMES.put(0xFF00FF00, "lime");
        COLOR_NAMES.put(0xFF800000, "maroon");
        COLOR_NAMES.put(0xFF000080, "navy");
        COLOR_NAMES.put(0xFF808000, "olive");
        COLOR_NAMES.put(0xFF800080, "purple");
        COLOR_NAMES.put(0xFFC0C0C0, "silver");
        COLOR_NAMES.put(0xFF008080, "teal");
    }
    
}
