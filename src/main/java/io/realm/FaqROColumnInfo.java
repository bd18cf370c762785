package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys for FaqRO, looked up by property name in the schema so the proxy need not search by
 * name on each access.
 */
public final class FaqROColumnInfo extends fs.d_2 {
    public long idKey;
    public long questionKey;
    public long answerKey;
    public long createdAtKey;
    public long updatedAtKey;
    public long cardKey;
    public long chatroomIdKey;

    public FaqROColumnInfo(OsSchemaInfo schemaInfo) {
        // 7 matches the number of keys assigned below and must change with them.
        super(7, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FaqRO");
        this.idKey = b("id", "id", objectSchemaInfo);
        this.questionKey = b("question", "question", objectSchemaInfo);
        this.answerKey = b("answer", "answer", objectSchemaInfo);
        this.createdAtKey = b("createdAt", "createdAt", objectSchemaInfo);
        this.updatedAtKey = b("updatedAt", "updatedAt", objectSchemaInfo);
        this.cardKey = b("card", "card", objectSchemaInfo);
        this.chatroomIdKey = b("chatroomId", "chatroomId", objectSchemaInfo);
    }

    @Override
    public final void c(fs.d_2 src, fs.d_2 dst) {
        final FaqROColumnInfo srcInfo = (FaqROColumnInfo) src;
        final FaqROColumnInfo dstInfo = (FaqROColumnInfo) dst;
        dstInfo.idKey = srcInfo.idKey;
        dstInfo.questionKey = srcInfo.questionKey;
        dstInfo.answerKey = srcInfo.answerKey;
        dstInfo.createdAtKey = srcInfo.createdAtKey;
        dstInfo.updatedAtKey = srcInfo.updatedAtKey;
        dstInfo.cardKey = srcInfo.cardKey;
        dstInfo.chatroomIdKey = srcInfo.chatroomIdKey;
    }
}
