/*
 * Static helpers that fill Realm list slots and return the next position to write.
 */
package com.elledor.sdk.lanvofen.model;

import io.realm.RealmList;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

/**
 * Small steps shared by the generated Realm proxies' list code; static helpers only.
 */
public abstract class ProxyCalls {

    /**
     * Writes the object's key into slot index and returns start + increment, the next index.
     */
    public static int setObjectRowAndAdvance(Row row, OsList osList, long index, int start, int increment) {
        // The return value comes from start, not index: start 3 with increment 1 returns 4
        // whatever slot was written, so callers must keep the two in step.
        osList.setRow(index, row.getObjectKey());
        return start + increment;
    }

    /**
     * Writes the key into slot index and returns start + increment, the next index.
     */
    public static int setRowAndAdvance(Long key, OsList osList, long index, int start, int increment) {
        osList.setRow(index, key);
        return start + increment;
    }

    /**
     * Stores an empty list in the column, as a null list field is stored.
     */
    public static void addEmptyObjectList(OsObjectBuilder builder, long columnKey) {
        // A new RealmList is made on each call, so no two columns share one list.
        builder.addObjectList(columnKey, new RealmList());
    }
}
