package com.elledor.sdk.db.model

import io.realm.RealmObject

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Realm
 * creates managed instances through that, and the class must stay open so Realm can subclass it.
 */
open class CohortRO(
    var id: Int? = null,
    var name: String? = null,
    var totalMembers: Int? = null
): RealmObject() {
    companion object {
        inline fun build(
            id: Int?,
            name: String?,
            totalMembers: Int?,
            block: CohortRO.Builder.() -> Unit
        ): CohortRO {
            val builder = CohortRO.Builder(id, name, totalMembers)
            // The block can overwrite any field passed in above, so its assignments win over the
            // arguments.
            builder.block()
            return builder.build()
        }
    }

    private constructor(builder: CohortRO.Builder) : this(
        id = builder.id,
        name = builder.name,
        totalMembers = builder.totalMembers
    )

    /**
     * Copies the current field values into a new builder; nothing set on the builder reaches this
     * object.
     */
    fun toBuilder(): Builder {
        return Builder(
            id = id,
            name = name,
            totalMembers = totalMembers
        )
    }

    class Builder(
        var id: Int?,
        var name: String?,
        var totalMembers: Int?
    ) {
        fun build() = CohortRO(this)
    }
}
