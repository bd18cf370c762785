package com.elledor.sdk.db.model

import io.realm.RealmObject

open class HighlightRO(
    var id: Int? = null,
    var highlight: String? = null,
    var url: String? = null,
    var createdAt: Long? = null,
    var updatedAt: Long? = null,
    var card: Int? = null,
    var chatroomId: Int? = null
): RealmObject() {
    companion object {
        /**
         * The seven arguments fill the builder first, then the block may overwrite any of them
         * before build is called.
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
     * Private, so outside code reaches this path only through Builder.build; each field is copied
     * as is, nulls included.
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
     * Copies all seven fields; editing the returned builder never alters this instance.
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
}
