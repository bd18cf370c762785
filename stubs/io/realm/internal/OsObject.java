/* Stand-in for Realm's OsObject: creates stored objects in a table (Realm's engine is native). */
package io.realm.internal;

public class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.createRow();
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(table.createRow());
    }

    /**
     * Ignores primaryKeyColumnKey and uses the table's own primary-key column; Realm writes the
     * value into the column passed.
     */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        return table.createRowWithPrimaryKey(primaryKeyValue);
    }

    // The new object lives in the table the parent's column links to; the column then holds it.
    public static long createEmbeddedObject(Table parentTable, long parentObjectKey, long parentColumnKey) {
        Table target = parentTable.getLinkTarget(parentColumnKey);
        long key = target.createRow();
        if (Table.isList(parentTable.getColumnType(parentColumnKey))) {
            parentTable.beforeWrite();
            parentTable.list(parentObjectKey, parentColumnKey).add(key);
            parentTable.sharedRealm.changed(parentTable, parentObjectKey);
        } else {
            parentTable.set(parentObjectKey, parentColumnKey, key);
        }
        return key;
    }
}
