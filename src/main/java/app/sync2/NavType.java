/*
 * Base for typed navigation arguments: each subclass stores and reads a T in a Bundle under a key,
 * parses a T from a String and supplies a name, which toString returns. The static fields hold
 * shared parser instances built from numeric selectors, most of them BuiltInNavType, while
 * BundleParser is an ObjectType.
 */
package app.sync2;

import android.os.Bundle;

import types.ObjectType;

public abstract class NavType<T> {
    public static final ObjectType BundleParser = new ObjectType(null, 9);
    public static final BuiltInNavType StringParser = new BuiltInNavType(5, null);
    public static final BuiltInNavType IntParser = new BuiltInNavType(8, null);
    public static final BuiltInNavType EnumParser = new BuiltInNavType(4);
    public static final BuiltInNavType FloatParser = new BuiltInNavType(7, null);
    public static final BuiltInNavType LongParser = new BuiltInNavType(6);
    public static final BuiltInNavType ArrayParser = new BuiltInNavType(3, null);
    public static final BuiltInNavType ReferenceParser = new BuiltInNavType(2);
    public static final BuiltInNavType BoolParser = new BuiltInNavType(1, null);
    public static final BuiltInNavType StringArrayParser = new BuiltInNavType(0);
    public static final BuiltInNavType SerializableParser = new BuiltInNavType(10);
    public static final BuiltInNavType ParcelableParser = new BuiltInNavType(9);
    /**
     * Fixed at construction and only stored here; subclasses decide how it is applied.
     */
    public final boolean nullable;

    public NavType(boolean nullable) {
        this.nullable = nullable;
    }

    public abstract T get(Bundle bundle, String key);

    public abstract String getName();

    /**
     * Converts a value supplied as text into T.
     */
    public abstract T parseValue(String value);

    public abstract void put(Bundle bundle, String key, T value);

    /**
     * Final, so every subclass prints as its getName result.
     */
    @Override
    public final String toString() {
        return getName();
    }
}
