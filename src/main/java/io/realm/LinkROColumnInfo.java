/*
 * Resolves and holds the column keys of the six LinkRO properties: the constructor looks up each
 * property name in the LinkRO object schema and keeps the key it gets back, and copy moves all six
 * keys from one instance of this class to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the LinkRO table, looked up by property name in the schema of the opened Realm.
 */
public final class LinkROColumnInfo extends ColumnInfo {
    /**
     * Fields e through j hold the keys for url, chatroomId, communityId, title, image and
     * description, in that order; the proxy reads and writes every column through them.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public LinkROColumnInfo(OsSchemaInfo schemaInfo) {
        super(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LinkRO");
        this.e = addColumnDetails("url", "url", objectSchemaInfo);
        this.f = addColumnDetails("chatroomId", "chatroomId", objectSchemaInfo);
        this.g = addColumnDetails("communityId", "communityId", objectSchemaInfo);
        this.h = addColumnDetails("title", "title", objectSchemaInfo);
        this.i = addColumnDetails("image", "image", objectSchemaInfo);
        this.j = addColumnDetails("description", "description", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be LinkROColumnInfo instances, or the casts throw
        // ClassCastException.
        final LinkROColumnInfo src = (LinkROColumnInfo) rawSrc;
        final LinkROColumnInfo dst = (LinkROColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }
}
