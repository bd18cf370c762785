/*
 * Protected-static visibility singleton that only supplies its display name and normalizes to
 * public; its comparison is inherited from Visibility.
 */
package visibility;

import modifiers.PublicVisibility;
import modifiers.Visibility;

public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    public final String getDisplayName() {
        return "protected/*protected static*/";
    }

    public final Visibility normalize() {
        return PublicVisibility.INSTANCE;
    }
}
