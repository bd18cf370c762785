/*
 * Stand-in for Realm's Table (Realm's storage engine is a native library): one stored class kept
 * in memory, rows keyed by object key, one value per column (column key = column position).
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Table {
    public static final long NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";

    /**
     * A key in the Handles registry rather than a native table reference.
     */
    public final long nativeTableRefPtr;
    final OsSharedRealm sharedRealm;
    final OsObjectSchemaInfo schema;
    LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    long nextObjectKey;
    private LinkedHashMap<Long, Object[]> saved;
    // The last values of deleted rows: the stand-in keeps no versions, and a frozen copy taken
    // before the delete (as Rx streams hand out) still reads them.
    private final Map<Long, Object[]> deleted = new HashMap<>();
    private long savedNextObjectKey;

    /**
     * Column keys become plain positions 0, 1, 2 in schema order, unlike Realm's opaque native
     * keys, so column() can index the property list and row arrays directly.
     */
    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schema) {
        this.sharedRealm = sharedRealm;
        this.schema = schema;
        for (int i = 0; i < schema.properties.size(); i++) {
            schema.properties.get(i).columnKey = i;
        }
        this.nativeTableRefPtr = Handles.register(this);
    }

    public long getNativePtr() {
        return nativeTableRefPtr;
    }

    public static String getTableNameForClass(String className) {
        return TABLE_PREFIX + className;
    }

    public static String getClassNameForTable(String tableName) {
        return tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }

    public String getName() {
        return getTableNameForClass(schema.className);
    }

    public String getClassName() {
        return schema.className;
    }

    public boolean isEmbedded() {
        return schema.embedded;
    }

    public long size() {
        return rows.size();
    }

    public long getColumnKey(String columnName) {
        for (Property property : schema.properties) {
            if (property.name.equals(columnName)) {
                return property.columnKey;
            }
        }
        return NO_MATCH;
    }

    public RealmFieldType getColumnType(long columnKey) {
        return column(columnKey).type;
    }

    public Table getLinkTarget(long columnKey) {
        return sharedRealm.getTable(getTableNameForClass(column(columnKey).linkedClassName));
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    public void clear() {
        for (Long key : new ArrayList<>(rows.keySet())) {
            deleteRow(key);
        }
    }

    // Primary-key lookups; NO_MATCH when no row holds the value.
    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return table(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return table(nativeTablePtr).findFirst(columnKey, value);
    }

    // Writes by object key, as the proxies do while an object is being built.
    public void setLong(long columnKey, long objectKey, long value) {
        set(objectKey, columnKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value) {
        set(objectKey, columnKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value) {
        set(objectKey, columnKey, value);
    }

    public void setString(long columnKey, long objectKey, String value) {
        set(objectKey, columnKey, value);
    }

    public void setNull(long columnKey, long objectKey) {
        set(objectKey, columnKey, null);
    }

    public void setLink(long columnKey, long objectKey, long value) {
        set(objectKey, columnKey, value);
    }

    /**
     * isDefault is ignored by every native setter here, where Realm passes it on to its core.
     */
    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        table(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        table(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        table(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        table(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        table(nativeTablePtr).set(objectKey, columnKey, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        table(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        table(nativeTablePtr).set(objectKey, columnKey, null);
    }

    static Table table(long nativeTablePtr) {
        return Handles.get(nativeTablePtr);
    }

    Property column(long columnKey) {
        return schema.properties.get((int) columnKey);
    }

    // Object keys in the order the rows were made.
    public List<Long> getObjectKeys() {
        return new ArrayList<>(rows.keySet());
    }

    boolean hasRow(long objectKey) {
        return rows.containsKey(objectKey);
    }

    /**
     * Falls back to deleted rows, so any accessor of a deleted object keeps reading its last
     * values, where Realm would throw.
     */
    Object get(long objectKey, long columnKey) {
        Object[] row = rows.get(objectKey);
        if (row == null) {
            row = deleted.get(objectKey);
        }
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        Property property = column(columnKey);
        // Backlinks are not stored; they are found by scanning the source table on every read.
        if (property.type == RealmFieldType.LINKING_OBJECTS) {
            return backlinks(objectKey, property);
        }
        Object value = row[(int) columnKey];
        // A list column starts as null and gets an empty ArrayList on first read, which is stored
        // in the row.
        if (value == null && isList(property.type)) {
            value = new ArrayList<>();
            row[(int) columnKey] = value;
        }
        return value;
    }

    void set(long objectKey, long columnKey, Object value) {
        beforeWrite();
        Object[] row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        Property property = column(columnKey);
        if (value == null && property.required && !isList(property.type)) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + property.name + "' to null.");
        }
        if (property.type == RealmFieldType.OBJECT && property.linkedClassName != null) {
            Object old = row[(int) columnKey];
            Table target = getLinkTarget(columnKey);
            if (target.isEmbedded() && old != null && !old.equals(value)) {
                target.deleteRow((Long) old);
            }
        }
        // Boxed Integer or Short values become Long so that findFirst, which does the same,
        // matches them with equals; e.g. 5 stored as Integer would not equal 5L.
        if (property.type == RealmFieldType.INTEGER && value instanceof Number) {
            value = ((Number) value).longValue();
        }
        row[(int) columnKey] = value;
        sharedRealm.changed(this, objectKey);
    }

    @SuppressWarnings("unchecked")
    List<Object> list(long objectKey, long columnKey) {
        return (List<Object>) get(objectKey, columnKey);
    }

    long createRow() {
        beforeWrite();
        long key = nextObjectKey++;
        rows.put(key, new Object[schema.properties.size()]);
        sharedRealm.changed(this, key);
        return key;
    }

    // NO_MATCH for a class without a primary key.
    public long getPrimaryKeyColumnKey() {
        for (Property property : schema.properties) {
            if (property.primaryKey) {
                return property.columnKey;
            }
        }
        return NO_MATCH;
    }

    long createRowWithPrimaryKey(Object primaryKey) {
        long pkColumn = getPrimaryKeyColumnKey();
        if (findFirst(pkColumn, primaryKey) != NO_MATCH) {
            throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
                    "Primary key value already exists: " + primaryKey + " .");
        }
        long key = createRow();
        set(key, pkColumn, primaryKey);
        return key;
    }

    // Deletes the row, its embedded objects, and every link and list entry that points at it.
    public void deleteRow(long objectKey) {
        beforeWrite();
        Object[] row = rows.remove(objectKey);
        if (row == null) {
            return;
        }
        deleted.put(objectKey, row);
        sharedRealm.changed(this, objectKey);
        for (Property property : schema.properties) {
            Object value = row[(int) property.columnKey];
            if (value == null || property.linkedClassName == null || property.type == RealmFieldType.LINKING_OBJECTS) {
                continue;
            }
            Table target = getLinkTarget(property.columnKey);
            if (target.isEmbedded()) {
                if (value instanceof List) {
                    for (Object key : new ArrayList<>((List<?>) value)) {
                        target.deleteRow((Long) key);
                    }
                } else {
                    target.deleteRow((Long) value);
                }
            }
        }
        for (Table source : sharedRealm.tables.values()) {
            for (Property property : source.schema.properties) {
                if (!schema.className.equals(property.linkedClassName) || property.type == RealmFieldType.LINKING_OBJECTS) {
                    continue;
                }
                for (Map.Entry<Long, Object[]> entry : source.rows.entrySet()) {
                    Object value = entry.getValue()[(int) property.columnKey];
                    if (value instanceof List) {
                        if (((List<?>) value).contains(objectKey)) {
                            source.beforeWrite();
                            while (((List<?>) value).remove((Object) objectKey)) {
                                sharedRealm.changed(source, entry.getKey());
                            }
                        }
                    } else if (value != null && (Long) value == objectKey) {
                        source.beforeWrite();
                        entry.getValue()[(int) property.columnKey] = null;
                        sharedRealm.changed(source, entry.getKey());
                    }
                }
            }
        }
    }

    private List<Object> backlinks(long objectKey, Property property) {
        List<Object> keys = new ArrayList<>();
        Table source = sharedRealm.getTable(getTableNameForClass(property.linkedClassName));
        long column = source.getColumnKey(property.linkOriginField);
        for (Map.Entry<Long, Object[]> entry : source.rows.entrySet()) {
            Object value = entry.getValue()[(int) column];
            if (value instanceof List ? ((List<?>) value).contains(objectKey) : Long.valueOf(objectKey).equals(value)) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }

    /**
     * A linear scan in row order, returning the first match; Realm would use a search index where
     * one exists.
     */
    private long findFirst(long columnKey, Object value) {
        if (value instanceof Number) {
            value = ((Number) value).longValue();
        }
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object stored = entry.getValue()[(int) columnKey];
            if (stored == null ? value == null : stored.equals(value)) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    // The first write of a transaction keeps a copy, so that a cancelled transaction can undo it.
    void beforeWrite() {
        // Copies the whole table, lists included, once per transaction, instead of Realm's
        // versioned storage.
        sharedRealm.checkInWriteTransaction();
        if (saved == null) {
            saved = copy(rows);
            savedNextObjectKey = nextObjectKey;
            sharedRealm.touched.add(this);
        }
    }

    /** A copy of one row's values, or null when the row is gone. */
    public Object[] rowValues(long objectKey) {
        Object[] row = rows.get(objectKey);
        // Reuses copy() so list values are new ArrayLists and later edits to the row do not show
        // in the snapshot.
        return row == null ? null : copy(java.util.Collections.singletonMap(objectKey, row)).get(objectKey);
    }

    /** The names of the columns whose values differ between two copies of a row. */
    public String[] changedColumns(Object[] before, Object[] after) {
        List<String> names = new ArrayList<>();
        for (Property property : schema.properties) {
            int column = (int) property.columnKey;
            if (!java.util.Objects.equals(before[column], after[column])) {
                names.add(property.name);
            }
        }
        return names.toArray(new String[0]);
    }

    void commit() {
        saved = null;
    }

    void rollback() {
        if (saved != null) {
            rows = saved;
            nextObjectKey = savedNextObjectKey;
            saved = null;
        }
    }

    private static LinkedHashMap<Long, Object[]> copy(Map<Long, Object[]> rows) {
        LinkedHashMap<Long, Object[]> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object[] values = entry.getValue().clone();
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof List) {
                    values[i] = new ArrayList<>((List<?>) values[i]);
                }
            }
            copy.put(entry.getKey(), values);
        }
        return copy;
    }

    /**
     * Decided by enum name, so any type ending in _LIST or _SET counts as a collection.
     */
    static boolean isList(RealmFieldType type) {
        return type == RealmFieldType.LIST || type.name().endsWith("_LIST") || type == RealmFieldType.LINK_SET
                || type.name().endsWith("_SET");
    }

    @Override
    public String toString() {
        return "Table " + getName();
    }
}
