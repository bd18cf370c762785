package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the SDKClientInfoRO table.
public final class v3_2 extends fs.d_2 {
    public long e;
    public long f;
    public long g;
    public long h;

    public v3_2(OsSchemaInfo schemaInfo) {
        // The 4 matches the four columns looked up below.
        super(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SDKClientInfoRO");
        this.e = b("community", "community", objectSchemaInfo);
        this.f = b("user", "user", objectSchemaInfo);
        this.g = b("userUniqueId", "userUniqueId", objectSchemaInfo);
        this.h = b("uuid", "uuid", objectSchemaInfo);
    }

    @Override
    public final void c(fs.d_2 rawSrc, fs.d_2 rawDst) {
        v3_2 src = (v3_2) rawSrc;
        v3_2 dst = (v3_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
    }
}
