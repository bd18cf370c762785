/* Stand-in for Realm's OsList: a list column of one stored object (Realm's engine is native). */
package io.realm.internal;

import java.util.List;

public class OsList {
    private final Table table;
    private final long objectKey;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.table = row.table;
        this.objectKey = row.objectKey;
        this.columnKey = columnKey;
    }

    private List<Object> values() {
        return table.list(objectKey, columnKey);
    }

    private void changed() {
        table.sharedRealm.changed(table, objectKey);
    }

    public boolean isValid() {
        return table.hasRow(objectKey);
    }

    public long size() {
        return isValid() ? values().size() : 0;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public Table getTargetTable() {
        return table.getLinkTarget(columnKey);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) values().get((int) index));
    }

    public Object getValue(long index) {
        return values().get((int) index);
    }

    public void addRow(long targetKey) {
        insertRow(size(), targetKey);
    }

    public void insertRow(long index, long targetKey) {
        table.beforeWrite();
        values().add((int) index, targetKey);
        changed();
    }

    public void setRow(long index, long targetKey) {
        table.beforeWrite();
        values().set((int) index, targetKey);
        changed();
    }

    public void addNull() {
        insertValue(size(), null);
    }

    public void addString(String value) {
        insertValue(size(), value);
    }

    public void addBoolean(boolean value) {
        insertValue(size(), value);
    }

    public void addDouble(double value) {
        insertValue(size(), value);
    }

    public void insertValue(long index, Object value) {
        table.beforeWrite();
        values().add((int) index, value instanceof Integer ? Long.valueOf((Integer) value) : value);
        changed();
    }

    public void setValue(long index, Object value) {
        table.beforeWrite();
        values().set((int) index, value instanceof Integer ? Long.valueOf((Integer) value) : value);
        changed();
    }

    public void remove(long index) {
        table.beforeWrite();
        values().remove((int) index);
        changed();
    }

    public void removeAll() {
        table.beforeWrite();
        values().clear();
        changed();
    }

    // Deletes the target object itself; Table.deleteRow also drops it from this list.
    public void delete(long index) {
        getTargetTable().deleteRow((Long) values().get((int) index));
    }

    public void deleteAll() {
        Table target = getTargetTable();
        for (Object key : values().toArray()) {
            target.deleteRow((Long) key);
        }
    }

    public long createAndAddEmbeddedObject() {
        return createAndAddEmbeddedObject(size());
    }

    public long createAndAddEmbeddedObject(long index) {
        long key = getTargetTable().createRow();
        insertRow(index, key);
        return key;
    }

    public long createAndSetEmbeddedObject(long index) {
        Table target = getTargetTable();
        long old = (Long) values().get((int) index);
        long key = target.createRow();
        setRow(index, key);
        target.deleteRow(old);
        return key;
    }
}
