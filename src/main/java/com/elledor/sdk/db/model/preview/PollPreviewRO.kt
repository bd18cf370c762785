/*
 * Defines a Realm model for one poll option preview: id, text, optional sub text, selection flag,
 * percentage, vote count and an optional MemberPreviewRO. The companion build requires both id and
 * text before it runs the block on a Builder, and a private constructor forwards the builder's
 * values to the primary one. Each property reads and writes through an open realmGet$/realmSet$
 * pair over a private field, so a RealmObjectProxy subclass can redirect it. The init block
 * injects that proxy's context after the fields are set.
 */
package com.elledor.sdk.db.model.preview

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * All parameters have defaults, which gives Kotlin's no-argument constructor for Realm; only id
 * and text are non-null.
 */
open class PollPreviewRO(
    id: Int = 0,
    text: String = "",
    subText: String? = null,
    isSelected: Boolean? = null,
    percentage: Int? = null,
    noVotes: Int? = null,
    member: MemberPreviewRO? = null
) : RealmObject() {

    private constructor(builder: Builder) : this(
        builder.id,
        builder.text,
        builder.subText,
        builder.isSelected,
        builder.percentage,
        builder.noVotes,
        builder.member
    )

    companion object {
        // For example build(1, "Yes") { percentage = 40 } leaves subText, isSelected, noVotes and
        // member as null.
        fun build(id: Int, text: String, block: Builder.() -> Unit): PollPreviewRO {
            val builder = Builder(id, text)
            builder.block()
            return builder.build()
        }
    }

    class Builder(var id: Int, var text: String) {
        var subText: String? = null
        var isSelected: Boolean? = null
        var percentage: Int? = null
        var noVotes: Int? = null
        var member: MemberPreviewRO? = null

        fun build() = PollPreviewRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var id: Int
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    var text: String
        get() = `realmGet$text`()
        set(value) { `realmSet$text`(value) }
    var subText: String?
        get() = `realmGet$subText`()
        set(value) { `realmSet$subText`(value) }
    var isSelected: Boolean?
        get() = `realmGet$isSelected`()
        set(value) { `realmSet$isSelected`(value) }
    var percentage: Int?
        get() = `realmGet$percentage`()
        set(value) { `realmSet$percentage`(value) }
    var noVotes: Int?
        get() = `realmGet$noVotes`()
        set(value) { `realmSet$noVotes`(value) }
    /**
     * Holds a reference to another Realm model rather than a primitive; as with the other
     * properties, reads and writes pass through the open accessor pair.
     */
    var member: MemberPreviewRO?
        get() = `realmGet$member`()
        set(value) { `realmSet$member`(value) }
    /**
     * Constructor parameters shadow the properties in these initializers, so each field takes its
     * argument directly.
     */
    private var realmId: Int = id
    private var realmText: String = text
    private var realmSubText: String? = subText
    private var realmIsSelected: Boolean? = isSelected
    private var realmPercentage: Int? = percentage
    private var realmNoVotes: Int? = noVotes
    private var realmMember: MemberPreviewRO? = member
    open fun `realmGet$id`(): Int { return realmId }
    open fun `realmGet$text`(): String { return realmText }
    open fun `realmGet$subText`(): String? { return realmSubText }
    open fun `realmGet$isSelected`(): Boolean? { return realmIsSelected }
    open fun `realmGet$percentage`(): Int? { return realmPercentage }
    open fun `realmGet$noVotes`(): Int? { return realmNoVotes }
    open fun `realmGet$member`(): MemberPreviewRO? { return realmMember }
    open fun `realmSet$id`(id: Int) { realmId = id }
    open fun `realmSet$text`(text: String) { realmText = text }
    open fun `realmSet$subText`(subText: String?) { realmSubText = subText }
    open fun `realmSet$isSelected`(isSelected: Boolean?) { realmIsSelected = isSelected }
    open fun `realmSet$percentage`(percentage: Int?) { realmPercentage = percentage }
    open fun `realmSet$noVotes`(noVotes: Int?) { realmNoVotes = noVotes }
    open fun `realmSet$member`(member: MemberPreviewRO?) { realmMember = member }

    init {
        // A proxy takes its realm and row from the object context before any field is read.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }
}
