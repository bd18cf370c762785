/*
 * Holds the native column keys of the ChatroomPreviewRO table, one public long per stored
 * property, resolved from the schema of the Realm being opened. The constructor fills every key by
 * looking up its property name, and copy overwrites one instance's keys with another's. Both must
 * list the same 40 fields, in step with the property names the proxy declares in
 * createExpectedObjectSchemaInfo. The proxy reads these keys on every get and set to address a
 * column of the row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the ChatroomPreviewRO table, looked up by property name in the schema of the opened Realm.
 */
public final class ChatroomPreviewROColumnInfo extends ColumnInfo {
    /**
     * Key of the "id" column. Each field from here through R gets its key in the constructor from
     * the property named in its call, so a field's column is known only from that call.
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
    public long r;
    public long s;
    public long t;
    public long u;
    public long v;
    public long w;
    public long x;
    public long y;
    public long z;
    public long A;
    public long B;
    public long C;
    public long D;
    public long E;
    public long F;
    public long G;
    public long H;
    public long I;
    public long J;
    public long K;
    public long L;
    public long M;
    public long N;
    public long O;
    public long P;
    public long Q;
    public long R;

    /**
     * The 40 passed to super matches the 40 addColumnDetails calls below. Adding or removing a
     * property means changing that count, a field declaration, a line here and a line in copy
     * together.
     */
    public ChatroomPreviewROColumnInfo(OsSchemaInfo schemaInfo) {
        super(40, true);
        // The lookup uses the class name "ChatroomPreviewRO", which must match the name the proxy
        // gives its expected schema.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatroomPreviewRO");
        // Each call passes the same name twice, as the Java property name and the stored column
        // name, and the returned column key is kept in the field.
        this.e = addColumnDetails("id", "id", objectSchemaInfo);
        this.f = addColumnDetails("title", "title", objectSchemaInfo);
        this.g = addColumnDetails("communityId", "communityId", objectSchemaInfo);
        this.h = addColumnDetails("member", "member", objectSchemaInfo);
        this.i = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        this.j = addColumnDetails("answerText", "answerText", objectSchemaInfo);
        this.k = addColumnDetails("attachments", "attachments", objectSchemaInfo);
        this.l = addColumnDetails("link", "link", objectSchemaInfo);
        this.m = addColumnDetails("attachmentCount", "attachmentCount", objectSchemaInfo);
        this.n = addColumnDetails("attachmentsUploaded", "attachmentsUploaded", objectSchemaInfo);
        this.o = addColumnDetails("type", "type", objectSchemaInfo);
        this.p = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
        this.q = addColumnDetails("endDate", "endDate", objectSchemaInfo);
        this.r = addColumnDetails("polls", "polls", objectSchemaInfo);
        this.s = addColumnDetails("pollsCount", "pollsCount", objectSchemaInfo);
        this.t = addColumnDetails("attendingCount", "attendingCount", objectSchemaInfo);
        this.u = addColumnDetails("about", "about", objectSchemaInfo);
        this.v = addColumnDetails("location", "location", objectSchemaInfo);
        this.w = addColumnDetails("locationLat", "locationLat", objectSchemaInfo);
        this.x = addColumnDetails("locationLong", "locationLong", objectSchemaInfo);
        this.y = addColumnDetails("coHosts", "coHosts", objectSchemaInfo);
        this.z = addColumnDetails("onlineLink", "onlineLink", objectSchemaInfo);
        this.A = addColumnDetails("header", "header", objectSchemaInfo);
        this.B = addColumnDetails("cardCreationTime", "cardCreationTime", objectSchemaInfo);
        this.C = addColumnDetails("totalResponseCount", "totalResponseCount", objectSchemaInfo);
        this.D = addColumnDetails("multipleSelectNum", "multipleSelectNum", objectSchemaInfo);
        this.E = addColumnDetails("multipleSelectState", "multipleSelectState", objectSchemaInfo);
        this.F = addColumnDetails("date", "date", objectSchemaInfo);
        this.G = addColumnDetails("lastFiveUniqueMembers", "lastFiveUniqueMembers", objectSchemaInfo);
        this.H = addColumnDetails("pollType", "pollType", objectSchemaInfo);
        this.I = addColumnDetails("pollTypeText", "pollTypeText", objectSchemaInfo);
        this.J = addColumnDetails("submitTypeText", "submitTypeText", objectSchemaInfo);
        this.K = addColumnDetails("expiryTime", "expiryTime", objectSchemaInfo);
        this.L = addColumnDetails("isAnonymous", "isAnonymous", objectSchemaInfo);
        this.M = addColumnDetails("allowAddOption", "allowAddOption", objectSchemaInfo);
        this.N = addColumnDetails("isPending", "isPending", objectSchemaInfo);
        this.O = addColumnDetails("deletedBy", "deletedBy", objectSchemaInfo);
        this.P = addColumnDetails("dateEpoch", "dateEpoch", objectSchemaInfo);
        this.Q = addColumnDetails("imageUrlRound", "imageUrlRound", objectSchemaInfo);
        this.R = addColumnDetails("unreadConversations", "unreadConversations", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final ChatroomPreviewROColumnInfo src = (ChatroomPreviewROColumnInfo) rawSrc;
        final ChatroomPreviewROColumnInfo dst = (ChatroomPreviewROColumnInfo) rawDst;
        // Every key is copied one by one; a field left out here would keep its old key in dst
        // after the copy.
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
        dst.t = src.t;
        dst.u = src.u;
        dst.v = src.v;
        dst.w = src.w;
        dst.x = src.x;
        dst.y = src.y;
        dst.z = src.z;
        dst.A = src.A;
        dst.B = src.B;
        dst.C = src.C;
        dst.D = src.D;
        dst.E = src.E;
        dst.F = src.F;
        dst.G = src.G;
        dst.H = src.H;
        dst.I = src.I;
        dst.J = src.J;
        dst.K = src.K;
        dst.L = src.L;
        dst.M = src.M;
        dst.N = src.N;
        dst.O = src.O;
        dst.P = src.P;
        dst.Q = src.Q;
        dst.R = src.R;
    }
}
