package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import realmproxy.ColumnInfo;

public final class HighlightColumnInfo extends ColumnInfo {
    public long urlColumn;
    public long createdAtColumn;
    public long updatedAtColumn;
    public long cardColumn;
    public long chatroomIdColumn;
    public long idColumn;
    public long highlightColumn;

    public HighlightColumnInfo(OsSchemaInfo schemaInfo) {
        // Seven columns, matching the properties of the HighlightRO schema.
        super(7, true);
        // Column keys are looked up by property name in the "HighlightRO" schema; each name must
        // match the model field name exactly.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("HighlightRO");
        this.idColumn = this.b("id", "id", objectSchemaInfo);
        this.highlightColumn = this.b("highlight", "highlight", objectSchemaInfo);
        this.urlColumn = this.b("url", "url", objectSchemaInfo);
        this.createdAtColumn = this.b("createdAt", "createdAt", objectSchemaInfo);
        this.updatedAtColumn = this.b("updatedAt", "updatedAt", objectSchemaInfo);
        this.cardColumn = this.b("card", "card", objectSchemaInfo);
        this.chatroomIdColumn = this.b("chatroomId", "chatroomId", objectSchemaInfo);
    }

    @Override
    public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final HighlightColumnInfo src = (HighlightColumnInfo) rawSrc;
        final HighlightColumnInfo dst = (HighlightColumnInfo) rawDst;
        dst.idColumn = src.idColumn;
        dst.highlightColumn = src.highlightColumn;
        dst.urlColumn = src.urlColumn;
        dst.createdAtColumn = src.createdAtColumn;
        dst.updatedAtColumn = src.updatedAtColumn;
        dst.cardColumn = src.cardColumn;
        dst.chatroomIdColumn = src.chatroomIdColumn;
    }
}
