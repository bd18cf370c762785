/*
 * Holds a cohort's id, name and member count as a Realm object. Each public property reads and
 * writes through an open realmGet$/realmSet$ pair, which in a plain instance uses a private field
 * filled from the constructor. Instances come from the constructor, from build, which runs a block
 * on a Builder, or from toBuilder on an existing object followed by Builder.build.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class CohortRO(
    id: Int? = null,
    name: String? = null,
    totalMembers: Int? = null
): RealmObject() {
    companion object {
        /**
         * The three values are only starting points, because the block may reassign any Builder
         * field: build(7, "A", 3) { totalMembers = 4 } gives totalMembers 4.
         */
        inline fun build(
            id: Int?,
            name: String?,
            totalMembers: Int?,
            block: CohortRO.Builder.() -> Unit
        ): CohortRO {
            val builder = CohortRO.Builder(id, name, totalMembers)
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
     * Values are read through the getters, so the builder starts from what realmGet$ returns now.
     * Building it makes a new object and leaves this one unchanged.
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

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var id: Int?
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    var name: String?
        get() = `realmGet$name`()
        set(value) { `realmSet$name`(value) }
    var totalMembers: Int?
        get() = `realmGet$totalMembers`()
        set(value) { `realmSet$totalMembers`(value) }
    private var realmId: Int? = id
    private var realmName: String? = name
    private var realmTotalMembers: Int? = totalMembers
    open fun `realmGet$id`(): Int? { return realmId }
    open fun `realmGet$name`(): String? { return realmName }
    open fun `realmGet$totalMembers`(): Int? { return realmTotalMembers }
    open fun `realmSet$id`(id: Int?) { realmId = id }
    open fun `realmSet$name`(name: String?) { realmName = name }
    open fun `realmSet$totalMembers`(totalMembers: Int?) { realmTotalMembers = totalMembers }

    init {
        // A proxy takes its realm and row from the object context before any field is read.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }
}
