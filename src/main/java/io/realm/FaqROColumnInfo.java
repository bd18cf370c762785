/*
 * Resolves and stores the column key of each of the seven FaqRO properties, looked up once in the
 * constructor from the "FaqRO" object schema, so code reading or writing those columns can use a
 * long key instead of a property name. copy transfers all seven keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class FaqROColumnInfo extends ColumnInfo {
    public long idKey;
    public long questionKey;
    public long answerKey;
    public long createdAtKey;
    public long updatedAtKey;
    public long cardKey;
    public long chatroomIdKey;

    public FaqROColumnInfo(OsSchemaInfo schemaInfo) {
        // 7 equals the number of addColumnDetails calls below; every key here comes from the
        // schema passed in, not from fixed numbers.
        super(7, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FaqRO");
        this.idKey = addColumnDetails("id", "id", objectSchemaInfo);
        this.questionKey = addColumnDetails("question", "question", objectSchemaInfo);
        this.answerKey = addColumnDetails("answer", "answer", objectSchemaInfo);
        this.createdAtKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        this.updatedAtKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        this.cardKey = addColumnDetails("card", "card", objectSchemaInfo);
        this.chatroomIdKey = addColumnDetails("chatroomId", "chatroomId", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless src and dst are FaqROColumnInfo instances.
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
