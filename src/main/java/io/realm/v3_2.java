package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the SDKClientInfoRO table.
public final class v3_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public v3_2(OsSchemaInfo schemaInfo) {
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
        v3_2 src = (v3_2) rawSrc;
        v3_2 dst = (v3_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
    }
}
