/*
 * Holds one stored record of eight values, all nullable, behind open realmGet$ and realmSet$
 * methods that use private fields on an unmanaged instance. Unlike the other models, its Builder
 * takes every value as a constructor argument and has no optional fields. As a result, the
 * companion build() needs all eight values up front, and its block can only reassign them before
 * the private constructor copies them through the setters.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object.
 */
open class InstructorRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: Int?
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    var name: String?
        get() = `realmGet$name`()
        set(value) { `realmSet$name`(value) }
    var about: String?
        get() = `realmGet$about`()
        set(value) { `realmSet$about`(value) }
    var url: String?
        get() = `realmGet$url`()
        set(value) { `realmSet$url`(value) }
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
        // True only for an instance that implements RealmObjectProxy; objects made directly or
        // through Builder skip this.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Property initializers, which set every private field to null, run before this body, so the
     * builder's values written here are the ones that remain.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$id`(builder.id)
        `realmSet$name`(builder.name)
        `realmSet$about`(builder.about)
        `realmSet$url`(builder.url)
        `realmSet$createdAt`(builder.createdAt)
        `realmSet$updatedAt`(builder.updatedAt)
        `realmSet$card`(builder.card)
        `realmSet$chatroomId`(builder.chatroomId)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var id: Int?, var name: String?, var about: String?, var url: String?, var createdAt: Long?, var updatedAt: Long?, var card: Int?, var chatroomId: Int?) {
        /**
         * Each call creates a separate object from the builder's current values.
         */
        fun build(): InstructorRO = InstructorRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: Int? = null
    /**
     * Every field starts as null, so any property of a no-argument instance reads null until it is
     * set.
     */
    private var realmName: String? = null
    private var realmAbout: String? = null
    private var realmUrl: String? = null
    private var realmCreatedAt: Long? = null
    private var realmUpdatedAt: Long? = null
    private var realmCard: Int? = null
    private var realmChatroomId: Int? = null
    /**
     * Base getters and setters pass values straight through, with no null or range check; the
     * properties above call only these methods.
     */
    open fun `realmGet$id`(): Int? { return realmId }
    open fun `realmGet$name`(): String? { return realmName }
    open fun `realmGet$about`(): String? { return realmAbout }
    open fun `realmGet$url`(): String? { return realmUrl }
    open fun `realmGet$createdAt`(): Long? { return realmCreatedAt }
    open fun `realmGet$updatedAt`(): Long? { return realmUpdatedAt }
    open fun `realmGet$card`(): Int? { return realmCard }
    open fun `realmGet$chatroomId`(): Int? { return realmChatroomId }
    open fun `realmSet$id`(id: Int?) { realmId = id }
    open fun `realmSet$name`(name: String?) { realmName = name }
    open fun `realmSet$about`(about: String?) { realmAbout = about }
    open fun `realmSet$url`(url: String?) { realmUrl = url }
    open fun `realmSet$createdAt`(createdAt: Long?) { realmCreatedAt = createdAt }
    open fun `realmSet$updatedAt`(updatedAt: Long?) { realmUpdatedAt = updatedAt }
    open fun `realmSet$card`(card: Int?) { realmCard = card }
    open fun `realmSet$chatroomId`(chatroomId: Int?) { realmChatroomId = chatroomId }

    companion object {
        fun build(id: Int?, name: String?, about: String?, url: String?, createdAt: Long?, updatedAt: Long?, card: Int?, chatroomId: Int?, block: Builder.() -> Unit): InstructorRO {
            // All eight arguments go into the builder unchanged; passing null for any of them
            // leaves that property null unless the block assigns it.
            val builder = Builder(id, name, about, url, createdAt, updatedAt, card, chatroomId)
            block(builder)
            // Example: build(3, null, null, null, 10L, 20L, null, 7) {} gives id 3, createdAt 10,
            // updatedAt 20, chatroomId 7 and null for everything else.
            return builder.build()
        }
    }
}
