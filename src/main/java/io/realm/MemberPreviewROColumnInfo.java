/*
 * Holds the numeric key of each MemberPreviewRO column, resolved from the opened Realm's schema so
 * the proxy accessors can reach cells by key instead of by name. The constructor fills all eleven
 * keys, and copy transfers them onto another instance of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the MemberPreviewRO table.
public final class MemberPreviewROColumnInfo extends ColumnInfo {
    /**
     * Field order here differs from the lookup order in the constructor; only the assignments
     * below decide which column each field names, e.g. m gets the key of chatroomId.
     */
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

    public MemberPreviewROColumnInfo(OsSchemaInfo osSchemaInfo) {
        // The 11 here must match the number of columns looked up below.
        super(11, true);
        // The table name must equal the one passed to OsObjectSchemaInfo.Builder in
        // MemberPreviewRORealmProxy, since both describe the same table.
        OsObjectSchemaInfo schemaInfo = osSchemaInfo.getObjectSchemaInfo("MemberPreviewRO");
        // Each key is looked up by column name in the MemberPreviewRO schema.
        this.e = addColumnDetails("id", "id", schemaInfo);
        this.f = addColumnDetails("name", "name", schemaInfo);
        this.g = addColumnDetails("imageUrl", "imageUrl", schemaInfo);
        this.h = addColumnDetails("state", "state", schemaInfo);
        this.i = addColumnDetails("removeState", "removeState", schemaInfo);
        this.j = addColumnDetails("customIntroText", "customIntroText", schemaInfo);
        this.k = addColumnDetails("customClickText", "customClickText", schemaInfo);
        this.l = addColumnDetails("customTitle", "customTitle", schemaInfo);
        this.m = addColumnDetails("chatroomId", "chatroomId", schemaInfo);
        this.n = addColumnDetails("communityId", "communityId", schemaInfo);
        this.o = addColumnDetails("isOwner", "isOwner", schemaInfo);
    }

    // Copies all column keys from source to target.
    @Override
    protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be MemberPreviewROColumnInfo, or the casts throw ClassCastException.
        MemberPreviewROColumnInfo source = (MemberPreviewROColumnInfo) columnInfo;
        MemberPreviewROColumnInfo target = (MemberPreviewROColumnInfo) columnInfo2;
        // Every field is overwritten, so a new column needs a field, a lookup above, a higher
        // count and a line here, or the target keeps a stale key.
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
