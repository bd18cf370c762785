/*
 * Maps each of the seven HighlightRO schema properties to its native column key. The keys are
 * looked up once from the schema, and copy can later move them into another instance of the same
 * type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;


public final class HighlightColumnInfo extends ColumnInfo {
    public long urlColumn;
    public long createdAtColumn;
    public long updatedAtColumn;
    public long cardColumn;
    public long chatroomIdColumn;
    public long idColumn;
    public long highlightColumn;

    /**
     * The schema must already contain a HighlightRO object. Each addColumnDetails call resolves
     * one property name to the key stored in the matching field, and the count 7 passed to the
     * superclass equals the seven lookups that follow.
     */
    public HighlightColumnInfo(OsSchemaInfo schemaInfo) {
        super(7, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HighlightRO");
        this.idColumn = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.highlightColumn = this.addColumnDetails("highlight", "highlight", objectSchemaInfo);
        this.urlColumn = this.addColumnDetails("url", "url", objectSchemaInfo);
        this.createdAtColumn = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        this.updatedAtColumn = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        this.cardColumn = this.addColumnDetails("card", "card", objectSchemaInfo);
        this.chatroomIdColumn = this.addColumnDetails("chatroomId", "chatroomId", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be HighlightColumnInfo, or these casts throw ClassCastException.
        // Only the seven key values are assigned, so the destination keeps its identity while
        // taking the source's keys.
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
