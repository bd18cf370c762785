/*
 * Holds a testimonial record: an id, member name, text, url, createdAt and updatedAt values, a
 * card value and a chatroom id, all nullable. Properties forward to realmGet$/realmSet$ accessors,
 * which a stored object's proxy overrides and a plain instance serves from private backing fields.
 * New plain instances come from the companion build. It hands all eight values to the Builder
 * constructor and runs a block, and the private constructor then copies each value through its
 * setter.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object.
 */
open class TestimonialRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: Int?
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    var memberName: String?
        get() = `realmGet$memberName`()
        set(value) { `realmSet$memberName`(value) }
    var testimonial: String?
        get() = `realmGet$testimonial`()
        set(value) { `realmSet$testimonial`(value) }
    var url: String?
        get() = `realmGet$url`()
        set(value) { `realmSet$url`(value) }
    /**
     * Stored as Long?, so null stays distinct from 0 for both createdAt and updatedAt.
     */
    var createdAt: Long?
        get() = `realmGet$createdAt`()
        set(value) { `realmSet$createdAt`(value) }
    var updatedAt: Long?
        get() = `realmGet$updatedAt`()
        set(value) { `realmSet$updatedAt`(value) }
    var card: Int?
        get() = `realmGet$card`()
        set(value) { `realmSet$card`(value) }
    var chatroomId: Int?
        get() = `realmGet$chatroomId`()
        set(value) { `realmSet$chatroomId`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // Only a proxy subclass takes this branch and has its object context injected; plain
        // instances skip it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Runs after this(), whose initializers set every backing field to null, so each of the eight
     * setters below decides the final value; dropping one would leave that field null.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$id`(builder.id)
        `realmSet$memberName`(builder.memberName)
        `realmSet$testimonial`(builder.testimonial)
        `realmSet$url`(builder.url)
        `realmSet$createdAt`(builder.createdAt)
        `realmSet$updatedAt`(builder.updatedAt)
        `realmSet$card`(builder.card)
        `realmSet$chatroomId`(builder.chatroomId)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var id: Int?, var memberName: String?, var testimonial: String?, var url: String?, var createdAt: Long?, var updatedAt: Long?, var card: Int?, var chatroomId: Int?) {
        /**
         * All eight values come through the constructor, in the same order as the companion
         * build's arguments; the builder adds no defaults.
         */
        fun build(): TestimonialRO = TestimonialRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: Int? = null
    private var realmMemberName: String? = null
    private var realmTestimonial: String? = null
    private var realmUrl: String? = null
    private var realmCreatedAt: Long? = null
    private var realmUpdatedAt: Long? = null
    private var realmCard: Int? = null
    private var realmChatroomId: Int? = null
    /**
     * Getters return the backing field as is, so a field never set reads null on a plain instance.
     */
    open fun `realmGet$id`(): Int? { return realmId }
    open fun `realmGet$memberName`(): String? { return realmMemberName }
    open fun `realmGet$testimonial`(): String? { return realmTestimonial }
    open fun `realmGet$url`(): String? { return realmUrl }
    open fun `realmGet$createdAt`(): Long? { return realmCreatedAt }
    open fun `realmGet$updatedAt`(): Long? { return realmUpdatedAt }
    open fun `realmGet$card`(): Int? { return realmCard }
    open fun `realmGet$chatroomId`(): Int? { return realmChatroomId }
    open fun `realmSet$id`(id: Int?) { realmId = id }
    open fun `realmSet$memberName`(memberName: String?) { realmMemberName = memberName }
    open fun `realmSet$testimonial`(testimonial: String?) { realmTestimonial = testimonial }
    open fun `realmSet$url`(url: String?) { realmUrl = url }
    open fun `realmSet$createdAt`(createdAt: Long?) { realmCreatedAt = createdAt }
    open fun `realmSet$updatedAt`(updatedAt: Long?) { realmUpdatedAt = updatedAt }
    open fun `realmSet$card`(card: Int?) { realmCard = card }
    open fun `realmSet$chatroomId`(chatroomId: Int?) { realmChatroomId = chatroomId }

    companion object {
        /**
         * The block sees a Builder already holding all eight arguments and may reassign any of
         * them; an empty block keeps them as passed.
         */
        fun build(id: Int?, memberName: String?, testimonial: String?, url: String?, createdAt: Long?, updatedAt: Long?, card: Int?, chatroomId: Int?, block: Builder.() -> Unit): TestimonialRO {
            val builder = Builder(id, memberName, testimonial, url, createdAt, updatedAt, card, chatroomId)
            block(builder)
            return builder.build()
        }
    }
}
