/*
 * Defines a Realm model holding a member summary: a non-null id, name, image URL and state, plus
 * an optional remove state, custom texts and title, chatroom and community ids and an owner flag.
 * Objects are built from a Builder through the companion build(id) or come from the defaulted
 * constructor, and toBuilder turns an existing object back into a Builder so an edited copy can be
 * made. Each property goes through an open realmGet$/realmSet$ pair over a private field, so a
 * RealmObjectProxy subclass can redirect it to a stored row. The init block injects that proxy's
 * context after the fields are set.
 */
package com.elledor.sdk.db.model.preview

import com.elledor.sdk.db.model.LanvofenRO
import com.elledor.sdk.db.model.CommunityRO
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor Realm uses; the
 * seven nullable parameters default to null rather than to an empty value.
 */
open class MemberPreviewRO(id: String = "",
                           name: String = "",
                           imageUrl: String = "",
                           state: Int = 0,
                           removeState: Int? = null,
                           customIntroText: String? = null,
                           customClickText: String? = null,
                           customTitle: String? = null,
                           chatroomId: Int? = null,
                           communityId: Int? = null,
                           isOwner: Boolean? = null) : RealmObject() {

    /**
     * Reads every stored property through its getter, so on a proxy the values come from the
     * realmGet$ overrides, and copies them into a fresh Builder. For example m.toBuilder().apply {
     * state = 2 }.build() returns a new unmanaged MemberPreviewRO that differs from m only in
     * state, while m itself is left unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(id).apply {
            name = this@MemberPreviewRO.name
            imageUrl = this@MemberPreviewRO.imageUrl
            state = this@MemberPreviewRO.state
            removeState = this@MemberPreviewRO.removeState
            customIntroText = this@MemberPreviewRO.customIntroText
            customClickText = this@MemberPreviewRO.customClickText
            customTitle = this@MemberPreviewRO.customTitle
            chatroomId = this@MemberPreviewRO.chatroomId
            communityId = this@MemberPreviewRO.communityId
            isOwner = this@MemberPreviewRO.isOwner
        }
    }

    /**
     * Forwards the builder's values to the primary constructor in parameter order; several
     * neighbours share a type (the three String? texts, the two Int? ids), so a swapped argument
     * here would still compile.
     */
    private constructor(builder: Builder) : this(
        builder.id,
        builder.name,
        builder.imageUrl,
        builder.state,
        builder.removeState,
        builder.customIntroText,
        builder.customClickText,
        builder.customTitle,
        builder.chatroomId,
        builder.communityId,
        builder.isOwner
    )

    companion object {
        // Only id is required; for example build("u1") { name = "Ann"; isOwner = true } leaves
        // imageUrl empty, state 0 and every other nullable field null.
        fun build(id: String, block: Builder.() -> Unit): MemberPreviewRO {
            val builder = Builder(id)
            builder.block()
            return builder.build()
        }
    }

    class Builder(var id: String) {
        var name: String = ""
        var imageUrl: String = ""
        var state: Int = 0
        var removeState: Int? = null
        var customIntroText: String? = null
        var customClickText: String? = null
        var customTitle: String? = null
        var chatroom: LanvofenRO? = null
        var chatroomId: Int? = null
        var community: CommunityRO? = null
        var communityId: Int? = null
        var isOwner: Boolean? = null

        fun build() = MemberPreviewRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var id: String
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    /**
     * Like every property here, name has no backing field; its getter and setter only call the
     * open accessor methods, which is what lets a proxy take over storage.
     */
    var name: String
        get() = `realmGet$name`()
        set(value) { `realmSet$name`(value) }
    var imageUrl: String
        get() = `realmGet$imageUrl`()
        set(value) { `realmSet$imageUrl`(value) }
    var state: Int
        get() = `realmGet$state`()
        set(value) { `realmSet$state`(value) }
    var removeState: Int?
        get() = `realmGet$removeState`()
        set(value) { `realmSet$removeState`(value) }
    var customIntroText: String?
        get() = `realmGet$customIntroText`()
        set(value) { `realmSet$customIntroText`(value) }
    var customClickText: String?
        get() = `realmGet$customClickText`()
        set(value) { `realmSet$customClickText`(value) }
    var customTitle: String?
        get() = `realmGet$customTitle`()
        set(value) { `realmSet$customTitle`(value) }
    var chatroomId: Int?
        get() = `realmGet$chatroomId`()
        set(value) { `realmSet$chatroomId`(value) }
    var communityId: Int?
        get() = `realmGet$communityId`()
        set(value) { `realmSet$communityId`(value) }
    var isOwner: Boolean?
        get() = `realmGet$isOwner`()
        set(value) { `realmSet$isOwner`(value) }
    /**
     * These initializers name constructor parameters, which shadow the same-named properties, so
     * the arguments are copied straight in instead of passing through the getters.
     */
    private var realmId: String = id
    private var realmName: String = name
    private var realmImageUrl: String = imageUrl
    private var realmState: Int = state
    private var realmRemoveState: Int? = removeState
    private var realmCustomIntroText: String? = customIntroText
    private var realmCustomClickText: String? = customClickText
    private var realmCustomTitle: String? = customTitle
    private var realmChatroomId: Int? = chatroomId
    private var realmCommunityId: Int? = communityId
    private var realmIsOwner: Boolean? = isOwner
    open fun `realmGet$id`(): String { return realmId }
    open fun `realmGet$name`(): String { return realmName }
    open fun `realmGet$imageUrl`(): String { return realmImageUrl }
    open fun `realmGet$state`(): Int { return realmState }
    open fun `realmGet$removeState`(): Int? { return realmRemoveState }
    open fun `realmGet$customIntroText`(): String? { return realmCustomIntroText }
    open fun `realmGet$customClickText`(): String? { return realmCustomClickText }
    open fun `realmGet$customTitle`(): String? { return realmCustomTitle }
    open fun `realmGet$chatroomId`(): Int? { return realmChatroomId }
    open fun `realmGet$communityId`(): Int? { return realmCommunityId }
    open fun `realmGet$isOwner`(): Boolean? { return realmIsOwner }
    open fun `realmSet$id`(id: String) { realmId = id }
    open fun `realmSet$name`(name: String) { realmName = name }
    open fun `realmSet$imageUrl`(imageUrl: String) { realmImageUrl = imageUrl }
    open fun `realmSet$state`(state: Int) { realmState = state }
    open fun `realmSet$removeState`(removeState: Int?) { realmRemoveState = removeState }
    open fun `realmSet$customIntroText`(customIntroText: String?) { realmCustomIntroText = customIntroText }
    open fun `realmSet$customClickText`(customClickText: String?) { realmCustomClickText = customClickText }
    open fun `realmSet$customTitle`(customTitle: String?) { realmCustomTitle = customTitle }
    open fun `realmSet$chatroomId`(chatroomId: Int?) { realmChatroomId = chatroomId }
    open fun `realmSet$communityId`(communityId: Int?) { realmCommunityId = communityId }
    open fun `realmSet$isOwner`(isOwner: Boolean?) { realmIsOwner = isOwner }

    init {
        // A proxy takes its realm and row from the object context before any field is read.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }
}
