package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys for the TestimonialRO table, looked up by property name when the schema is loaded.
 */
public final class y3_2 extends fs.d_2 {
    public long k;
    public long l;
    public long i;
    public long e;
    public long f;
    public long g;
    public long j;
    public long h;

    public y3_2(OsSchemaInfo osSchemaInfo) {
        super(8, true);
        OsObjectSchemaInfo schemaInfo = osSchemaInfo.a("TestimonialRO");
        this.e = b("id", "id", schemaInfo);
        this.f = b("memberName", "memberName", schemaInfo);
        this.g = b("testimonial", "testimonial", schemaInfo);
        this.h = b("url", "url", schemaInfo);
        this.i = b("createdAt", "createdAt", schemaInfo);
        this.j = b("updatedAt", "updatedAt", schemaInfo);
        this.k = b("card", "card", schemaInfo);
        this.l = b("chatroomId", "chatroomId", schemaInfo);
    }

    @Override
    public final void c(fs.d_2 source, fs.d_2 target) {
        y3_2 sourceInfo = (y3_2) source;
        y3_2 targetInfo = (y3_2) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
        targetInfo.i = sourceInfo.i;
        targetInfo.j = sourceInfo.j;
        targetInfo.k = sourceInfo.k;
        targetInfo.l = sourceInfo.l;
    }
}
