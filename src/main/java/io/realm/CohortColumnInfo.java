/*
 * Holds the column keys for the id, name and totalMembers properties of CohortRO, filled once from
 * the opened Realm's schema and copied as a set by copy().
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the CohortRO table, looked up by property name in the schema of the opened Realm.
 */
public final class CohortColumnInfo extends ColumnInfo {
    public long id;
    public long name;
    public long totalMembersIndex;

    public CohortColumnInfo(OsSchemaInfo schemaInfo) {
        // 3 matches the three columns registered below.
        super(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CohortRO");
        this.id = addColumnDetails("id", "id", objectSchemaInfo);
        this.name = addColumnDetails("name", "name", objectSchemaInfo);
        this.totalMembersIndex = addColumnDetails("totalMembers", "totalMembers", objectSchemaInfo);
    }

    /**
     * Copies all three keys from src into dst; both must be CohortColumnInfo or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final CohortColumnInfo src = (CohortColumnInfo) rawSrc;
        final CohortColumnInfo dst = (CohortColumnInfo) rawDst;
        dst.id = src.id;
        dst.name = src.name;
        dst.totalMembersIndex = src.totalMembersIndex;
    }
}
