/*
 * Looks up the column keys of the InstructorRO table from a schema snapshot and keeps them in
 * eight public fields, so proxy code can reach each property by key instead of by name. The
 * constructor fills the fields, and copy moves all eight keys from one instance to another of the
 * same type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys for InstructorRO: eight entries, one for each field, looked up by name from the
 * schema.
 */
public final class InstructorROColumnInfo extends ColumnInfo {
    /**
     * Each field holds the key for one property, assigned in the constructor in schema order: e
     * for id, f for name, and so on through l for chatroomId.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public InstructorROColumnInfo(OsSchemaInfo schemaInfo) {
        // The 8 must match the number of columns looked up below.
        super(8, true);
        // Every addColumnDetails call below reads from this one object schema and passes the same
        // string as both names.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InstructorRO");
        this.e = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.f = this.addColumnDetails("name", "name", objectSchemaInfo);
        this.g = this.addColumnDetails("about", "about", objectSchemaInfo);
        this.h = this.addColumnDetails("url", "url", objectSchemaInfo);
        this.i = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        this.j = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        this.k = this.addColumnDetails("card", "card", objectSchemaInfo);
        this.l = this.addColumnDetails("chatroomId", "chatroomId", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        InstructorROColumnInfo source = (InstructorROColumnInfo) columnInfo;
        InstructorROColumnInfo target = (InstructorROColumnInfo) columnInfo2;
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
