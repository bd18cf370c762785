/*
 * Resolves and holds the column keys of the CommunityRO table in the opened Realm, one long per
 * persisted property. The constructor fetches the CommunityRO object schema and registers each
 * property through addColumnDetails, storing the returned key in the matching field.
 * CommunityRORealmProxy then passes these keys to every row read and write. copy moves all keys
 * from one instance to another, so the field list, the count given to super, the constructor and
 * copy must change together whenever a property is added or removed.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the CommunityRO table, looked up by property name in the schema of the opened Realm.
 */
public final class CommunityROColumnInfo extends ColumnInfo {
    /**
     * Each field holds the key that addColumnDetails returned for the property of the same name.
     * The proxy reads these keys on every get and set, so each field must be assigned in the
     * constructor before any accessor runs.
     */
    public long idIndex;
    public long nameIndex;
    public long membersCountIndex;
    public long pendingMembersCountIndex;
    public long collabcardsUnseenIndex;
    public long imageURLIndex;
    public long purposeIndex;
    public long aboutIndex;
    public long updatedAtIndex;
    public long memberStateIndex;
    public long typeIndex;
    public long subTypeIndex;
    public long clickStateIndex;
    /**
     * actionsIndex, conversationsIndex and chatroomsIndex key link-list columns, which the proxy
     * opens with getModelList. downloadableContentTypesIndex keys a string list opened with
     * getValueList, and brandColorIndex keys a single link column.
     */
    public long actionsIndex;
    public long pendingChatRoomCountIndex;
    public long openReportsCountIndex;
    public long memberRightStatesIndex;
    public long orderTimeIndex;
    public long pinnedSubTitleIndex;
    public long canShowPinnedBannerIndex;
    public long conversationsIndex;
    public long chatroomsIndex;
    public long relationshipNeededIndex;
    public long syncedAtIndex;
    public long downloadableContentTypesIndex;
    public long isDmEnabledIndex;
    public long isPaidIndex;
    public long autoApprovalIndex;
    public long websiteUrlIndex;
    public long chatRoomCountIndex;
    public long brandColorIndex;
    public long dordeNiaPlanIndex;
    public long isFreemiumCommunityIndex;

