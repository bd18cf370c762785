/*
 * Looks up the PollRO object schema once, at construction, and stores the key of each of its seven
 * properties in a public field. copy moves all seven keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the PollRO table, looked up by property name in the schema of the opened Realm.
 */
public final class PollROColumnInfo extends ColumnInfo {
    public long idKey;
    public long textKey;
    public long subTextKey;
    public long isSelectedKey;
    public long percentageKey;
    public long noVotesKey;
    public long memberKey;

    public PollROColumnInfo(OsSchemaInfo schemaInfo) {
        // The 7 equals the number of columns registered below, so it changes whenever a property
        // is added or removed.
        super(7, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollRO");
        // Each name is passed twice: once as the Java-side name and once as the schema property
        // name.
        this.idKey = addColumnDetails("id", "id", objectSchemaInfo);
        this.textKey = addColumnDetails("text", "text", objectSchemaInfo);
        this.subTextKey = addColumnDetails("subText", "subText", objectSchemaInfo);
        this.isSelectedKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        this.percentageKey = addColumnDetails("percentage", "percentage", objectSchemaInfo);
        this.noVotesKey = addColumnDetails("noVotes", "noVotes", objectSchemaInfo);
        this.memberKey = addColumnDetails("member", "member", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException for any other ColumnInfo subclass, and every
        // destination key is overwritten.
        final PollROColumnInfo src = (PollROColumnInfo) rawSrc;
        final PollROColumnInfo dst = (PollROColumnInfo) rawDst;
        dst.idKey = src.idKey;
        dst.textKey = src.textKey;
        dst.subTextKey = src.subTextKey;
        dst.isSelectedKey = src.isSelectedKey;
        dst.percentageKey = src.percentageKey;
        dst.noVotesKey = src.noVotesKey;
        dst.memberKey = src.memberKey;
    }
}
