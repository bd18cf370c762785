/*
 * Holds the column keys for the route and title properties of CommunityActionRO, read once from
 * the opened Realm's schema and copied as a pair by copy().
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the CommunityActionRO table, looked up by property name in the schema of the opened Realm.
 */
public final class CommunityActionROColumnInfo extends ColumnInfo {
    public long route;
    public long title;

    public CommunityActionROColumnInfo(OsSchemaInfo schemaInfo) {
        // 2 matches the two columns registered below.
        super(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunityActionRO");
        this.route = addColumnDetails("route", "route", objectSchemaInfo);
        this.title = addColumnDetails("title", "title", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be CommunityActionROColumnInfo, or this cast throws
        // ClassCastException.
        final CommunityActionROColumnInfo src = (CommunityActionROColumnInfo) rawSrc;
        final CommunityActionROColumnInfo dst = (CommunityActionROColumnInfo) rawDst;
        dst.route = src.route;
        dst.title = src.title;
    }
}
