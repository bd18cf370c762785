/*
 * Resolves and caches the column key of each of the eight PreviewRO properties from the
 * "PreviewRO" object schema when constructed, giving readers and writers a long key per column in
 * place of a property name. copy overwrites every key of one instance with the values of another,
 * so both then address the same columns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class PreviewROColumnInfo extends ColumnInfo {
    public long actionRouteKey;
    public long previewTypeKey;
    public long actionKey;
    public long internalLinkKey;
    public long previewTextKey;
    public long communityKey;
    public long chatroomKey;
    public long titleKey;

    public PreviewROColumnInfo(OsSchemaInfo schemaInfo) {
        // 8 matches the eight addColumnDetails calls below, and copy transfers the same eight
        // keys, so a key added only in the constructor would not be copied.
        super(8, true);
        // Every key below is looked up in this one class schema; a name it lacks is resolved by
        // addColumnDetails, not here.
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PreviewRO");
        this.actionRouteKey = addColumnDetails("actionRoute", "actionRoute", objectSchemaInfo);
        this.previewTypeKey = addColumnDetails("previewType", "previewType", objectSchemaInfo);
        this.actionKey = addColumnDetails("action", "action", objectSchemaInfo);
        this.internalLinkKey = addColumnDetails("internalLink", "internalLink", objectSchemaInfo);
        this.previewTextKey = addColumnDetails("previewText", "previewText", objectSchemaInfo);
        this.communityKey = addColumnDetails("community", "community", objectSchemaInfo);
        this.chatroomKey = addColumnDetails("chatroom", "chatroom", objectSchemaInfo);
        this.titleKey = addColumnDetails("title", "title", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless src and dst are PreviewROColumnInfo
        // instances.
        final PreviewROColumnInfo srcInfo = (PreviewROColumnInfo) src;
        final PreviewROColumnInfo dstInfo = (PreviewROColumnInfo) dst;
        dstInfo.actionRouteKey = srcInfo.actionRouteKey;
        dstInfo.previewTypeKey = srcInfo.previewTypeKey;
        dstInfo.actionKey = srcInfo.actionKey;
        dstInfo.internalLinkKey = srcInfo.internalLinkKey;
        dstInfo.previewTextKey = srcInfo.previewTextKey;
        dstInfo.communityKey = srcInfo.communityKey;
        dstInfo.chatroomKey = srcInfo.chatroomKey;
        dstInfo.titleKey = srcInfo.titleKey;
    }
}
