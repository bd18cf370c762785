package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the MemberPreviewRO table.
public final class k4_2 extends fs.ColumnInfo {
    public long m;
    public long n;
    public long k;
    public long j;
    public long l;
    public long e;
    public long g;
    public long o;
    public long f;
    public long i;
    public long h;

    public k4_2(OsSchemaInfo osSchemaInfo) {
        // The 11 here must match the number of columns looked up below.
        super(11, true);
        OsObjectSchemaInfo schemaInfo = osSchemaInfo.a("MemberPreviewRO");
        // Each key is looked up by column name in the MemberPreviewRO schema.
        this.e = b("id", "id", schemaInfo);
        this.f = b("name", "name", schemaInfo);
        this.g = b("imageUrl", "imageUrl", schemaInfo);
        this.h = b("state", "state", schemaInfo);
        this.i = b("removeState", "removeState", schemaInfo);
        this.j = b("customIntroText", "customIntroText", schemaInfo);
        this.k = b("customClickText", "customClickText", schemaInfo);
        this.l = b("customTitle", "customTitle", schemaInfo);
        this.m = b("chatroomId", "chatroomId", schemaInfo);
        this.n = b("communityId", "communityId", schemaInfo);
        this.o = b("isOwner", "isOwner", schemaInfo);
    }

    // Copies all column keys from source to target.
    @Override
    public final void c(fs.ColumnInfo columnInfo, fs.ColumnInfo columnInfo2) {
        // Both arguments must be k4_2, or the casts throw ClassCastException.
        k4_2 source = (k4_2) columnInfo;
        k4_2 target = (k4_2) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
        target.m = source.m;
        target.n = source.n;
        target.o = source.o;
    }
}
