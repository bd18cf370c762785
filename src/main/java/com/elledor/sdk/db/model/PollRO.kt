/*
 * Holds one poll option as a Realm model: an id, its text, and optional sub text, selection flag,
 * percentage, vote count and linked member. Every public property reads and writes through its
 * realmGet$/realmSet$ pair, and in this class that pair stores into a private backing field.
 * Because of that, a subclass that overrides the accessors redirects all access. Instances come
 * from the constructors, Builder.build or the companion build, and toBuilder copies an instance's
 * values back into a Builder for rebuilding.
 */
package com.elledor.sdk.db.model

import io.realm.internal.RealmObjectProxy
import io.realm.RealmObject
import io.realm.PollROFields

open class PollRO : RealmObject, PollROFields {
    //-------------------------------------------------------------------------------
    // MARK: Properties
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
    var member: MemberRO?
        get() = `realmGet$member`()
        set(value) { `realmSet$member`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    private constructor(builder: Builder) : this(builder.id, builder.text, builder.subText, builder.isSelected,
                                                 builder.percentage, builder.noVotes, builder.member)
    /**
     * The no-argument form passes zero, an empty text and nulls explicitly, and a bare call
     * resolves to it rather than to the all-defaults constructor.
     */
    constructor() : this(0, "", null, null, null, null, null)
    constructor(id: Int = 0,
                text: String = "",
                subText: String? = null,
                isSelected: Boolean? = null,
                percentage: Int? = null,
                noVotes: Int? = null,
                member: MemberRO? = null) : super() {
        // This check only succeeds when the runtime object is a subclass implementing
        // RealmObjectProxy, and the object context is injected before any realmSet$ call below
        // runs.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        this.`realmSet$id`(id)
        this.`realmSet$text`(text)
        this.`realmSet$subText`(subText)
        this.`realmSet$isSelected`(isSelected)
        this.`realmSet$percentage`(percentage)
        this.`realmSet$noVotes`(noVotes)
        this.`realmSet$member`(member)
    }

    //-------------------------------------------------------------------------------
    // MARK: Methods
    fun toBuilder(): Builder {
        // id and text are the Builder's required arguments, and the five optional values are
        // copied after them from the getters at call time. member is the same MemberRO reference,
        // not a copy.
        val builder = Builder(`realmGet$id`(), `realmGet$text`())
        builder.subText = `realmGet$subText`()
        builder.isSelected = `realmGet$isSelected`()
        builder.percentage = `realmGet$percentage`()
        builder.noVotes = `realmGet$noVotes`()
        builder.member = `realmGet$member`()
        return builder
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var id: Int, var text: String) {
        var subText: String? = null
        var isSelected: Boolean? = null
        var percentage: Int? = null
        var noVotes: Int? = null
        var member: MemberRO? = null
        /**
         * Goes through the private constructor, which hands every builder field to the public
         * constructor, so a built poll is set up exactly like a directly constructed one.
         */
        fun build(): PollRO = PollRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: Int = 0
    private var realmText: String = ""
    private var realmSubText: String? = null
    private var realmIsSelected: Boolean? = null
    private var realmPercentage: Int? = null
    private var realmNoVotes: Int? = null
    private var realmMember: MemberRO? = null
    /**
     * Property initializers run before any constructor body, so the values the constructor passes
     * to these setters are the ones kept.
     */
    override fun `realmGet$id`(): Int { return realmId }
    override fun `realmGet$text`(): String { return realmText }
    override fun `realmGet$subText`(): String? { return realmSubText }
    override fun `realmGet$isSelected`(): Boolean? { return realmIsSelected }
    override fun `realmGet$percentage`(): Int? { return realmPercentage }
    override fun `realmGet$noVotes`(): Int? { return realmNoVotes }
    override fun `realmGet$member`(): MemberRO? { return realmMember }

    override fun `realmSet$id`(id: Int) { realmId = id }
    override fun `realmSet$text`(text: String) { realmText = text }
    override fun `realmSet$subText`(subText: String?) { realmSubText = subText }
    override fun `realmSet$isSelected`(isSelected: Boolean?) { realmIsSelected = isSelected }
    override fun `realmSet$percentage`(percentage: Int?) { realmPercentage = percentage }
    override fun `realmSet$noVotes`(noVotes: Int?) { realmNoVotes = noVotes }
    override fun `realmSet$member`(member: MemberRO?) { realmMember = member }

    companion object {
        /**
         * build(3, "Yes") { noVotes = 12 } creates a Builder with id 3 and text "Yes" and runs the
         * block with that builder as receiver. It returns a poll with noVotes 12 and the other
         * optional values null.
         */
        fun build(id: Int,
                  text: String,
                  block: Builder.() -> Unit): PollRO {
            val builder = Builder(id, text)
            block(builder)
            return builder.build()
        }
    }
}
