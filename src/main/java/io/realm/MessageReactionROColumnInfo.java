/*
 * Holds the column keys of the two MessageReactionRO properties and copies them from one instance
 * to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the MessageReactionRO table, looked up by property name in the schema of the opened Realm.
 */
public final class MessageReactionROColumnInfo extends ColumnInfo {
    /**
     * Key of the member link column.
     */
    public long e;
    /**
     * Key of the reaction column.
     */
    public long f;

    public MessageReactionROColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageReactionRO");
        this.e = addColumnDetails("member", "member", objectSchemaInfo);
        this.f = addColumnDetails("reaction", "reaction", objectSchemaInfo);
    }

    /**
     * Copies both keys from src to dst; either argument of another ColumnInfo type makes the casts
     * throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final MessageReactionROColumnInfo src = (MessageReactionROColumnInfo) rawSrc;
        final MessageReactionROColumnInfo dst = (MessageReactionROColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
    }
}
