/*
 * Holds one link record with its chatroom and community ids and an optional title, image and
 * description. Each property forwards to a realmGet$/realmSet$ accessor, so the same property code
 * serves a plain instance, which keeps its values in private backing fields, and a stored one,
 * whose proxy overrides the accessors. New plain instances come from the companion build: it fills
 * a Builder, lets a block set the optional values, then runs the private constructor, which copies
 * every builder value through the setters.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored embedded model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object.
 */
open class LinkRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var url: String
        get() = `realmGet$url`()
        set(value) { `realmSet$url`(value) }
    var chatroomId: Int
        get() = `realmGet$chatroomId`()
        set(value) { `realmSet$chatroomId`(value) }
    var communityId: Int
        get() = `realmGet$communityId`()
        set(value) { `realmSet$communityId`(value) }
    var title: String?
        get() = `realmGet$title`()
        set(value) { `realmSet$title`(value) }
    var image: String?
        get() = `realmGet$image`()
        set(value) { `realmSet$image`(value) }
    var description: String?
        get() = `realmGet$description`()
        set(value) { `realmSet$description`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // True for a proxy subclass, whose object context is injected here; for a plain instance
        // the check fails and the backing fields hold the data.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Delegating to this() first runs the field initializers, so the setter calls below overwrite
     * the defaults instead of being overwritten by them.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$url`(builder.url)
        `realmSet$chatroomId`(builder.chatroomId)
        `realmSet$communityId`(builder.communityId)
        `realmSet$title`(builder.title)
        `realmSet$image`(builder.image)
        `realmSet$description`(builder.description)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var url: String, var chatroomId: Int, var communityId: Int) {
        /**
         * Optional values start as null; for example build("u", 1, 2) { title = "t" } yields title
         * "t" while image and description stay null.
         */
        var title: String? = null
        var image: String? = null
        var description: String? = null
        fun build(): LinkRO = LinkRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmUrl: String = ""
    /**
     * With realmUrl's empty string, these defaults are what a plain instance made by the no-arg
     * constructor reports until a setter runs: url "" and both ids 0.
     */
    private var realmChatroomId: Int = 0
    private var realmCommunityId: Int = 0
    private var realmTitle: String? = null
    private var realmImage: String? = null
    private var realmDescription: String? = null
    open fun `realmGet$url`(): String { return realmUrl }
    open fun `realmGet$chatroomId`(): Int { return realmChatroomId }
    open fun `realmGet$communityId`(): Int { return realmCommunityId }
    open fun `realmGet$title`(): String? { return realmTitle }
    open fun `realmGet$image`(): String? { return realmImage }
    open fun `realmGet$description`(): String? { return realmDescription }
    open fun `realmSet$url`(url: String) { realmUrl = url }
    open fun `realmSet$chatroomId`(chatroomId: Int) { realmChatroomId = chatroomId }
    open fun `realmSet$communityId`(communityId: Int) { realmCommunityId = communityId }
    open fun `realmSet$title`(title: String?) { realmTitle = title }
    open fun `realmSet$image`(image: String?) { realmImage = image }
    open fun `realmSet$description`(description: String?) { realmDescription = description }

    companion object {
        fun build(url: String, chatroomId: Int, communityId: Int, block: Builder.() -> Unit): LinkRO {
            val builder = Builder(url, chatroomId, communityId)
            block(builder)
            return builder.build()
        }
    }
}
