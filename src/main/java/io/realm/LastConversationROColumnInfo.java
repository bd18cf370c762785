/*
 * Holds one column key per LastConversationRO property, each found by name in the object schema of
 * the opened Realm. LastConversationRORealmProxy indexes rows with these single-letter fields, so
 * the field assigned to a property here is the only link between that property and its column. The
 * copy method lets one instance take over all fifteen keys of another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the LastConversationRO table, looked up by property name in the schema of the opened Realm.
 */
public final class LastConversationROColumnInfo extends ColumnInfo {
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
    public long r;
    public long s;

    /**
     * Fetches the LastConversationRO object schema once and records one key per property. The 15
     * passed to the superclass equals the number of addColumnDetails calls below, so adding or
     * removing a property means changing both. Both name arguments are the same in every call.
     */
    public LastConversationROColumnInfo(OsSchemaInfo schemaInfo) {
        super(15, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LastConversationRO");
        this.e = addColumnDetails("id", "id", objectSchemaInfo);
        this.f = addColumnDetails("deletedBy", "deletedBy", objectSchemaInfo);
        this.g = addColumnDetails("chatroomId", "chatroomId", objectSchemaInfo);
        this.h = addColumnDetails("answer", "answer", objectSchemaInfo);
        this.i = addColumnDetails("communityId", "communityId", objectSchemaInfo);
        this.j = addColumnDetails("member", "member", objectSchemaInfo);
        this.k = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        this.l = addColumnDetails("date", "date", objectSchemaInfo);
        this.m = addColumnDetails("createdEpoch", "createdEpoch", objectSchemaInfo);
        this.n = addColumnDetails("link", "link", objectSchemaInfo);
        this.o = addColumnDetails("state", "state", objectSchemaInfo);
        this.p = addColumnDetails("attachmentCount", "attachmentCount", objectSchemaInfo);
        this.q = addColumnDetails("attachmentsUploaded", "attachmentsUploaded", objectSchemaInfo);
        this.r = addColumnDetails("attachments", "attachments", objectSchemaInfo);
        this.s = addColumnDetails("uploadWorkerUUID", "uploadWorkerUUID", objectSchemaInfo);
    }

    /**
     * Copies every column key field from src to dst. Both arguments must be
     * LastConversationROColumnInfo, or the casts throw ClassCastException. A new key field has to
     * be added here as well, or dst keeps its old value for it.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final LastConversationROColumnInfo src = (LastConversationROColumnInfo) rawSrc;
        final LastConversationROColumnInfo dst = (LastConversationROColumnInfo) rawDst;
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
        dst.r = src.r;
        dst.s = src.s;
    }
}
