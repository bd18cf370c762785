package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys for PreviewRO, read from the schema by property name once and then used for every
 * row access.
 */
public final class PreviewROColumnInfo extends fs.d_2 {
    public long actionRouteKey;
    public long previewTypeKey;
    public long actionKey;
    public long internalLinkKey;
    public long previewTextKey;
    public long communityKey;
    public long chatroomKey;
    public long titleKey;

    public PreviewROColumnInfo(OsSchemaInfo schemaInfo) {
        // 8 is the number of keys below; keep it in step with them when a field is added.
        super(8, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PreviewRO");
        this.actionRouteKey = b("actionRoute", "actionRoute", objectSchemaInfo);
        this.previewTypeKey = b("previewType", "previewType", objectSchemaInfo);
        this.actionKey = b("action", "action", objectSchemaInfo);
        this.internalLinkKey = b("internalLink", "internalLink", objectSchemaInfo);
        this.previewTextKey = b("previewText", "previewText", objectSchemaInfo);
        this.communityKey = b("community", "community", objectSchemaInfo);
        this.chatroomKey = b("chatroom", "chatroom", objectSchemaInfo);
        this.titleKey = b("title", "title", objectSchemaInfo);
    }

    @Override
    public final void c(fs.d_2 src, fs.d_2 dst) {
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
