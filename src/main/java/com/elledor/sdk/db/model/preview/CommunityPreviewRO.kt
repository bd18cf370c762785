package com.elledor.sdk.db.model.preview

import io.realm.RealmObject

/**
 * Defaults on every parameter supply the no-argument constructor Realm requires, and the class
 * stays open so Realm can subclass it.
 */
open class CommunityPreviewRO(
    var id: Int = 0,
    var name: String = "",
    var purpose: String = "",
    var imageUrl: String = "",
    var createdBy: String = "",
    var membersCount: Int = 0,
    var memberState: Int = 0
) : RealmObject() {

    private constructor(builder: Builder) : this(
        builder.id,
        builder.name,
        builder.purpose,
        builder.imageUrl,
        builder.createdBy,
        builder.membersCount,
        builder.memberState
    )

    companion object {
        // Builds a preview keyed by id; fields the block leaves unset keep the Builder defaults,
        // such as empty strings and zero counts.
        fun build(id: Int, block: Builder.() -> Unit): CommunityPreviewRO {
            val builder = Builder(id)
            builder.block()
            return builder.build()
        }
    }

    class Builder(var id: Int) {
        var name: String = ""
        var purpose: String = ""
        var imageUrl: String = ""
        var createdBy: String = ""
        var membersCount: Int = 0
        var memberState: Int = 0

        fun build() = CommunityPreviewRO(this)
    }
}
