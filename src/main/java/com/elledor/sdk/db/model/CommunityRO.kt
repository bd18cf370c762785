/*
 * Holds one stored community record and a builder that creates an unmanaged copy of it in memory.
 * Each public property is a thin wrapper over an open realmGet$ or realmSet$ method. The base
 * versions of those methods read and write a matching private field declared near the end of the
 * class. To create a record, a caller supplies the five required values to Builder, may adjust
 * optional ones, and calls build(). build() hands the builder to a private constructor that pushes
 * every value through its setter. The companion build() runs that same sequence in one call, with
 * a lambda that uses the builder as receiver.
 */
package com.elledor.sdk.db.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object. The primary key is id.
 */
open class CommunityRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: Int
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    /**
     * Non-null, so reading it never yields null; an instance made with the no-argument constructor
     * reports the private field's initial value until a setter runs.
     */
    var name: String
        get() = `realmGet$name`()
        set(value) { `realmSet$name`(value) }
    /**
     * The three counts and id are non-null Ints whose fields start at 0, so a count of 0 cannot be
     * told apart from a count that was never written.
     */
    var membersCount: Int
        get() = `realmGet$membersCount`()
        set(value) { `realmSet$membersCount`(value) }
    var pendingMembersCount: Int
        get() = `realmGet$pendingMembersCount`()
        set(value) { `realmSet$pendingMembersCount`(value) }
    var collabcardsUnseen: Int
        get() = `realmGet$collabcardsUnseen`()
        set(value) { `realmSet$collabcardsUnseen`(value) }
    /**
     * Nullable text: null here means no value was supplied, and the builder leaves it null unless
     * its block assigns one.
     */
    var imageURL: String?
        get() = `realmGet$imageURL`()
        set(value) { `realmSet$imageURL`(value) }
    var purpose: String?
        get() = `realmGet$purpose`()
        set(value) { `realmSet$purpose`(value) }
    var about: String?
        get() = `realmGet$about`()
        set(value) { `realmSet$about`(value) }
    var updatedAt: String?
        get() = `realmGet$updatedAt`()
        set(value) { `realmSet$updatedAt`(value) }
    /**
     * Nullable Int, unlike the counts above, so null can mark a value never supplied; the builder
     * leaves memberState, type, subType and clickState null unless the block sets them.
     */
    var memberState: Int?
        get() = `realmGet$memberState`()
        set(value) { `realmSet$memberState`(value) }
    var type: Int?
        get() = `realmGet$type`()
        set(value) { `realmSet$type`(value) }
    var subType: Int?
        get() = `realmGet$subType`()
        set(value) { `realmSet$subType`(value) }
    var clickState: Int?
        get() = `realmGet$clickState`()
        set(value) { `realmSet$clickState`(value) }
    /**
     * On an unmanaged instance the base getter returns the very list object that was set, not a
     * copy, so adding to it changes this object's list; null means no list was ever assigned.
     */
    var actions: RealmList<CommunityActionRO>?
        get() = `realmGet$actions`()
        set(value) { `realmSet$actions`(value) }
    /**
     * Non-null with a default of 0, whereas chatRoomCount further down is nullable and starts as
     * null, so the two counts differ when left unset.
     */
    var pendingChatRoomCount: Int
        get() = `realmGet$pendingChatRoomCount`()
        set(value) { `realmSet$pendingChatRoomCount`(value) }
    var openReportsCount: Int
        get() = `realmGet$openReportsCount`()
        set(value) { `realmSet$openReportsCount`(value) }
    var memberRightStates: String?
        get() = `realmGet$memberRightStates`()
        set(value) { `realmSet$memberRightStates`(value) }
    /**
     * Nullable Long: an unset value reads as null rather than 0, unlike syncedAt, which is a
     * non-null Long starting at 0L.
     */
    var orderTime: Long?
        get() = `realmGet$orderTime`()
        set(value) { `realmSet$orderTime`(value) }
    var pinnedSubTitle: String?
        get() = `realmGet$pinnedSubTitle`()
        set(value) { `realmSet$pinnedSubTitle`(value) }
    var canShowPinnedBanner: Boolean?
        get() = `realmGet$canShowPinnedBanner`()
        set(value) { `realmSet$canShowPinnedBanner`(value) }
    var conversations: RealmList<LanvofenAnswerRO>?
        get() = `realmGet$conversations`()
        set(value) { `realmSet$conversations`(value) }
    var chatrooms: RealmList<LanvofenRO>?
        get() = `realmGet$chatrooms`()
        set(value) { `realmSet$chatrooms`(value) }
    /**
     * Non-null Boolean whose field and builder default are both false, so an unset flag reads as
     * false.
     */
    var relationshipNeeded: Boolean
        get() = `realmGet$relationshipNeeded`()
        set(value) { `realmSet$relationshipNeeded`(value) }
    var syncedAt: Long
        get() = `realmGet$syncedAt`()
        set(value) { `realmSet$syncedAt`(value) }
    var downloadableContentTypes: RealmList<String>?
        get() = `realmGet$downloadableContentTypes`()
        set(value) { `realmSet$downloadableContentTypes`(value) }
    var isDmEnabled: Boolean
        get() = `realmGet$isDmEnabled`()
        set(value) { `realmSet$isDmEnabled`(value) }
    var isPaid: Boolean
        get() = `realmGet$isPaid`()
        set(value) { `realmSet$isPaid`(value) }
    var autoApproval: Boolean
        get() = `realmGet$autoApproval`()
        set(value) { `realmSet$autoApproval`(value) }
    var websiteUrl: String?
        get() = `realmGet$websiteUrl`()
        set(value) { `realmSet$websiteUrl`(value) }
    var chatRoomCount: Int?
        get() = `realmGet$chatRoomCount`()
        set(value) { `realmSet$chatRoomCount`(value) }
    /**
     * A single related object rather than a list; it stays null unless assigned and is passed by
     * reference like the lists.
     */
    var brandColor: CommunityBranding?
        get() = `realmGet$brandColor`()
        set(value) { `realmSet$brandColor`(value) }
    var dordeNiaPlan: String?
        get() = `realmGet$dordeNiaPlan`()
        set(value) { `realmSet$dordeNiaPlan`(value) }
    var isFreemiumCommunity: Boolean
        get() = `realmGet$isFreemiumCommunity`()
        set(value) { `realmSet$isFreemiumCommunity`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // The check succeeds only for a subclass instance that implements RealmObjectProxy. An
        // object made with CommunityRO() or through Builder is a plain CommunityRO, so the check
        // fails and no context is injected for it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Kotlin runs every property initializer, including the private fields' defaults further down,
     * before this body, so the values copied here are not reset afterwards. Each value goes
     * through the open setter rather than straight into a field, which keeps the write path the
     * same as the public properties use. Only Builder.build() calls this constructor.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$id`(builder.id)
        `realmSet$name`(builder.name)
        `realmSet$membersCount`(builder.membersCount)
        `realmSet$pendingMembersCount`(builder.pendingMembersCount)
        `realmSet$collabcardsUnseen`(builder.collabcardsUnseen)
        `realmSet$imageURL`(builder.imageURL)
        `realmSet$purpose`(builder.purpose)
        `realmSet$about`(builder.about)
        `realmSet$updatedAt`(builder.updatedAt)
        `realmSet$memberState`(builder.memberState)
        `realmSet$type`(builder.type)
        `realmSet$subType`(builder.subType)
        `realmSet$clickState`(builder.clickState)
        // The RealmList values and brandColor are assigned by reference, so the built object and
        // the builder hold the same list and object instances.
        `realmSet$actions`(builder.actions)
        `realmSet$pendingChatRoomCount`(builder.pendingChatRoomCount)
        `realmSet$openReportsCount`(builder.openReportsCount)
        `realmSet$memberRightStates`(builder.memberRightStates)
        `realmSet$orderTime`(builder.orderTime)
        `realmSet$pinnedSubTitle`(builder.pinnedSubTitle)
        `realmSet$canShowPinnedBanner`(builder.canShowPinnedBanner)
        `realmSet$conversations`(builder.conversations)
        `realmSet$chatrooms`(builder.chatrooms)
        `realmSet$relationshipNeeded`(builder.relationshipNeeded)
        `realmSet$syncedAt`(builder.syncedAt)
        `realmSet$downloadableContentTypes`(builder.downloadableContentTypes)
        `realmSet$isDmEnabled`(builder.isDmEnabled)
        `realmSet$isPaid`(builder.isPaid)
        `realmSet$autoApproval`(builder.autoApproval)
        `realmSet$websiteUrl`(builder.websiteUrl)
        `realmSet$chatRoomCount`(builder.chatRoomCount)
        `realmSet$brandColor`(builder.brandColor)
        `realmSet$dordeNiaPlan`(builder.dordeNiaPlan)
        `realmSet$isFreemiumCommunity`(builder.isFreemiumCommunity)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var id: Int, var name: String, var membersCount: Int, var pendingMembersCount: Int, var collabcardsUnseen: Int) {
        /**
         * Optional values start as null, so a built object keeps null for any of these that the
         * caller never assigns.
         */
        var imageURL: String? = null
        var purpose: String? = null
        var about: String? = null
        var updatedAt: String? = null
        var memberState: Int? = null
        var type: Int? = null
        var subType: Int? = null
        var clickState: Int? = null
        var actions: RealmList<CommunityActionRO>? = null
        /**
         * These non-null defaults (0, false, 0L) match the private fields' initial values, so
         * leaving one unset in the builder gives the same reading as a fresh no-argument instance.
         */
        var pendingChatRoomCount: Int = 0
        var openReportsCount: Int = 0
        var memberRightStates: String? = null
        var orderTime: Long? = null
        var pinnedSubTitle: String? = null
        var canShowPinnedBanner: Boolean? = null
        var conversations: RealmList<LanvofenAnswerRO>? = null
        var chatrooms: RealmList<LanvofenRO>? = null
        var relationshipNeeded: Boolean = false
        var syncedAt: Long = 0L
        var downloadableContentTypes: RealmList<String>? = null
        var isDmEnabled: Boolean = false
        var isPaid: Boolean = false
        var autoApproval: Boolean = false
        var websiteUrl: String? = null
        var chatRoomCount: Int? = null
        var brandColor: CommunityBranding? = null
        var dordeNiaPlan: String? = null
        var isFreemiumCommunity: Boolean = false
        /**
         * Each call makes a new object from the builder's current values. Calling it twice gives
         * two separate objects that still share any list or brandColor instance the builder holds.
         */
        fun build(): CommunityRO = CommunityRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: Int = 0
    /**
     * Backing storage used only by the base accessors below; nothing else in the class reads or
     * writes these private fields. Their initial values are what an unmanaged instance reports
     * before any setter runs: for example, id 0 and name empty.
     */
    private var realmName: String = ""
    private var realmMembersCount: Int = 0
    private var realmPendingMembersCount: Int = 0
    private var realmCollabcardsUnseen: Int = 0
    private var realmImageURL: String? = null
    private var realmPurpose: String? = null
    private var realmAbout: String? = null
    private var realmUpdatedAt: String? = null
    private var realmMemberState: Int? = null
    private var realmType: Int? = null
    private var realmSubType: Int? = null
    private var realmClickState: Int? = null
    private var realmActions: RealmList<CommunityActionRO>? = null
    private var realmPendingChatRoomCount: Int = 0
    private var realmOpenReportsCount: Int = 0
    private var realmMemberRightStates: String? = null
    private var realmOrderTime: Long? = null
    private var realmPinnedSubTitle: String? = null
    private var realmCanShowPinnedBanner: Boolean? = null
    private var realmConversations: RealmList<LanvofenAnswerRO>? = null
    private var realmChatrooms: RealmList<LanvofenRO>? = null
    private var realmRelationshipNeeded: Boolean = false
    private var realmSyncedAt: Long = 0L
    private var realmDownloadableContentTypes: RealmList<String>? = null
    private var realmIsDmEnabled: Boolean = false
    private var realmIsPaid: Boolean = false
    private var realmAutoApproval: Boolean = false
    private var realmWebsiteUrl: String? = null
    private var realmChatRoomCount: Int? = null
    private var realmBrandColor: CommunityBranding? = null
    private var realmDordeNiaPlan: String? = null
    private var realmIsFreemiumCommunity: Boolean = false
    /**
     * Base getters only return the field. They are open, and every public property getter above
     * calls them, so an override in a subclass changes what the property reports.
     */
    open fun `realmGet$id`(): Int { return realmId }
    open fun `realmGet$name`(): String { return realmName }
    open fun `realmGet$membersCount`(): Int { return realmMembersCount }
    open fun `realmGet$pendingMembersCount`(): Int { return realmPendingMembersCount }
    open fun `realmGet$collabcardsUnseen`(): Int { return realmCollabcardsUnseen }
    open fun `realmGet$imageURL`(): String? { return realmImageURL }
    open fun `realmGet$purpose`(): String? { return realmPurpose }
    open fun `realmGet$about`(): String? { return realmAbout }
    open fun `realmGet$updatedAt`(): String? { return realmUpdatedAt }
    open fun `realmGet$memberState`(): Int? { return realmMemberState }
    open fun `realmGet$type`(): Int? { return realmType }
    open fun `realmGet$subType`(): Int? { return realmSubType }
    open fun `realmGet$clickState`(): Int? { return realmClickState }
    open fun `realmGet$actions`(): RealmList<CommunityActionRO>? { return realmActions }
    open fun `realmGet$pendingChatRoomCount`(): Int { return realmPendingChatRoomCount }
    open fun `realmGet$openReportsCount`(): Int { return realmOpenReportsCount }
    open fun `realmGet$memberRightStates`(): String? { return realmMemberRightStates }
    open fun `realmGet$orderTime`(): Long? { return realmOrderTime }
    open fun `realmGet$pinnedSubTitle`(): String? { return realmPinnedSubTitle }
    open fun `realmGet$canShowPinnedBanner`(): Boolean? { return realmCanShowPinnedBanner }
    open fun `realmGet$conversations`(): RealmList<LanvofenAnswerRO>? { return realmConversations }
    open fun `realmGet$chatrooms`(): RealmList<LanvofenRO>? { return realmChatrooms }
    open fun `realmGet$relationshipNeeded`(): Boolean { return realmRelationshipNeeded }
    open fun `realmGet$syncedAt`(): Long { return realmSyncedAt }
    open fun `realmGet$downloadableContentTypes`(): RealmList<String>? { return realmDownloadableContentTypes }
    open fun `realmGet$isDmEnabled`(): Boolean { return realmIsDmEnabled }
    open fun `realmGet$isPaid`(): Boolean { return realmIsPaid }
    open fun `realmGet$autoApproval`(): Boolean { return realmAutoApproval }
    open fun `realmGet$websiteUrl`(): String? { return realmWebsiteUrl }
    open fun `realmGet$chatRoomCount`(): Int? { return realmChatRoomCount }
    open fun `realmGet$brandColor`(): CommunityBranding? { return realmBrandColor }
    open fun `realmGet$dordeNiaPlan`(): String? { return realmDordeNiaPlan }
    open fun `realmGet$isFreemiumCommunity`(): Boolean { return realmIsFreemiumCommunity }
    /**
     * Base setters store the argument as given, with no range or consistency check: a negative
     * membersCount, for example, is kept unchanged.
     */
    open fun `realmSet$id`(id: Int) { realmId = id }
    open fun `realmSet$name`(name: String) { realmName = name }
    open fun `realmSet$membersCount`(membersCount: Int) { realmMembersCount = membersCount }
    open fun `realmSet$pendingMembersCount`(pendingMembersCount: Int) { realmPendingMembersCount = pendingMembersCount }
    open fun `realmSet$collabcardsUnseen`(collabcardsUnseen: Int) { realmCollabcardsUnseen = collabcardsUnseen }
    open fun `realmSet$imageURL`(imageURL: String?) { realmImageURL = imageURL }
    open fun `realmSet$purpose`(purpose: String?) { realmPurpose = purpose }
    open fun `realmSet$about`(about: String?) { realmAbout = about }
    open fun `realmSet$updatedAt`(updatedAt: String?) { realmUpdatedAt = updatedAt }
    open fun `realmSet$memberState`(memberState: Int?) { realmMemberState = memberState }
    open fun `realmSet$type`(type: Int?) { realmType = type }
    open fun `realmSet$subType`(subType: Int?) { realmSubType = subType }
    open fun `realmSet$clickState`(clickState: Int?) { realmClickState = clickState }
    open fun `realmSet$actions`(actions: RealmList<CommunityActionRO>?) { realmActions = actions }
    open fun `realmSet$pendingChatRoomCount`(pendingChatRoomCount: Int) { realmPendingChatRoomCount = pendingChatRoomCount }
    open fun `realmSet$openReportsCount`(openReportsCount: Int) { realmOpenReportsCount = openReportsCount }
    open fun `realmSet$memberRightStates`(memberRightStates: String?) { realmMemberRightStates = memberRightStates }
    open fun `realmSet$orderTime`(orderTime: Long?) { realmOrderTime = orderTime }
    open fun `realmSet$pinnedSubTitle`(pinnedSubTitle: String?) { realmPinnedSubTitle = pinnedSubTitle }
    open fun `realmSet$canShowPinnedBanner`(canShowPinnedBanner: Boolean?) { realmCanShowPinnedBanner = canShowPinnedBanner }
    open fun `realmSet$conversations`(conversations: RealmList<LanvofenAnswerRO>?) { realmConversations = conversations }
    open fun `realmSet$chatrooms`(chatrooms: RealmList<LanvofenRO>?) { realmChatrooms = chatrooms }
    open fun `realmSet$relationshipNeeded`(relationshipNeeded: Boolean) { realmRelationshipNeeded = relationshipNeeded }
    open fun `realmSet$syncedAt`(syncedAt: Long) { realmSyncedAt = syncedAt }
    open fun `realmSet$downloadableContentTypes`(downloadableContentTypes: RealmList<String>?) { realmDownloadableContentTypes = downloadableContentTypes }
    open fun `realmSet$isDmEnabled`(isDmEnabled: Boolean) { realmIsDmEnabled = isDmEnabled }
    open fun `realmSet$isPaid`(isPaid: Boolean) { realmIsPaid = isPaid }
    open fun `realmSet$autoApproval`(autoApproval: Boolean) { realmAutoApproval = autoApproval }
    open fun `realmSet$websiteUrl`(websiteUrl: String?) { realmWebsiteUrl = websiteUrl }
    open fun `realmSet$chatRoomCount`(chatRoomCount: Int?) { realmChatRoomCount = chatRoomCount }
    open fun `realmSet$brandColor`(brandColor: CommunityBranding?) { realmBrandColor = brandColor }
    open fun `realmSet$dordeNiaPlan`(dordeNiaPlan: String?) { realmDordeNiaPlan = dordeNiaPlan }
    open fun `realmSet$isFreemiumCommunity`(isFreemiumCommunity: Boolean) { realmIsFreemiumCommunity = isFreemiumCommunity }

    /**
     * Single-call entry point that creates a builder, configures it and builds, so callers need
     * not hold the builder themselves.
     */
    companion object {
        /**
         * Example: build(5, n, 12, 3, 0) { isPaid = true; orderTime = 1000L } gives id 5,
         * membersCount 12, pendingMembersCount 3, collabcardsUnseen 0, isPaid true and orderTime
         * 1000, with null, 0 or false everywhere else.
         */
        fun build(id: Int, name: String, membersCount: Int, pendingMembersCount: Int, collabcardsUnseen: Int, block: Builder.() -> Unit): CommunityRO {
            val builder = Builder(id, name, membersCount, pendingMembersCount, collabcardsUnseen)
            // The block runs with the builder as receiver, and the five required values are vars,
            // so the block can overwrite them too; whatever it last assigned is what gets built.
            block(builder)
            // The object is created only after the block returns; if the block throws, nothing is
            // built.
            return builder.build()
        }
    }
}
