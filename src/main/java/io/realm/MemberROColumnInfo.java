/*
 * Resolves the thirteen MemberRO column keys from the opened Realm's schema and copies them
 * between instances of this class, in the same way MemberPreviewROColumnInfo does for
 * MemberPreviewRO, with uid and isGuest added.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the MemberRO table, looked up by property name in the schema of the opened Realm.
 */
public final class MemberROColumnInfo extends ColumnInfo {
    /**
     * Each field is bound by the constructor's assignment, not by declaration order: e is the uid
     * key, f the id key, and so on down to q for isGuest.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;

    public MemberROColumnInfo(OsSchemaInfo schemaInfo) {
        // The 13 must equal the number of addColumnDetails calls below.
        super(13, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MemberRO");
        this.e = addColumnDetails("uid", "uid", objectSchemaInfo);
        this.f = addColumnDetails("id", "id", objectSchemaInfo);
        this.g = addColumnDetails("communityId", "communityId", objectSchemaInfo);
        this.h = addColumnDetails("chatroomId", "chatroomId", objectSchemaInfo);
        this.i = addColumnDetails("name", "name", objectSchemaInfo);
        this.j = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        this.k = addColumnDetails("state", "state", objectSchemaInfo);
        this.l = addColumnDetails("removeState", "removeState", objectSchemaInfo);
        this.m = addColumnDetails("customIntroText", "customIntroText", objectSchemaInfo);
        this.n = addColumnDetails("customClickText", "customClickText", objectSchemaInfo);
        this.o = addColumnDetails("customTitle", "customTitle", objectSchemaInfo);
        this.p = addColumnDetails("isOwner", "isOwner", objectSchemaInfo);
        this.q = addColumnDetails("isGuest", "isGuest", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments are cast to MemberROColumnInfo, so another ColumnInfo subclass throws
        // ClassCastException; afterwards every key of the destination equals the source's.
        final MemberROColumnInfo src = (MemberROColumnInfo) rawSrc;
        final MemberROColumnInfo dst = (MemberROColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
        dst.m = src.m;
        dst.n = src.n;
        dst.o = src.o;
        dst.p = src.p;
        dst.q = src.q;
    }
}
