/*
 * Holds one FAQ entry as a Realm object, with every field nullable: id, question, answer,
 * createdAt and updatedAt as Long values, and the card and chatroom ids. Reads and writes of the
 * public properties go through open realmGet$/realmSet$ methods, which in a plain instance use
 * private fields filled from the constructor. The companion build function and the nested Builder
 * are a second way to create an entry. toBuilder copies an existing entry's values back into a
 * Builder, so a changed copy can be made without touching the original.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class FaqRO(
    id: Int? = null,
    question: String? = null,
    answer: String? = null,
    createdAt: Long? = null,
    updatedAt: Long? = null,
    card: Int? = null,
    chatroomId: Int? = null
): RealmObject() {
    companion object {
        /**
         * Creates the Builder from the seven positional values, runs the block on it, then builds.
         * Because the function is inline, the block's body is copied into the caller. For example,
         * build(1, "Q", null, 10L, 10L, null, 5) { answer = "A" } yields answer "A" and chatroomId
         * 5.
         */
        inline fun build(
            id: Int?,
            question: String?,
            answer: String?,
            createdAt: Long?,
            updatedAt: Long?,
            card: Int?,
            chatroomId: Int?,
            block: FaqRO.Builder.() -> Unit
        ): FaqRO {
            val builder = FaqRO.Builder(id, question, answer, createdAt, updatedAt, card, chatroomId)
            builder.block()
            return builder.build()
        }
    }

    /**
     * Reachable only through Builder.build. It passes all seven Builder fields to the primary
     * constructor, so a field left null in the builder stays null in the entry.
     */
    private constructor(builder: FaqRO.Builder) : this(
        id = builder.id,
        question = builder.question,
        answer = builder.answer,
        createdAt = builder.createdAt,
        updatedAt = builder.updatedAt,
        card = builder.card,
        chatroomId = builder.chatroomId
    )

    /**
     * Each value is taken through its getter when this is called. Later changes to the returned
     * Builder never reach this entry.
     */
    fun toBuilder(): Builder {
        return Builder(
            id = id,
            question = question,
            answer = answer,
            createdAt = createdAt,
            updatedAt = updatedAt,
            card = card,
            chatroomId = chatroomId
        )
    }

    class Builder(
        var id: Int?,
        var question: String?,
        var answer: String?,
        var createdAt: Long?,
        var updatedAt: Long?,
        var card: Int?,
        var chatroomId: Int?
    ) {
        fun build() = FaqRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var id: Int?
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    var question: String?
        get() = `realmGet$question`()
        set(value) { `realmSet$question`(value) }
    var answer: String?
        get() = `realmGet$answer`()
        set(value) { `realmSet$answer`(value) }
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
    private var realmId: Int? = id
    private var realmQuestion: String? = question
    private var realmAnswer: String? = answer
    private var realmCreatedAt: Long? = createdAt
    private var realmUpdatedAt: Long? = updatedAt
    private var realmCard: Int? = card
    private var realmChatroomId: Int? = chatroomId
    /**
     * These are open so a subclass can supply values from elsewhere. Here they only return or
     * replace the private fields, with no check of updatedAt against createdAt.
     */
    open fun `realmGet$id`(): Int? { return realmId }
    open fun `realmGet$question`(): String? { return realmQuestion }
    open fun `realmGet$answer`(): String? { return realmAnswer }
    open fun `realmGet$createdAt`(): Long? { return realmCreatedAt }
    open fun `realmGet$updatedAt`(): Long? { return realmUpdatedAt }
    open fun `realmGet$card`(): Int? { return realmCard }
    open fun `realmGet$chatroomId`(): Int? { return realmChatroomId }
    open fun `realmSet$id`(id: Int?) { realmId = id }
    open fun `realmSet$question`(question: String?) { realmQuestion = question }
    open fun `realmSet$answer`(answer: String?) { realmAnswer = answer }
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
