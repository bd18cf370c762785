package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys for InstructorRO: eight entries, one for each field, looked up by name from the
 * schema.
 */
public final class x2_2 extends fs.d_2 {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public x2_2(OsSchemaInfo schemaInfo) {
        // The 8 must match the number of columns looked up below.
        super(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InstructorRO");
        this.e = this.b("id", "id", objectSchemaInfo);
        this.f = this.b("name", "name", objectSchemaInfo);
        this.g = this.b("about", "about", objectSchemaInfo);
        this.h = this.b("url", "url", objectSchemaInfo);
        this.i = this.b("createdAt", "createdAt", objectSchemaInfo);
        this.j = this.b("updatedAt", "updatedAt", objectSchemaInfo);
        this.k = this.b("card", "card", objectSchemaInfo);
        this.l = this.b("chatroomId", "chatroomId", objectSchemaInfo);
    }

    @Override
    public final void c(fs.d_2 columnInfo, fs.d_2 columnInfo2) {
        x2_2 source = (x2_2) columnInfo;
        x2_2 target = (x2_2) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
    }
}
