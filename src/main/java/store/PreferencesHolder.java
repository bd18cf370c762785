/*
 * Keeps the preferences object it is given, typed only as Object, in a final field.
 */
package store;

/**
 * Holds the signed-in member's login preferences for the community client.
 */
public final class PreferencesHolder {
    public final Object preferences;

    public PreferencesHolder(Object preferences) {
        this.preferences = preferences;
    }
}