    public CommunityROColumnInfo(OsSchemaInfo schemaInfo) {
        // The 33 passed here equals the number of addColumnDetails calls below and the number of
        // key fields above. Keep the three in step when a property is added or removed.
        super(33, true);
        // This table name must match the name declared in the proxy's static schema builder. The
        // returned object schema is where each addColumnDetails call below looks up its property.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunityRO");
        // Both name arguments are identical for every property here, so in this table the Java
        // property name and the stored column name never differ.
        this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
        this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        this.membersCountIndex = addColumnDetails("membersCount", "membersCount", objectSchemaInfo);
        this.pendingMembersCountIndex = addColumnDetails("pendingMembersCount", "pendingMembersCount", objectSchemaInfo);
        this.collabcardsUnseenIndex = addColumnDetails("collabcardsUnseen", "collabcardsUnseen", objectSchemaInfo);
        this.imageURLIndex = addColumnDetails("imageURL", "imageURL", objectSchemaInfo);
        this.purposeIndex = addColumnDetails("purpose", "purpose", objectSchemaInfo);
        this.aboutIndex = addColumnDetails("about", "about", objectSchemaInfo);
        this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        this.memberStateIndex = addColumnDetails("memberState", "memberState", objectSchemaInfo);
        this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        this.subTypeIndex = addColumnDetails("subType", "subType", objectSchemaInfo);
        this.clickStateIndex = addColumnDetails("clickState", "clickState", objectSchemaInfo);
        this.actionsIndex = addColumnDetails("actions", "actions", objectSchemaInfo);
        this.pendingChatRoomCountIndex = addColumnDetails("pendingChatRoomCount", "pendingChatRoomCount", objectSchemaInfo);
        this.openReportsCountIndex = addColumnDetails("openReportsCount", "openReportsCount", objectSchemaInfo);
        this.memberRightStatesIndex = addColumnDetails("memberRightStates", "memberRightStates", objectSchemaInfo);
        this.orderTimeIndex = addColumnDetails("orderTime", "orderTime", objectSchemaInfo);
        this.pinnedSubTitleIndex = addColumnDetails("pinnedSubTitle", "pinnedSubTitle", objectSchemaInfo);
        this.canShowPinnedBannerIndex = addColumnDetails("canShowPinnedBanner", "canShowPinnedBanner", objectSchemaInfo);
        this.conversationsIndex = addColumnDetails("conversations", "conversations", objectSchemaInfo);
        this.chatroomsIndex = addColumnDetails("chatrooms", "chatrooms", objectSchemaInfo);
        this.relationshipNeededIndex = addColumnDetails("relationshipNeeded", "relationshipNeeded", objectSchemaInfo);
        this.syncedAtIndex = addColumnDetails("syncedAt", "syncedAt", objectSchemaInfo);
        this.downloadableContentTypesIndex = addColumnDetails("downloadableContentTypes", "downloadableContentTypes", objectSchemaInfo);
        this.isDmEnabledIndex = addColumnDetails("isDmEnabled", "isDmEnabled", objectSchemaInfo);
        this.isPaidIndex = addColumnDetails("isPaid", "isPaid", objectSchemaInfo);
        this.autoApprovalIndex = addColumnDetails("autoApproval", "autoApproval", objectSchemaInfo);
        this.websiteUrlIndex = addColumnDetails("websiteUrl", "websiteUrl", objectSchemaInfo);
        this.chatRoomCountIndex = addColumnDetails("chatRoomCount", "chatRoomCount", objectSchemaInfo);
        this.brandColorIndex = addColumnDetails("brandColor", "brandColor", objectSchemaInfo);
        this.dordeNiaPlanIndex = addColumnDetails("dordeNiaPlan", "dordeNiaPlan", objectSchemaInfo);
        this.isFreemiumCommunityIndex = addColumnDetails("isFreemiumCommunity", "isFreemiumCommunity", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subclass,
        // so copy only works between two CommunityROColumnInfo instances.
        final CommunityROColumnInfo src = (CommunityROColumnInfo) rawSrc;
        final CommunityROColumnInfo dst = (CommunityROColumnInfo) rawDst;
        // Fields are copied one to one. A field left out here would keep its previous key in dst,
        // so this list must track the field list above exactly.
        dst.idIndex = src.idIndex;
        dst.nameIndex = src.nameIndex;
        dst.membersCountIndex = src.membersCountIndex;
        dst.pendingMembersCountIndex = src.pendingMembersCountIndex;
        dst.collabcardsUnseenIndex = src.collabcardsUnseenIndex;
        dst.imageURLIndex = src.imageURLIndex;
        dst.purposeIndex = src.purposeIndex;
        dst.aboutIndex = src.aboutIndex;
        dst.updatedAtIndex = src.updatedAtIndex;
        dst.memberStateIndex = src.memberStateIndex;
        dst.typeIndex = src.typeIndex;
        dst.subTypeIndex = src.subTypeIndex;
        dst.clickStateIndex = src.clickStateIndex;
        dst.actionsIndex = src.actionsIndex;
        dst.pendingChatRoomCountIndex = src.pendingChatRoomCountIndex;
        dst.openReportsCountIndex = src.openReportsCountIndex;
        dst.memberRightStatesIndex = src.memberRightStatesIndex;
        dst.orderTimeIndex = src.orderTimeIndex;
        dst.pinnedSubTitleIndex = src.pinnedSubTitleIndex;
        dst.canShowPinnedBannerIndex = src.canShowPinnedBannerIndex;
        dst.conversationsIndex = src.conversationsIndex;
        dst.chatroomsIndex = src.chatroomsIndex;
        dst.relationshipNeededIndex = src.relationshipNeededIndex;
        dst.syncedAtIndex = src.syncedAtIndex;
        dst.downloadableContentTypesIndex = src.downloadableContentTypesIndex;
        dst.isDmEnabledIndex = src.isDmEnabledIndex;
        dst.isPaidIndex = src.isPaidIndex;
        dst.autoApprovalIndex = src.autoApprovalIndex;
        dst.websiteUrlIndex = src.websiteUrlIndex;
        dst.chatRoomCountIndex = src.chatRoomCountIndex;
        dst.brandColorIndex = src.brandColorIndex;
        dst.dordeNiaPlanIndex = src.dordeNiaPlanIndex;
        dst.isFreemiumCommunityIndex = src.isFreemiumCommunityIndex;
    }
}
