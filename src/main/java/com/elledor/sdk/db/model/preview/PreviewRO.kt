/*
 * Stores a content preview as a Realm object: three required strings plus an optional link, text,
 * community, chatroom and title. Instances are made directly, through Builder via the companion
 * build, or copied back into a Builder with toBuilder. Each public property reads and writes only
 * through the open realmGet$/realmSet$ methods, which on a plain instance use private backing
 * fields and which a subclass may override. The init block attaches a RealmObjectProxy instance to
 * its object context.
 */
package com.elledor.sdk.db.model.preview

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The values go
 * straight into the private backing fields below, not through the setters.
 */
open class PreviewRO(
        actionRoute: String = "",
        previewType: String = "",

        action: String="",
        internalLink: String?=null,
        previewText: String?=null,
        community: CommunityPreviewRO?=null,
        chatroom: ChatroomPreviewRO?=null,
        title: String?=null
):RealmObject() {

    /**
     * Being private, this is reached from Builder.build; it copies each builder field into the
     * primary constructor unchanged.
     */
    private constructor(builder: Builder):this(
            actionRoute = builder.actionRoute,
            previewType = builder.previewType,
            action = builder.action,
            internalLink = builder.internalLink,
            previewText = builder.previewText,
            community = builder.community,
            chatroom = builder.chatroom,
            title = builder.title
    )

    /**
     * Seeds a new Builder with the three required strings and then copies the five optional
     * fields. Community and chatroom are assigned by reference, so the builder points at the same
     * objects as this preview.
     */
    fun toBuilder():Builder=Builder(this.actionRoute,this.previewType,this.action).also {
       it.internalLink = this.internalLink
        it.previewText = this.previewText
        it.community = this.community
        it.chatroom = this.chatroom
        it.title = this.title

    }
    companion object{

        /**
         * Example: build("home", "card", "open") { title = "Hi" } yields a preview with those
         * three strings, title "Hi", and internalLink, previewText, community and chatroom all
         * null.
         */
        fun build(actionRoute:String,
                  previewType:String,
                  action:String,
                  block: Builder.() -> Unit): PreviewRO {
            val builder=Builder(actionRoute, previewType, action)
            block(builder)
            return builder.build()
        }

    }
    /**
     * Each call to build makes a new PreviewRO from the builder's current values, so one builder
     * can produce several previews.
     */
    class Builder(var actionRoute:String,
                  var previewType:String,
                  var action:String)
    {
        var internalLink:String?=null
        var previewText:String?=null
        var community:CommunityPreviewRO?=null
        var chatroom:ChatroomPreviewRO?=null
        var title:String?=null

        fun build(): PreviewRO {
            return PreviewRO(this)
        }
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var actionRoute: String
        get() = `realmGet$actionRoute`()
        set(value) { `realmSet$actionRoute`(value) }
    var previewType: String
        get() = `realmGet$previewType`()
        set(value) { `realmSet$previewType`(value) }
    var action: String
        get() = `realmGet$action`()
        set(value) { `realmSet$action`(value) }
    var internalLink: String?
        get() = `realmGet$internalLink`()
        set(value) { `realmSet$internalLink`(value) }
    var previewText: String?
        get() = `realmGet$previewText`()
        set(value) { `realmSet$previewText`(value) }
    var community: CommunityPreviewRO?
        get() = `realmGet$community`()
        set(value) { `realmSet$community`(value) }
    var chatroom: ChatroomPreviewRO?
        get() = `realmGet$chatroom`()
        set(value) { `realmSet$chatroom`(value) }
    var title: String?
        get() = `realmGet$title`()
        set(value) { `realmSet$title`(value) }
    /**
     * Kotlin runs property initializers in declaration order, so these fields take the constructor
     * values before the init block runs. The public properties read them only through the
     * realmGet$ methods below.
     */
    private var realmActionRoute: String = actionRoute
    private var realmPreviewType: String = previewType
    private var realmAction: String = action
    private var realmInternalLink: String? = internalLink
    private var realmPreviewText: String? = previewText
    private var realmCommunity: CommunityPreviewRO? = community
    private var realmChatroom: ChatroomPreviewRO? = chatroom
    private var realmTitle: String? = title
    open fun `realmGet$actionRoute`(): String { return realmActionRoute }
    open fun `realmGet$previewType`(): String { return realmPreviewType }
    open fun `realmGet$action`(): String { return realmAction }
    open fun `realmGet$internalLink`(): String? { return realmInternalLink }
    open fun `realmGet$previewText`(): String? { return realmPreviewText }
    open fun `realmGet$community`(): CommunityPreviewRO? { return realmCommunity }
    open fun `realmGet$chatroom`(): ChatroomPreviewRO? { return realmChatroom }
    open fun `realmGet$title`(): String? { return realmTitle }
    open fun `realmSet$actionRoute`(actionRoute: String) { realmActionRoute = actionRoute }
    open fun `realmSet$previewType`(previewType: String) { realmPreviewType = previewType }
    open fun `realmSet$action`(action: String) { realmAction = action }
    open fun `realmSet$internalLink`(internalLink: String?) { realmInternalLink = internalLink }
    open fun `realmSet$previewText`(previewText: String?) { realmPreviewText = previewText }
    open fun `realmSet$community`(community: CommunityPreviewRO?) { realmCommunity = community }
    open fun `realmSet$chatroom`(chatroom: ChatroomPreviewRO?) { realmChatroom = chatroom }
    open fun `realmSet$title`(title: String?) { realmTitle = title }

    init {
        // A proxy takes its realm and row from the object context before any field is read.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }
}
