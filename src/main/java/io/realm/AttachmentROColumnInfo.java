/*
 * Holds the 21 column keys of the AttachmentRO table, each looked up by property name in the
 * schema of the opened Realm when the info is constructed. The accessors and static helpers of
 * AttachmentRORealmProxy reach cells through these keys instead of through names. copy moves every
 * key from one instance to another, so a refreshed schema can overwrite an existing info object in
 * place.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the AttachmentRO table, looked up by property name in the schema of the opened Realm.
 */
public final class AttachmentROColumnInfo extends ColumnInfo {
    /**
     * Each field holds the key returned for one property, and a key has meaning only against the
     * schema it was read from.
     */
    public long idColKey;
    public long urlColKey;
    public long chatroomIdColKey;
    public long communityIdColKey;
    public long nameColKey;
    public long typeColKey;
    public long indexColKey;
    public long widthColKey;
    public long heightColKey;
    public long awsFolderPathColKey;
    public long localFilePathColKey;
    public long thumbnailColKey;
    public long thumbnailAWSFolderPathColKey;
    public long thumbnailLocalFilePathColKey;
    public long numberOfPageColKey;
    public long sizeColKey;
    public long durationColKey;
    public long createdAtColKey;
    public long updatedAtColKey;
    public long isRecordingColKey;
    public long aboutColKey;

    public AttachmentROColumnInfo(OsSchemaInfo schemaInfo) {
        // 21 is the number of addColumnDetails calls below, and true creates the info as mutable,
        // which lets copy overwrite its keys.
        super(21, true);
        // Every lookup below reads from this single AttachmentRO entry of the passed schema, so
        // that entry must be present.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttachmentRO");
        // The Java name and the stored column name are passed as the same string, so each field
        // matches a column of that name.
        this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
        this.chatroomIdColKey = addColumnDetails("chatroomId", "chatroomId", objectSchemaInfo);
        this.communityIdColKey = addColumnDetails("communityId", "communityId", objectSchemaInfo);
        this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
        this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
        this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
        this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
        this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
        this.awsFolderPathColKey = addColumnDetails("awsFolderPath", "awsFolderPath", objectSchemaInfo);
        this.localFilePathColKey = addColumnDetails("localFilePath", "localFilePath", objectSchemaInfo);
        this.thumbnailColKey = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
        this.thumbnailAWSFolderPathColKey = addColumnDetails("thumbnailAWSFolderPath", "thumbnailAWSFolderPath", objectSchemaInfo);
        this.thumbnailLocalFilePathColKey = addColumnDetails("thumbnailLocalFilePath", "thumbnailLocalFilePath", objectSchemaInfo);
        this.numberOfPageColKey = addColumnDetails("numberOfPage", "numberOfPage", objectSchemaInfo);
        this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
        this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
        this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        this.isRecordingColKey = addColumnDetails("isRecording", "isRecording", objectSchemaInfo);
        this.aboutColKey = addColumnDetails("about", "about", objectSchemaInfo);
    }

    /**
     * Takes the source and target as base types and casts both, so both must be
     * AttachmentROColumnInfo instances, and any other type fails the cast.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final AttachmentROColumnInfo src = (AttachmentROColumnInfo) rawSrc;
        final AttachmentROColumnInfo dst = (AttachmentROColumnInfo) rawDst;
        // All 21 keys are assigned here. A key added to the class must also be added here, or a
        // copy would keep that key's old value.
        dst.idColKey = src.idColKey;
        dst.urlColKey = src.urlColKey;
        dst.chatroomIdColKey = src.chatroomIdColKey;
        dst.communityIdColKey = src.communityIdColKey;
        dst.nameColKey = src.nameColKey;
        dst.typeColKey = src.typeColKey;
        dst.indexColKey = src.indexColKey;
        dst.widthColKey = src.widthColKey;
        dst.heightColKey = src.heightColKey;
        dst.awsFolderPathColKey = src.awsFolderPathColKey;
        dst.localFilePathColKey = src.localFilePathColKey;
        dst.thumbnailColKey = src.thumbnailColKey;
        dst.thumbnailAWSFolderPathColKey = src.thumbnailAWSFolderPathColKey;
        dst.thumbnailLocalFilePathColKey = src.thumbnailLocalFilePathColKey;
        dst.numberOfPageColKey = src.numberOfPageColKey;
        dst.sizeColKey = src.sizeColKey;
        dst.durationColKey = src.durationColKey;
        dst.createdAtColKey = src.createdAtColKey;
        dst.updatedAtColKey = src.updatedAtColKey;
        dst.isRecordingColKey = src.isRecordingColKey;
        dst.aboutColKey = src.aboutColKey;
    }
}
