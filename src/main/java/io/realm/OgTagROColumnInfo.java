/*
 * Resolves the column keys of the four string properties of the OgTagRO table from the opened
 * Realm's schema, so the proxy can address columns by key instead of by name; copy lets one
 * instance take over another's keys.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the OgTagRO table, looked up by property name in the schema of the opened Realm.
 */
public final class OgTagROColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public OgTagROColumnInfo(OsSchemaInfo schemaInfo) {
        // 4 matches the four properties registered below; keep both in step.
        super(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OgTagRO");
        this.e = addColumnDetails("title", "title", objectSchemaInfo);
        this.f = addColumnDetails("image", "image", objectSchemaInfo);
        this.g = addColumnDetails("description", "description", objectSchemaInfo);
        this.h = addColumnDetails("url", "url", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be OgTagROColumnInfo, or these casts throw ClassCastException.
        final OgTagROColumnInfo src = (OgTagROColumnInfo) rawSrc;
        final OgTagROColumnInfo dst = (OgTagROColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
    }
}
