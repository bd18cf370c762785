/*
 * Maps a style name to a Typeface style constant and applies it to a TextView. The view's current
 * font family is kept, and a null style counts as normal.
 */
package app.databinding;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The text style adapter the layouts bind: "bold", "italic" or "normal" (any other value) on the
 * view's own typeface.
 */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    public static void setTextStyle(TextView view, String style) {
        int typefaceStyle;
        if ("bold".equals(style)) {
            typefaceStyle = Typeface.BOLD;
        } else if ("italic".equals(style)) {
            typefaceStyle = Typeface.ITALIC;
        } else {
            typefaceStyle = Typeface.NORMAL;
        }
        Typeface typeface = view.getTypeface();
        // Typeface.create derives the styled variant from the view's own font. With no typeface
        // set, null goes in and setTypeface picks a default typeface with the style flags, so
        // "italic" still asks for italic.
        view.setTypeface(typeface == null ? null : Typeface.create(typeface, typefaceStyle), typefaceStyle);
    }
}
