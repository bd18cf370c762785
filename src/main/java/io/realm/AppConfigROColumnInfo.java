/*
 * Holds the five column keys of the AppConfigRO table, each looked up by property name in the
 * opened Realm's schema, and copy moves all five keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the AppConfigRO table, looked up by property name in the schema of the opened Realm.
 */
public final class AppConfigROColumnInfo extends ColumnInfo {
    public long idColKey;
    public long communitiesColKey;
    public long isConversationsSyncedColKey;
    public long isChatroomsSyncedColKey;
    public long isCommunitiesSyncedColKey;

    public AppConfigROColumnInfo(OsSchemaInfo schemaInfo) {
        // 5 matches the number of addColumnDetails calls below, and true creates the info as
        // mutable.
        super(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppConfigRO");
        // Both name arguments are the same, so each field maps to a column of the same name.
        this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        this.communitiesColKey = addColumnDetails("communities", "communities", objectSchemaInfo);
        this.isConversationsSyncedColKey = addColumnDetails("isConversationsSynced", "isConversationsSynced", objectSchemaInfo);
        this.isChatroomsSyncedColKey = addColumnDetails("isChatroomsSynced", "isChatroomsSynced", objectSchemaInfo);
        this.isCommunitiesSyncedColKey = addColumnDetails("isCommunitiesSynced", "isCommunitiesSynced", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments are cast, so copy works only between AppConfigROColumnInfo instances and
        // any other type fails the cast.
        final AppConfigROColumnInfo src = (AppConfigROColumnInfo) rawSrc;
        final AppConfigROColumnInfo dst = (AppConfigROColumnInfo) rawDst;
        dst.idColKey = src.idColKey;
        dst.communitiesColKey = src.communitiesColKey;
        dst.isConversationsSyncedColKey = src.isConversationsSyncedColKey;
        dst.isChatroomsSyncedColKey = src.isChatroomsSyncedColKey;
        dst.isCommunitiesSyncedColKey = src.isCommunitiesSyncedColKey;
    }
}
