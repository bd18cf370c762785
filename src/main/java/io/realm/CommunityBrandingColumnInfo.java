/*
 * Holds the column keys for the five CommunityBranding properties: communityId and four colour
 * settings. The constructor reads each key by property name from the opened Realm's schema, and
 * copy() transfers all five keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the CommunityBranding table, looked up by property name in the schema of the opened Realm.
 */
public final class CommunityBrandingColumnInfo extends ColumnInfo {
    /**
     * Each field ends in ColKey and holds the key for the property of the same name without that
     * suffix.
     */
    public long communityIdColKey;
    public long primaryColorColKey;
    public long headerColorColKey;
    public long buttonsIconsColorColKey;
    public long textLinksColorColKey;

    public CommunityBrandingColumnInfo(OsSchemaInfo schemaInfo) {
        // 5 matches the five columns registered below.
        super(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunityBranding");
        this.communityIdColKey = addColumnDetails("communityId", "communityId", objectSchemaInfo);
        this.primaryColorColKey = addColumnDetails("primaryColor", "primaryColor", objectSchemaInfo);
        this.headerColorColKey = addColumnDetails("headerColor", "headerColor", objectSchemaInfo);
        this.buttonsIconsColorColKey = addColumnDetails("buttonsIconsColor", "buttonsIconsColor", objectSchemaInfo);
        this.textLinksColorColKey = addColumnDetails("textLinksColor", "textLinksColor", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be CommunityBrandingColumnInfo, or these casts throw
        // ClassCastException; a key left out of this list would keep its old value in dst.
        final CommunityBrandingColumnInfo src = (CommunityBrandingColumnInfo) rawSrc;
        final CommunityBrandingColumnInfo dst = (CommunityBrandingColumnInfo) rawDst;
        dst.communityIdColKey = src.communityIdColKey;
        dst.primaryColorColKey = src.primaryColorColKey;
        dst.headerColorColKey = src.headerColorColKey;
        dst.buttonsIconsColorColKey = src.buttonsIconsColorColKey;
        dst.textLinksColorColKey = src.textLinksColorColKey;
    }
}
