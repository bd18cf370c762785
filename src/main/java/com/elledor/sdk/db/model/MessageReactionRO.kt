/*
 * Holds one reaction string with an optional reference to the MemberRO who gave it. Both
 * properties forward to realmGet$/realmSet$ accessors that a stored object's proxy overrides. The
 * companion build takes the reaction, lets a block set the member, then copies both values through
 * the setters in the private constructor.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored embedded model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object.
 */
open class MessageReactionRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var member: MemberRO?
        get() = `realmGet$member`()
        set(value) { `realmSet$member`(value) }
    var reaction: String
        get() = `realmGet$reaction`()
        set(value) { `realmSet$reaction`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // Only a proxy subclass passes this check and gets its object context injected.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    private constructor(builder: Builder) : this() {
        `realmSet$member`(builder.member)
        `realmSet$reaction`(builder.reaction)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var reaction: String) {
        /**
         * Left null unless the block sets it, so a reaction can be built with no member.
         */
        var member: MemberRO? = null
        fun build(): MessageReactionRO = MessageReactionRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmMember: MemberRO? = null
    private var realmReaction: String = ""
    /**
     * A plain instance returns the MemberRO reference last passed to the setter.
     */
    open fun `realmGet$member`(): MemberRO? { return realmMember }
    open fun `realmGet$reaction`(): String { return realmReaction }
    open fun `realmSet$member`(member: MemberRO?) { realmMember = member }
    open fun `realmSet$reaction`(reaction: String) { realmReaction = reaction }

    companion object {
        fun build(reaction: String, block: Builder.() -> Unit): MessageReactionRO {
            val builder = Builder(reaction)
            block(builder)
            return builder.build()
        }
    }
}
