/*
 * Holds one highlight as a Realm object: its text and url, createdAt and updatedAt as Long values,
 * and the card and chatroom ids, all nullable. The public properties delegate to open
 * realmGet$/realmSet$ methods, and the constructor's values fill the private fields those methods
 * use in a plain instance. Construction can also go through the companion build function or a
 * Builder. toBuilder turns an existing highlight back into a Builder, so an edited copy can be
 * made without touching the original.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class HighlightRO(
    id: Int? = null,
    highlight: String? = null,
    url: String? = null,
    createdAt: Long? = null,
    updatedAt: Long? = null,
    card: Int? = null,
    chatroomId: Int? = null
): RealmObject() {
    companion object {
        /**
         * The seven arguments fill a new Builder, the block may then overwrite any of them, and
         * the result is built. For example, build(2, "text", "u", 5L, 5L, 3, 9) { card = null }
         * produces a highlight with card null and chatroomId 9.
         */
        inline fun build(
            id: Int?,
            highlight: String?,
            url: String?,
            createdAt: Long?,
            updatedAt: Long?,
            card: Int?,
            chatroomId: Int?,
            block: HighlightRO.Builder.() -> Unit
        ): HighlightRO {
            val builder = HighlightRO.Builder(id, highlight, url, createdAt, updatedAt, card, chatroomId)
            builder.block()
            return builder.build()
        }
    }

    /**
     * Private, so outside code gets here only through Builder.build. Every Builder field maps
     * one-to-one onto a constructor parameter, so nothing is defaulted or dropped.
     */
    private constructor(builder: HighlightRO.Builder) : this(
        id = builder.id,
        highlight = builder.highlight,
        url = builder.url,
        createdAt = builder.createdAt,
        updatedAt = builder.updatedAt,
        card = builder.card,
        chatroomId = builder.chatroomId
    )

    /**
     * Copies the current getter values into a fresh Builder. The builder owns its own fields, so
     * editing it and building again creates a separate highlight.
     */
    fun toBuilder(): Builder {
        return Builder(
            id = id,
            highlight = highlight,
            url = url,
            createdAt = createdAt,
            updatedAt = updatedAt,
            card = card,
            chatroomId = chatroomId
        )
    }

    class Builder(
        var id: Int?,
        var highlight: String?,
        var url: String?,
        var createdAt: Long?,
        var updatedAt: Long?,
        var card: Int?,
        var chatroomId: Int?
    ) {
        fun build() = HighlightRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var id: Int?
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    var highlight: String?
        get() = `realmGet$highlight`()
        set(value) { `realmSet$highlight`(value) }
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
    /**
     * Filled from the constructor parameters when the object is created, not through the realmSet$
     * methods. A subclass that overrides the accessors reads elsewhere, and these fields then go
     * unread.
     */
    private var realmId: Int? = id
    private var realmHighlight: String? = highlight
    private var realmUrl: String? = url
    private var realmCreatedAt: Long? = createdAt
    private var realmUpdatedAt: Long? = updatedAt
    private var realmCard: Int? = card
    private var realmChatroomId: Int? = chatroomId
    open fun `realmGet$id`(): Int? { return realmId }
    open fun `realmGet$highlight`(): String? { return realmHighlight }
    open fun `realmGet$url`(): String? { return realmUrl }
    open fun `realmGet$createdAt`(): Long? { return realmCreatedAt }
    open fun `realmGet$updatedAt`(): Long? { return realmUpdatedAt }
    open fun `realmGet$card`(): Int? { return realmCard }
    open fun `realmGet$chatroomId`(): Int? { return realmChatroomId }
    open fun `realmSet$id`(id: Int?) { realmId = id }
    open fun `realmSet$highlight`(highlight: String?) { realmHighlight = highlight }
    open fun `realmSet$url`(url: String?) { realmUrl = url }
    open fun `realmSet$createdAt`(createdAt: Long?) { realmCreatedAt = createdAt }
    open fun `realmSet$updatedAt`(updatedAt: Long?) { realmUpdatedAt = updatedAt }
    open fun `realmSet$card`(card: Int?) { realmCard = card }
    open fun `realmSet$chatroomId`(chatroomId: Int?) { realmChatroomId = chatroomId }

    init {
        // A proxy takes its realm and row from the object context before any field is read.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }
}
