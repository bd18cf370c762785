/*
 * Resolves the column keys of PollPreviewRO's seven properties (six value columns and the member
 * link) from the opened Realm's schema, so the proxy reads and writes by key; copy lets one
 * instance take over another's keys.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the PollPreviewRO table, looked up by property name in the schema of the opened Realm.
 */
public final class PollPreviewROColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    public PollPreviewROColumnInfo(OsSchemaInfo schemaInfo) {
        // 7 matches the seven properties registered below; keep both in step.
        super(7, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollPreviewRO");
        this.e = addColumnDetails("id", "id", objectSchemaInfo);
        this.f = addColumnDetails("text", "text", objectSchemaInfo);
        this.g = addColumnDetails("subText", "subText", objectSchemaInfo);
        this.h = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        this.i = addColumnDetails("percentage", "percentage", objectSchemaInfo);
        this.j = addColumnDetails("noVotes", "noVotes", objectSchemaInfo);
        // k holds the key of the member link column, which the proxy uses for the embedded
        // MemberPreviewRO.
        this.k = addColumnDetails("member", "member", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be PollPreviewROColumnInfo, or these casts throw ClassCastException.
        final PollPreviewROColumnInfo src = (PollPreviewROColumnInfo) rawSrc;
        final PollPreviewROColumnInfo dst = (PollPreviewROColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
    }
}
