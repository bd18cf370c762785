/*
 * Holds one row of app configuration: an id, a list of community ids and three flags recording
 * which syncs finished. Values given through Builder or the build helper live in the private realm
 * fields, because such an object is always a plain AppConfigRO. The no-argument constructor serves
 * Realm, and for a proxy it injects the object context before any field is touched.
 */
package com.elledor.sdk.db.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object. The primary key is id.
 */
open class AppConfigRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: Int
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    /**
     * Nullable; a plain object holds the list given to the builder, which is null by default.
     */
    var communities: RealmList<Int>?
        get() = `realmGet$communities`()
        set(value) { `realmSet$communities`(value) }
    /**
     * Each sync flag defaults to false in both the builder and the backing field.
     */
    var isConversationsSynced: Boolean
        get() = `realmGet$isConversationsSynced`()
        set(value) { `realmSet$isConversationsSynced`(value) }
    var isChatroomsSynced: Boolean
        get() = `realmGet$isChatroomsSynced`()
        set(value) { `realmSet$isChatroomsSynced`(value) }
    var isCommunitiesSynced: Boolean
        get() = `realmGet$isCommunitiesSynced`()
        set(value) { `realmSet$isCommunitiesSynced`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // For a proxy instance this links it to its Realm context; for a plain object the check
        // fails and nothing happens.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Calls this() first, so the proxy check runs before the setters. AppConfigRO(this) in Builder
     * always makes a plain object, so the values land in the private fields.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$id`(builder.id)
        `realmSet$communities`(builder.communities)
        `realmSet$isConversationsSynced`(builder.isConversationsSynced)
        `realmSet$isChatroomsSynced`(builder.isChatroomsSynced)
        `realmSet$isCommunitiesSynced`(builder.isCommunitiesSynced)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder() {
        var id: Int = 0
        var communities: RealmList<Int>? = null
        var isConversationsSynced: Boolean = false
        var isChatroomsSynced: Boolean = false
        var isCommunitiesSynced: Boolean = false
        /**
         * Every build returns a new unmanaged object.
         */
        fun build(): AppConfigRO = AppConfigRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: Int = 0
    /**
     * Backing values used only when the instance is not a proxy.
     */
    private var realmCommunities: RealmList<Int>? = null
    private var realmIsConversationsSynced: Boolean = false
    private var realmIsChatroomsSynced: Boolean = false
    private var realmIsCommunitiesSynced: Boolean = false
    open fun `realmGet$id`(): Int { return realmId }
    open fun `realmGet$communities`(): RealmList<Int>? { return realmCommunities }
    open fun `realmGet$isConversationsSynced`(): Boolean { return realmIsConversationsSynced }
    open fun `realmGet$isChatroomsSynced`(): Boolean { return realmIsChatroomsSynced }
    open fun `realmGet$isCommunitiesSynced`(): Boolean { return realmIsCommunitiesSynced }
    open fun `realmSet$id`(id: Int) { realmId = id }
    open fun `realmSet$communities`(communities: RealmList<Int>?) { realmCommunities = communities }
    open fun `realmSet$isConversationsSynced`(isConversationsSynced: Boolean) { realmIsConversationsSynced = isConversationsSynced }
    open fun `realmSet$isChatroomsSynced`(isChatroomsSynced: Boolean) { realmIsChatroomsSynced = isChatroomsSynced }
    open fun `realmSet$isCommunitiesSynced`(isCommunitiesSynced: Boolean) { realmIsCommunitiesSynced = isCommunitiesSynced }

    companion object {
        /**
         * Example: build { id = 1; isChatroomsSynced = true } gives id 1 and that flag true, with
         * the other flags false and communities null.
         */
        fun build(block: Builder.() -> Unit): AppConfigRO {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }
}
