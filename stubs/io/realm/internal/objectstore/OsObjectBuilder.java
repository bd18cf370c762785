/*
 * Stand-in for Realm's OsObjectBuilder (Realm's storage engine is a native library): gathers the
 * values of one object, then writes them as a new row or over an existing one.
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmFieldType;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder implements Closeable {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The flags are ignored here, so write() sets every gathered value even when it equals the
     * stored one, unlike Realm, where ImportFlag.CHECK_SAME_VALUES_BEFORE_SET skips values that
     * have not changed.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : key(value));
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(key(item));
            }
        }
        values.put(columnKey, keys);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        addValueList(columnKey, list);
    }

    public void addIntegerList(long columnKey, RealmList<? extends Number> list) {
        List<Object> items = new ArrayList<>();
        if (list != null) {
            for (Number item : list) {
                items.add(item == null ? null : item.longValue());
            }
        }
        values.put(columnKey, items);
    }

    private void addValueList(long columnKey, List<?> list) {
        values.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    private static long key(RealmModel value) {
        return ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey();
    }

    public UncheckedRow createNewObject() {
        Object primaryKey = null;
        long primaryKeyColumn = primaryKeyColumn();
        long objectKey;
        if (primaryKeyColumn >= 0) {
            primaryKey = values.get(primaryKeyColumn);
            objectKey = io.realm.internal.OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
        } else {
            objectKey = io.realm.internal.OsObject.createRow(table);
        }
        UncheckedRow row = table.getUncheckedRow(objectKey);
        write(row);
        return row;
    }

    public UncheckedRow updateExistingTopLevelObject() {
        long primaryKeyColumn = primaryKeyColumn();
        Object primaryKey = values.get(primaryKeyColumn);
        long objectKey = primaryKey instanceof String ? table.findFirstString(primaryKeyColumn, (String) primaryKey)
                : primaryKey == null ? table.findFirstNull(primaryKeyColumn)
                : table.findFirstLong(primaryKeyColumn, ((Number) primaryKey).longValue());
        if (objectKey == Table.NO_MATCH) {
            return createNewObject();
        }
        UncheckedRow row = table.getUncheckedRow(objectKey);
        write(row);
        return row;
    }

    public void updateExistingEmbeddedObject(RealmObjectProxy embeddedObject) {
        write((UncheckedRow) embeddedObject.realmGet$proxyState().row);
    }

    private long primaryKeyColumn() {
        return table.getPrimaryKeyColumnKey();
    }

    private void write(UncheckedRow row) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            long column = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof List) {
                io.realm.internal.OsList list = row.getModelList(column);
                list.removeAll();
                for (Object item : (List<?>) value) {
                    if (table.getColumnType(column) == RealmFieldType.LIST) {
                        list.addRow((Long) item);
                    } else {
                        list.insertValue(list.size(), item);
                    }
                }
            } else if (value == null) {
                row.setNull(column);
            } else if (value instanceof Long) {
                if (table.getColumnType(column) == RealmFieldType.OBJECT) {
                    row.setLink(column, (Long) value);
                } else {
                    row.setLong(column, (Long) value);
                }
            } else if (value instanceof Boolean) {
                row.setBoolean(column, (Boolean) value);
            } else if (value instanceof Double) {
                row.setDouble(column, (Double) value);
            } else if (value instanceof Date) {
                row.setDate(column, (Date) value);
            } else {
                row.setString(column, (String) value);
            }
        }
    }

    @Override
    public void close() {
        values.clear();
    }
}
