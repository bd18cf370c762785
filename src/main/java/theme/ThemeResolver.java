/*
 * Every resolution overwrites this one instance, so read its fields before resolving again.
 */
package theme;

import android.util.TypedValue;

/**
 * The shared TypedValue that theme attributes are resolved into.
 */
public final class ThemeResolver {
    public static final TypedValue typedValue = new TypedValue();

    private ThemeResolver() {
    }
}
