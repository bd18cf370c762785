/*
 * Stores one client identity record as a Realm model: a community number, a user number, a user
 * unique id string and a uuid string, none of them nullable. Properties pass through
 * realmGet$/realmSet$ accessors backed by private fields. Builder, toBuilder and the companion
 * build carry all four values between instances.
 */
package com.elledor.sdk.db.model

import io.realm.internal.RealmObjectProxy
import io.realm.RealmObject
import io.realm.SDKClientInfoRORealmProxyInterface

open class SDKClientInfoRO : RealmObject, SDKClientInfoRORealmProxyInterface {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var community: Int
        get() = `realmGet$community`()
        set(value) { `realmSet$community`(value) }
    var user: Int
        get() = `realmGet$user`()
        set(value) { `realmSet$user`(value) }
    var userUniqueId: String
        get() = `realmGet$userUniqueId`()
        set(value) { `realmSet$userUniqueId`(value) }
    var uuid: String
        get() = `realmGet$uuid`()
        set(value) { `realmSet$uuid`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    private constructor(builder: Builder) : this(builder.community, builder.user,
                                                 builder.userUniqueId, builder.uuid)
    /**
     * Without arguments the numbers start at 0 and the strings empty, the same as the defaults of
     * the constructor below.
     */
    constructor() : this(0, 0, "", "")
    constructor(community: Int = 0,
                user: Int = 0,
                userUniqueId: String = "",
                uuid: String = ""): super() {
        // Context injection happens only for a RealmObjectProxy subclass, and it happens before
        // any setter call.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        this.`realmSet$community`(community)
        this.`realmSet$user`(user)
        this.`realmSet$userUniqueId`(userUniqueId)
        this.`realmSet$uuid`(uuid)
    }

    //-------------------------------------------------------------------------------
    // MARK: Methods
    fun toBuilder(): Builder {
        // Arguments follow the Builder's positional order: community, user, userUniqueId, uuid.
        // Since both strings share a type, swapping them would still compile.
        return Builder(`realmGet$community`(), `realmGet$user`(), `realmGet$userUniqueId`(), `realmGet$uuid`())
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var community: Int,
                  var user: Int,
                  var userUniqueId: String,
                  var uuid: String) {
        fun build(): SDKClientInfoRO  = SDKClientInfoRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmCommunity: Int = 0
    private var realmUser: Int = 0
    private var realmUserUniqueId: String = ""
    private var realmUuid: String = ""
    /**
     * These accessors only read and write the private fields. The field initializers run before
     * the constructor body, so the constructor's values are the ones kept.
     */
    override fun `realmGet$community`(): Int { return realmCommunity }
    override fun `realmGet$user`(): Int { return realmUser}
    override fun `realmGet$userUniqueId`(): String { return realmUserUniqueId }
    override fun `realmGet$uuid`(): String { return realmUuid }
    override fun `realmSet$community`(community: Int) { realmCommunity = community }
    override fun `realmSet$user`(user: Int) { realmUser = user }
    override fun `realmSet$userUniqueId`(userUniqueId: String) { realmUserUniqueId = userUniqueId }
    override fun `realmSet$uuid`(uuid: String) { realmUuid = uuid }

    companion object {
        /**
         * The block runs after the four required values are set, so it can overwrite any of them.
         * For example, build(1, 2, "a", "b") { user = 7 } returns a record with community 1 and
         * user 7.
         */
        fun build(community: Int,
                  user: Int,
                  userUniqueId: String,
                  uuid: String,
                  block: Builder.() -> Unit): SDKClientInfoRO {
            val builder = Builder(community, user, userUniqueId, uuid)
            block(builder)
            return builder.build()
        }
    }
}
