/* Stand-in for Realm's ColumnInfo: column keys of one stored class, by field name (Realm's engine is native). */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, ColumnDetails> columns;

    protected ColumnInfo(int mapSize, boolean mutable) {
        // The mutable flag is ignored here, unlike Realm's ColumnInfo, which keeps it and refuses
        // to copy column keys into an immutable instance.
        this.columns = new HashMap<>(mapSize);
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this(src == null ? 0 : src.columns.size(), mutable);
        if (src != null) {
            columns.putAll(src.columns);
        }
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalName);
        columns.put(javaName, new ColumnDetails(property.columnKey, property.type, property.linkedClassName));
        return property.columnKey;
    }

    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaName, String sourceClassName, String sourceFieldName) {
        columns.put(javaName, new ColumnDetails(-1, RealmFieldType.LINKING_OBJECTS, sourceClassName));
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);

    public ColumnDetails getColumnDetails(String javaFieldName) {
        return columns.get(javaFieldName);
    }

    public long getColumnKey(String javaFieldName) {
        ColumnDetails details = columns.get(javaFieldName);
        return details == null ? -1 : details.columnKey;
    }

    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }
}
