/*
 * Holds the column keys for the seven CommunityPreviewRO properties, read by property name from
 * the opened Realm's schema; CommunityPreviewRORealmProxy reads them through its field a.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the CommunityPreviewRO table, looked up by property name in the schema of the opened Realm.
 */
public final class CommunityPreviewROColumnInfo extends ColumnInfo {
    /**
     * The one-letter fields map to properties in declaration order: e id, f name, g purpose, h
     * imageUrl, i createdBy, j membersCount, k memberState.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    public CommunityPreviewROColumnInfo(OsSchemaInfo schemaInfo) {
        // 7 matches the seven columns registered below.
        super(7, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunityPreviewRO");
        this.e = addColumnDetails("id", "id", objectSchemaInfo);
        this.f = addColumnDetails("name", "name", objectSchemaInfo);
        this.g = addColumnDetails("purpose", "purpose", objectSchemaInfo);
        this.h = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        this.i = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
        this.j = addColumnDetails("membersCount", "membersCount", objectSchemaInfo);
        this.k = addColumnDetails("memberState", "memberState", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Copies every key, so dst ends up with the same mapping as src; both must be this class
        // or the casts throw ClassCastException.
        final CommunityPreviewROColumnInfo src = (CommunityPreviewROColumnInfo) rawSrc;
        final CommunityPreviewROColumnInfo dst = (CommunityPreviewROColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
    }
}
