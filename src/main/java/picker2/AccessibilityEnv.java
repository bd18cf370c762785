/*
 * Holds process-wide statics: the system AccessibilityManager, taken from the application context
 * reached through c_2.b, and the default locale as it was read when the class loaded.
 */
package picker2;

import android.view.accessibility.AccessibilityManager;

import d3.c_2;

import java.util.Locale;

public abstract class AccessibilityEnv {
    public static final AccessibilityManager accessibilityManager = (AccessibilityManager) c_2.b.getApplicationContext().getSystemService("accessibility");

    public static Locale defaultLocale = Locale.getDefault();
}
