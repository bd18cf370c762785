/*
 * Holds a member record with its id, optional community and chatroom ids, display name, image url,
 * state and removal state, custom texts, and owner and guest flags. Each property forwards to a
 * realmGet$/realmSet$ pair that overrides MemberRORealmProxyInterface, so a stored object's proxy
 * can replace those accessors while a plain object uses private backing fields. The companion
 * build makes a Builder from uid and id and runs a block to set the rest. It then passes the
 * builder to a private constructor that writes every value through the setters in one pass.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.MemberRORealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object. The primary key is uid.
 */
open class MemberRO : RealmObject, MemberRORealmProxyInterface {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var uid: String
        get() = `realmGet$uid`()
        set(value) { `realmSet$uid`(value) }
    var id: String
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    /**
     * Nullable, unlike state, so a member built without a community id reads null rather than 0.
     */
    var communityId: Int?
        get() = `realmGet$communityId`()
        set(value) { `realmSet$communityId`(value) }
    var chatroomId: Int?
        get() = `realmGet$chatroomId`()
        set(value) { `realmSet$chatroomId`(value) }
    var name: String
        get() = `realmGet$name`()
        set(value) { `realmSet$name`(value) }
    var imageUrl: String
        get() = `realmGet$imageUrl`()
        set(value) { `realmSet$imageUrl`(value) }
    var state: Int
        get() = `realmGet$state`()
        set(value) { `realmSet$state`(value) }
    /**
     * removeState is nullable while state is not: the builder leaves removeState null but state 0
     * unless the block sets them.
     */
    var removeState: Int?
        get() = `realmGet$removeState`()
        set(value) { `realmSet$removeState`(value) }
    var customIntroText: String?
        get() = `realmGet$customIntroText`()
        set(value) { `realmSet$customIntroText`(value) }
    var customClickText: String?
        get() = `realmGet$customClickText`()
        set(value) { `realmSet$customClickText`(value) }
    var customTitle: String?
        get() = `realmGet$customTitle`()
        set(value) { `realmSet$customTitle`(value) }
    var isOwner: Boolean?
        get() = `realmGet$isOwner`()
        set(value) { `realmSet$isOwner`(value) }
    var isGuest: Boolean?
        get() = `realmGet$isGuest`()
        set(value) { `realmSet$isGuest`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // A proxy subclass gets its object context injected here; a plain instance skips this and
        // keeps its values in the backing fields.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * this() runs the backing-field initializers first, so the thirteen setter calls that follow
     * replace the defaults; a field left out of this list would keep its default even if the
     * builder held a value for it.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$uid`(builder.uid)
        `realmSet$id`(builder.id)
        `realmSet$communityId`(builder.communityId)
        `realmSet$chatroomId`(builder.chatroomId)
        `realmSet$name`(builder.name)
        `realmSet$imageUrl`(builder.imageUrl)
        `realmSet$state`(builder.state)
        `realmSet$removeState`(builder.removeState)
        `realmSet$customIntroText`(builder.customIntroText)
        `realmSet$customClickText`(builder.customClickText)
        `realmSet$customTitle`(builder.customTitle)
        `realmSet$isOwner`(builder.isOwner)
        `realmSet$isGuest`(builder.isGuest)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var uid: String, var id: String) {
        var communityId: Int? = null
        var chatroomId: Int? = null
        /**
         * Non-null values default to empty or zero; for example build("u1", "7") { name = "x" }
         * yields imageUrl "", state 0, and null for every nullable field.
         */
        var name: String = ""
        var imageUrl: String = ""
        var state: Int = 0
        var removeState: Int? = null
        var customIntroText: String? = null
        var customClickText: String? = null
        var customTitle: String? = null
        var isOwner: Boolean? = null
        var isGuest: Boolean? = null
        fun build(): MemberRO = MemberRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmUid: String = ""
    private var realmId: String = ""
    /**
     * Each backing field has the same type as its property, so null here is what a plain member
     * reports for a nullable field never set.
     */
    private var realmCommunityId: Int? = null
    private var realmChatroomId: Int? = null
    private var realmName: String = ""
    private var realmImageUrl: String = ""
    private var realmState: Int = 0
    private var realmRemoveState: Int? = null
    private var realmCustomIntroText: String? = null
    private var realmCustomClickText: String? = null
    private var realmCustomTitle: String? = null
    private var realmIsOwner: Boolean? = null
    private var realmIsGuest: Boolean? = null
    /**
     * Each accessor overrides a member of MemberRORealmProxyInterface; a plain instance reads and
     * writes these backing fields directly.
     */
    override fun `realmGet$uid`(): String { return realmUid }
    override fun `realmGet$id`(): String { return realmId }
    override fun `realmGet$communityId`(): Int? { return realmCommunityId }
    override fun `realmGet$chatroomId`(): Int? { return realmChatroomId }
    override fun `realmGet$name`(): String { return realmName }
    override fun `realmGet$imageUrl`(): String { return realmImageUrl }
    override fun `realmGet$state`(): Int { return realmState }
    override fun `realmGet$removeState`(): Int? { return realmRemoveState }
    override fun `realmGet$customIntroText`(): String? { return realmCustomIntroText }
    override fun `realmGet$customClickText`(): String? { return realmCustomClickText }
    override fun `realmGet$customTitle`(): String? { return realmCustomTitle }
    override fun `realmGet$isOwner`(): Boolean? { return realmIsOwner }
    override fun `realmGet$isGuest`(): Boolean? { return realmIsGuest }
    override fun `realmSet$uid`(uid: String) { realmUid = uid }
    override fun `realmSet$id`(id: String) { realmId = id }
    override fun `realmSet$communityId`(communityId: Int?) { realmCommunityId = communityId }
    override fun `realmSet$chatroomId`(chatroomId: Int?) { realmChatroomId = chatroomId }
    override fun `realmSet$name`(name: String) { realmName = name }
    override fun `realmSet$imageUrl`(imageUrl: String) { realmImageUrl = imageUrl }
    override fun `realmSet$state`(state: Int) { realmState = state }
    override fun `realmSet$removeState`(removeState: Int?) { realmRemoveState = removeState }
    override fun `realmSet$customIntroText`(customIntroText: String?) { realmCustomIntroText = customIntroText }
    override fun `realmSet$customClickText`(customClickText: String?) { realmCustomClickText = customClickText }
    override fun `realmSet$customTitle`(customTitle: String?) { realmCustomTitle = customTitle }
    override fun `realmSet$isOwner`(isOwner: Boolean?) { realmIsOwner = isOwner }
    override fun `realmSet$isGuest`(isGuest: Boolean?) { realmIsGuest = isGuest }

    companion object {
        /**
         * uid and id go to the Builder constructor; the block may change any builder field, these
         * two included, before build() runs.
         */
        fun build(uid: String, id: String, block: Builder.() -> Unit): MemberRO {
            val builder = Builder(uid, id)
            block(builder)
            return builder.build()
        }
    }
}
