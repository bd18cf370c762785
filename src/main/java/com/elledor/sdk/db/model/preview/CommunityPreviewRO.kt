/*
 * Defines a Realm model holding a community's summary values: id, name, purpose, image URL,
 * creator, member count and member state. Instances come either from the defaulted constructor or
 * from the companion build(id) { … } call, which fills a Builder and hands it to a private
 * constructor. Every public property reads and writes through an open realmGet$/realmSet$ pair
 * backed by a private field, so a RealmObjectProxy subclass can override that pair to work on a
 * stored row. The init block injects that proxy's context once the fields are set.
 */
package com.elledor.sdk.db.model.preview

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor Realm uses to
 * create instances; the parameters are not properties themselves and only seed the private fields
 * below.
 */
open class CommunityPreviewRO(
    id: Int = 0,
    name: String = "",
    purpose: String = "",
    imageUrl: String = "",
    createdBy: String = "",
    membersCount: Int = 0,
    memberState: Int = 0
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
        // Only the id is required; for example build(7) { name = "Books"; membersCount = 3 }
        // leaves purpose, imageUrl and createdBy empty and memberState at 0.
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

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var id: Int
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    var name: String
        get() = `realmGet$name`()
        set(value) { `realmSet$name`(value) }
    var purpose: String
        get() = `realmGet$purpose`()
        set(value) { `realmSet$purpose`(value) }
    var imageUrl: String
        get() = `realmGet$imageUrl`()
        set(value) { `realmSet$imageUrl`(value) }
    var createdBy: String
        get() = `realmGet$createdBy`()
        set(value) { `realmSet$createdBy`(value) }
    var membersCount: Int
        get() = `realmGet$membersCount`()
        set(value) { `realmSet$membersCount`(value) }
    var memberState: Int
        get() = `realmGet$memberState`()
        set(value) { `realmSet$memberState`(value) }
    /**
     * Parameter names shadow the properties in initializers, so these fields copy the arguments
     * directly rather than calling the getters.
     */
    private var realmId: Int = id
    private var realmName: String = name
    private var realmPurpose: String = purpose
    private var realmImageUrl: String = imageUrl
    private var realmCreatedBy: String = createdBy
    private var realmMembersCount: Int = membersCount
    private var realmMemberState: Int = memberState
    open fun `realmGet$id`(): Int { return realmId }
    open fun `realmGet$name`(): String { return realmName }
    open fun `realmGet$purpose`(): String { return realmPurpose }
    open fun `realmGet$imageUrl`(): String { return realmImageUrl }
    open fun `realmGet$createdBy`(): String { return realmCreatedBy }
    open fun `realmGet$membersCount`(): Int { return realmMembersCount }
    open fun `realmGet$memberState`(): Int { return realmMemberState }
    open fun `realmSet$id`(id: Int) { realmId = id }
    open fun `realmSet$name`(name: String) { realmName = name }
    open fun `realmSet$purpose`(purpose: String) { realmPurpose = purpose }
    open fun `realmSet$imageUrl`(imageUrl: String) { realmImageUrl = imageUrl }
    open fun `realmSet$createdBy`(createdBy: String) { realmCreatedBy = createdBy }
    open fun `realmSet$membersCount`(membersCount: Int) { realmMembersCount = membersCount }
    open fun `realmSet$memberState`(memberState: Int) { realmMemberState = memberState }

    init {
        // A proxy takes its realm and row from the object context before any field is read.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }
}
