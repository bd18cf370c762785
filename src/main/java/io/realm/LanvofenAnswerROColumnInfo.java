/*
 * Resolves the column key of each of the 36 LanvofenAnswerRO properties from the schema passed to
 * the constructor. Each key goes into its own public field, so accessors can reach a column
 * without a name lookup. The constructor needs a schema that holds the LanvofenAnswerRO class and
 * every listed property. copy moves all 36 keys from one instance into another, so an existing
 * holder can take new keys without looking them up again. The constructor and copy must therefore
 * list the same fields.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the LanvofenAnswerRO table, looked up by property name in the schema of the opened Realm.
 */
public final class LanvofenAnswerROColumnInfo extends ColumnInfo {
    /**
     * Each field holds the key of the property named by its text before the ColKey suffix. The
     * fields are not final because copy writes them after construction, and they are public so the
     * proxy can read them directly.
     */
    public long idColKey;
    public long attachmentsColKey;
    public long attachmentCountColKey;
    public long attachmentsUploadedColKey;
    public long answerColKey;
    public long dateColKey;
    public long createdAtColKey;
    public long pollTypeColKey;
    public long pollTypeTextColKey;
    public long submitTypeTextColKey;
    public long isAnonymousColKey;
    public long allowAddOptionColKey;
    public long deletedByColKey;
    public long expiryTimeColKey;
    public long previewColKey;
    public long isEditedColKey;
    public long stateColKey;
    public long memberColKey;
    public long multipleSelectNumColKey;
    public long multipleSelectStateColKey;
    public long pollsColKey;
    public long linkColKey;
    public long uploadWorkerUUIDColKey;
    public long replyConversationColKey;
    public long replyConversationIdColKey;
    public long reactionsColKey;
    public long temporaryIdColKey;
    public long communityIdColKey;
    public long chatroomIdColKey;
    public long lastSeenColKey;
    public long createdEpochColKey;
    public long localSavedEpochColKey;
    public long lastUpdatedAtColKey;
    public long replyChatRoomIdColKey;
    public long toShowResultsColKey;
    public long pollAnswerTextColKey;

