package com.elledor.sdk.db.model

import io.realm.RealmObject

/**
 * All fields are nullable and default to null, giving the no-argument constructor Realm needs.
 */
open class FaqRO(
    var id: Int? = null,
    var question: String? = null,
    var answer: String? = null,
    var createdAt: Long? = null,
    var updatedAt: Long? = null,
    var card: Int? = null,
    var chatroomId: Int? = null
): RealmObject() {
    companion object {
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
            // Runs after the seven arguments are stored, so the block can change any of them
            // before build.
            builder.block()
            return builder.build()
        }
    }

    /**
     * Private, so outside code reaches this path only through Builder.build; each field is copied
     * as is, nulls included.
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
     * A later build from this builder yields a separate object; nothing set on the builder changes
     * this one.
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
}
