/*
 * Holds a user record: id, image url, guest flag, name, optional organization name, an optional
 * nested SDKClientInfoRO, an updatedAt value and userUniqueId. Each property forwards to
 * realmGet$/realmSet$ accessors that a stored object's proxy overrides, with private backing
 * fields behind them for a plain instance. The companion build and toBuilder both lead to the
 * private constructor, which copies each builder value through its setter. With toBuilder, a
 * caller can start from an existing user, change a few fields and build a new plain object.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object. The primary key is id.
 */
open class UserRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: String
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    var imageUrl: String
        get() = `realmGet$imageUrl`()
        set(value) { `realmSet$imageUrl`(value) }
    var isGuest: Boolean
        get() = `realmGet$isGuest`()
        set(value) { `realmSet$isGuest`(value) }
    var name: String
        get() = `realmGet$name`()
        set(value) { `realmSet$name`(value) }
    var organizationName: String?
        get() = `realmGet$organizationName`()
        set(value) { `realmSet$organizationName`(value) }
    var sdkClientInfoRO: SDKClientInfoRO?
        get() = `realmGet$sdkClientInfoRO`()
        set(value) { `realmSet$sdkClientInfoRO`(value) }
    var updatedAt: Long
        get() = `realmGet$updatedAt`()
        set(value) { `realmSet$updatedAt`(value) }
    var userUniqueId: String
        get() = `realmGet$userUniqueId`()
        set(value) { `realmSet$userUniqueId`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // A proxy subclass gets its object context injected; a plain instance skips this and
        // relies on the backing fields.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * this() has already run the field initializers, so these setters overwrite the defaults with
     * the builder's values.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$id`(builder.id)
        `realmSet$imageUrl`(builder.imageUrl)
        `realmSet$isGuest`(builder.isGuest)
        `realmSet$name`(builder.name)
        `realmSet$organizationName`(builder.organizationName)
        `realmSet$sdkClientInfoRO`(builder.sdkClientInfoRO)
        `realmSet$updatedAt`(builder.updatedAt)
        `realmSet$userUniqueId`(builder.userUniqueId)
    }

    //-------------------------------------------------------------------------------
    /** A builder holding this user's values, to change some of them. */
    fun toBuilder(): Builder = Builder(id).also {
        // Each value is read through the property getters, so for a stored user the proxy supplies
        // it; build() then makes a separate plain UserRO and leaves this one unchanged.
        it.imageUrl = imageUrl
        it.isGuest = isGuest
        it.name = name
        it.organizationName = organizationName
        // The builder takes the SDKClientInfoRO the getter returns; toBuilder makes no new one.
        it.sdkClientInfoRO = sdkClientInfoRO
        it.updatedAt = updatedAt
        it.userUniqueId = userUniqueId
    }

    // MARK: Builder
    class Builder(var id: String) {
        var imageUrl: String = ""
        /**
         * Defaults when the block leaves them: isGuest false, updatedAt 0, and empty strings; for
         * example build("a") {} yields name "" and organizationName null.
         */
        var isGuest: Boolean = false
        var name: String = ""
        var organizationName: String? = null
        var sdkClientInfoRO: SDKClientInfoRO? = null
        var updatedAt: Long = 0L
        var userUniqueId: String = ""
        fun build(): UserRO = UserRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: String = ""
    private var realmImageUrl: String = ""
    private var realmIsGuest: Boolean = false
    private var realmName: String = ""
    private var realmOrganizationName: String? = null
    private var realmSdkClientInfoRO: SDKClientInfoRO? = null
    private var realmUpdatedAt: Long = 0L
    private var realmUserUniqueId: String = ""
    open fun `realmGet$id`(): String { return realmId }
    open fun `realmGet$imageUrl`(): String { return realmImageUrl }
    open fun `realmGet$isGuest`(): Boolean { return realmIsGuest }
    open fun `realmGet$name`(): String { return realmName }
    open fun `realmGet$organizationName`(): String? { return realmOrganizationName }
    open fun `realmGet$sdkClientInfoRO`(): SDKClientInfoRO? { return realmSdkClientInfoRO }
    open fun `realmGet$updatedAt`(): Long { return realmUpdatedAt }
    open fun `realmGet$userUniqueId`(): String { return realmUserUniqueId }
    open fun `realmSet$id`(id: String) { realmId = id }
    open fun `realmSet$imageUrl`(imageUrl: String) { realmImageUrl = imageUrl }
    open fun `realmSet$isGuest`(isGuest: Boolean) { realmIsGuest = isGuest }
    open fun `realmSet$name`(name: String) { realmName = name }
    open fun `realmSet$organizationName`(organizationName: String?) { realmOrganizationName = organizationName }
    open fun `realmSet$sdkClientInfoRO`(sdkClientInfoRO: SDKClientInfoRO?) { realmSdkClientInfoRO = sdkClientInfoRO }
    open fun `realmSet$updatedAt`(updatedAt: Long) { realmUpdatedAt = updatedAt }
    open fun `realmSet$userUniqueId`(userUniqueId: String) { realmUserUniqueId = userUniqueId }

    companion object {
        /**
         * id goes to the Builder constructor, and the block sets the rest before build() runs.
         */
        fun build(id: String, block: Builder.() -> Unit): UserRO {
            val builder = Builder(id)
            block(builder)
            return builder.build()
        }
    }
}
