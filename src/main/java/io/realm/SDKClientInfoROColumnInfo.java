/*
 * Looks up the four column keys of the SDKClientInfoRO table by name and stores them in e to h, in
 * the order community, user, userUniqueId, uuid. The copy override moves all four keys from one
 * instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the SDKClientInfoRO table.
public final class SDKClientInfoROColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public SDKClientInfoROColumnInfo(OsSchemaInfo schemaInfo) {
        // The 4 matches the four columns looked up below.
        super(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SDKClientInfoRO");
        this.e = addColumnDetails("community", "community", objectSchemaInfo);
        this.f = addColumnDetails("user", "user", objectSchemaInfo);
        this.g = addColumnDetails("userUniqueId", "userUniqueId", objectSchemaInfo);
        this.h = addColumnDetails("uuid", "uuid", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be of this class; anything else fails the cast with a
        // ClassCastException.
        SDKClientInfoROColumnInfo src = (SDKClientInfoROColumnInfo) rawSrc;
        SDKClientInfoROColumnInfo dst = (SDKClientInfoROColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
    }
}
