/*
 * Resolves the seven column keys of the RecordingURLRO table once, at construction, from the
 * schema passed in, and keeps them in public fields for row access. The copy override moves all
 * seven keys from one instance to another. The field list, the constructor lookups and the copy
 * list must therefore stay in step.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys for the RecordingURLRO table, resolved by name from the live schema.
 */
public final class RecordingURLROColumnInfo extends ColumnInfo {
    /**
     * Each key is set only by the constructor or by copy. Its value comes from the schema, not
     * from the order of these declarations.
     */
    public long aboutRecordingColumn;
    public long chatroomIdColumn;
    public long createdAtColumn;
    public long idColumn;
    public long isRecordingColumn;
    public long ogTagROColumn;
    public long updatedAtColumn;

    public RecordingURLROColumnInfo(OsSchemaInfo schemaInfo) {
        // Seven must equal the number of columns registered below.
        super(7, true);
        // The lookup is by the table name RecordingURLRO, so the schema passed in must contain
        // that class.
        OsObjectSchemaInfo objectInfo = schemaInfo.getObjectSchemaInfo("RecordingURLRO");
        // The same name is given twice, so for every column here the field name and the stored
        // column name are identical.
        idColumn = addColumnDetails("id", "id", objectInfo);
        ogTagROColumn = addColumnDetails("ogTagRO", "ogTagRO", objectInfo);
        isRecordingColumn = addColumnDetails("isRecording", "isRecording", objectInfo);
        aboutRecordingColumn = addColumnDetails("aboutRecording", "aboutRecording", objectInfo);
        createdAtColumn = addColumnDetails("createdAt", "createdAt", objectInfo);
        updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectInfo);
        chatroomIdColumn = addColumnDetails("chatroomId", "chatroomId", objectInfo);
    }

    @Override
    protected final void copy(ColumnInfo source, ColumnInfo target) {
        // Copies every key so a refreshed schema can update an existing info object in place; a
        // new column needs a line here too.
        RecordingURLROColumnInfo original = (RecordingURLROColumnInfo) source;
        RecordingURLROColumnInfo realm = (RecordingURLROColumnInfo) target;
        realm.idColumn = original.idColumn;
        realm.ogTagROColumn = original.ogTagROColumn;
        realm.isRecordingColumn = original.isRecordingColumn;
        realm.aboutRecordingColumn = original.aboutRecordingColumn;
        realm.createdAtColumn = original.createdAtColumn;
        realm.updatedAtColumn = original.updatedAtColumn;
        realm.chatroomIdColumn = original.chatroomIdColumn;
    }
}
