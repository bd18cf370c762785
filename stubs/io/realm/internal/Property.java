/* Stand-in for Realm's Property: one property of a stored class (Realm's engine is native). */
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final int TYPE_REQUIRED = 0;
    public static final int TYPE_NULLABLE = 64;

    final String name;
    final RealmFieldType type;
    final boolean primaryKey;
    final boolean required;
    final String linkedClassName;
    final String linkOriginField;
    long columnKey = -1;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean required,
             String linkedClassName, String linkOriginField) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.required = required;
        this.linkedClassName = linkedClassName;
        this.linkOriginField = linkOriginField;
    }

    /**
     * Packs the enum ordinal with the nullable bit, e.g. ordinal 3 nullable gives 67; Realm maps
     * to core type codes instead.
     */
    public static int convertFromRealmFieldType(RealmFieldType type, boolean isRequired) {
        return type.ordinal() | (isRequired ? TYPE_REQUIRED : TYPE_NULLABLE);
    }

    /**
     * isIndexed and internalName are ignored.
     */
    public static long nativeCreatePersistedProperty(String name, String internalName, int type,
                                                     boolean isPrimary, boolean isIndexed) {
        return Handles.register(new Property(name, RealmFieldType.values()[type & ~TYPE_NULLABLE],
                isPrimary, (type & TYPE_NULLABLE) == 0, null, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, String internalName, int type, String linkedToName) {
        return Handles.register(new Property(name, RealmFieldType.values()[type & ~TYPE_NULLABLE], false,
                false, linkedToName, null));
    }

    public long getColumnKey() {
        return columnKey;
    }

    public RealmFieldType getType() {
        return type;
    }
}
