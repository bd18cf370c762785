/* Stand-in for Realm's UncheckedRow: one stored object, by table and object key (Realm's engine is native). */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Reads and writes go through this stub's Table by object key and column key, where Realm's
 * UncheckedRow calls its native engine.
 */
public class UncheckedRow implements Row {
    final Table table;
    final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        return table.getColumnType(columnKey);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public long getLong(long columnKey) {
        Object value = table.get(objectKey, columnKey);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object value = table.get(objectKey, columnKey);
        return value != null && (Boolean) value;
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = table.get(objectKey, columnKey);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public Date getDate(long columnKey) {
        return (Date) table.get(objectKey, columnKey);
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(objectKey, columnKey);
    }

    @Override
    public long getLink(long columnKey) {
        Object value = table.get(objectKey, columnKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.get(objectKey, columnKey) == null;
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        table.set(objectKey, columnKey, date);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(objectKey, columnKey, null);
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.get(objectKey, columnKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.set(objectKey, columnKey, null);
    }

    @Override
    public boolean isValid() {
        return table.hasRow(objectKey) && !table.sharedRealm.isClosed();
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
    }

    @Override
    public long createEmbeddedObject(long columnKey, RealmFieldType fieldType) {
        return OsObject.createEmbeddedObject(table, objectKey, columnKey);
    }
}