    public LanvofenAnswerROColumnInfo(OsSchemaInfo schemaInfo) {
        // 36 equals the number of addColumnDetails calls below, one per property. The proxy's
        // expected schema declares the same count, so adding or removing a property means changing
        // both.
        super(36, true);
        // The class name looked up here is the same string under which the proxy's
        // createExpectedObjectSchemaInfo builds its schema, so the two must change together.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LanvofenAnswerRO");
        // Each call passes the Java field name and the stored property name, which are identical
        // throughout this class, and returns the key assigned to the field. The calls follow the
        // same property order as the proxy's expected schema.
        this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        // List and link properties such as attachments, preview, member and polls get their keys
        // the same way as plain columns. The proxy then passes these keys to getModelList, getLink
        // or createEmbeddedObject instead of the value getters.
        this.attachmentsColKey = addColumnDetails("attachments", "attachments", objectSchemaInfo);
        this.attachmentCountColKey = addColumnDetails("attachmentCount", "attachmentCount", objectSchemaInfo);
        this.attachmentsUploadedColKey = addColumnDetails("attachmentsUploaded", "attachmentsUploaded", objectSchemaInfo);
        this.answerColKey = addColumnDetails("answer", "answer", objectSchemaInfo);
        this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
        this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        this.pollTypeColKey = addColumnDetails("pollType", "pollType", objectSchemaInfo);
        this.pollTypeTextColKey = addColumnDetails("pollTypeText", "pollTypeText", objectSchemaInfo);
        this.submitTypeTextColKey = addColumnDetails("submitTypeText", "submitTypeText", objectSchemaInfo);
        this.isAnonymousColKey = addColumnDetails("isAnonymous", "isAnonymous", objectSchemaInfo);
        this.allowAddOptionColKey = addColumnDetails("allowAddOption", "allowAddOption", objectSchemaInfo);
        this.deletedByColKey = addColumnDetails("deletedBy", "deletedBy", objectSchemaInfo);
        this.expiryTimeColKey = addColumnDetails("expiryTime", "expiryTime", objectSchemaInfo);
        this.previewColKey = addColumnDetails("preview", "preview", objectSchemaInfo);
        this.isEditedColKey = addColumnDetails("isEdited", "isEdited", objectSchemaInfo);
        this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
        this.memberColKey = addColumnDetails("member", "member", objectSchemaInfo);
        this.multipleSelectNumColKey = addColumnDetails("multipleSelectNum", "multipleSelectNum", objectSchemaInfo);
        this.multipleSelectStateColKey = addColumnDetails("multipleSelectState", "multipleSelectState", objectSchemaInfo);
        this.pollsColKey = addColumnDetails("polls", "polls", objectSchemaInfo);
        this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
        this.uploadWorkerUUIDColKey = addColumnDetails("uploadWorkerUUID", "uploadWorkerUUID", objectSchemaInfo);
        this.replyConversationColKey = addColumnDetails("replyConversation", "replyConversation", objectSchemaInfo);
        this.replyConversationIdColKey = addColumnDetails("replyConversationId", "replyConversationId", objectSchemaInfo);
        this.reactionsColKey = addColumnDetails("reactions", "reactions", objectSchemaInfo);
        this.temporaryIdColKey = addColumnDetails("temporaryId", "temporaryId", objectSchemaInfo);
        this.communityIdColKey = addColumnDetails("communityId", "communityId", objectSchemaInfo);
        this.chatroomIdColKey = addColumnDetails("chatroomId", "chatroomId", objectSchemaInfo);
        this.lastSeenColKey = addColumnDetails("lastSeen", "lastSeen", objectSchemaInfo);
        this.createdEpochColKey = addColumnDetails("createdEpoch", "createdEpoch", objectSchemaInfo);
        this.localSavedEpochColKey = addColumnDetails("localSavedEpoch", "localSavedEpoch", objectSchemaInfo);
        this.lastUpdatedAtColKey = addColumnDetails("lastUpdatedAt", "lastUpdatedAt", objectSchemaInfo);
        this.replyChatRoomIdColKey = addColumnDetails("replyChatRoomId", "replyChatRoomId", objectSchemaInfo);
        this.toShowResultsColKey = addColumnDetails("toShowResults", "toShowResults", objectSchemaInfo);
        this.pollAnswerTextColKey = addColumnDetails("pollAnswerText", "pollAnswerText", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final LanvofenAnswerROColumnInfo src = (LanvofenAnswerROColumnInfo) rawSrc;
        final LanvofenAnswerROColumnInfo dst = (LanvofenAnswerROColumnInfo) rawDst;
        dst.idColKey = src.idColKey;
        dst.attachmentsColKey = src.attachmentsColKey;
        dst.attachmentCountColKey = src.attachmentCountColKey;
        dst.attachmentsUploadedColKey = src.attachmentsUploadedColKey;
        dst.answerColKey = src.answerColKey;
        dst.dateColKey = src.dateColKey;
        dst.createdAtColKey = src.createdAtColKey;
        dst.pollTypeColKey = src.pollTypeColKey;
        dst.pollTypeTextColKey = src.pollTypeTextColKey;
        dst.submitTypeTextColKey = src.submitTypeTextColKey;
        dst.isAnonymousColKey = src.isAnonymousColKey;
        dst.allowAddOptionColKey = src.allowAddOptionColKey;
        dst.deletedByColKey = src.deletedByColKey;
        dst.expiryTimeColKey = src.expiryTimeColKey;
        dst.previewColKey = src.previewColKey;
        dst.isEditedColKey = src.isEditedColKey;
        dst.stateColKey = src.stateColKey;
        dst.memberColKey = src.memberColKey;
        dst.multipleSelectNumColKey = src.multipleSelectNumColKey;
        dst.multipleSelectStateColKey = src.multipleSelectStateColKey;
        dst.pollsColKey = src.pollsColKey;
        dst.linkColKey = src.linkColKey;
        dst.uploadWorkerUUIDColKey = src.uploadWorkerUUIDColKey;
        dst.replyConversationColKey = src.replyConversationColKey;
        dst.replyConversationIdColKey = src.replyConversationIdColKey;
        dst.reactionsColKey = src.reactionsColKey;
        dst.temporaryIdColKey = src.temporaryIdColKey;
        dst.communityIdColKey = src.communityIdColKey;
        dst.chatroomIdColKey = src.chatroomIdColKey;
        dst.lastSeenColKey = src.lastSeenColKey;
        dst.createdEpochColKey = src.createdEpochColKey;
        dst.localSavedEpochColKey = src.localSavedEpochColKey;
        dst.lastUpdatedAtColKey = src.lastUpdatedAtColKey;
        dst.replyChatRoomIdColKey = src.replyChatRoomIdColKey;
        dst.toShowResultsColKey = src.toShowResultsColKey;
        dst.pollAnswerTextColKey = src.pollAnswerTextColKey;
    }
}
