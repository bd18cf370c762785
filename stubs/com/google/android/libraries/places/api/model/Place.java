/* Stand-in for Google Places' Place (the Places SDK is not served by the registry): a place
 * with the fields the app asks for. */
package com.google.android.libraries.places.api.model;

public final class Place {
    /**
     * The SDK has many more fields.
     */
    public enum Field { NAME }

    private final String name;

    public Place(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
