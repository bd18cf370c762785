/*
 * Resolves the eight TestimonialRO properties to column keys once, when built from the schema
 * info. It keeps the keys in single-letter fields, which TestimonialRORealmProxy reads as a.e
 * through a.l. copy moves all eight keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys for the TestimonialRO table, looked up by property name when the schema is loaded.
 */
public final class TestimonialROColumnInfo extends ColumnInfo {
    /**
     * The fields are declared from k to h, but the constructor assigns them in column order: e id,
     * f memberName, g testimonial, h url, i createdAt, j updatedAt, k card and l chatroomId.
     */
    public long k;
    public long l;
    public long i;
    public long e;
    public long f;
    public long g;
    public long j;
    public long h;

    public TestimonialROColumnInfo(OsSchemaInfo osSchemaInfo) {
        // 8 is the count of columns registered below.
        super(8, true);
        OsObjectSchemaInfo schemaInfo = osSchemaInfo.getObjectSchemaInfo("TestimonialRO");
        this.e = addColumnDetails("id", "id", schemaInfo);
        this.f = addColumnDetails("memberName", "memberName", schemaInfo);
        this.g = addColumnDetails("testimonial", "testimonial", schemaInfo);
        this.h = addColumnDetails("url", "url", schemaInfo);
        this.i = addColumnDetails("createdAt", "createdAt", schemaInfo);
        this.j = addColumnDetails("updatedAt", "updatedAt", schemaInfo);
        this.k = addColumnDetails("card", "card", schemaInfo);
        this.l = addColumnDetails("chatroomId", "chatroomId", schemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo source, ColumnInfo target) {
        TestimonialROColumnInfo sourceInfo = (TestimonialROColumnInfo) source;
        TestimonialROColumnInfo targetInfo = (TestimonialROColumnInfo) target;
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
