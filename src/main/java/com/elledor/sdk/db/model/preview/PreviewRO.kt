package com.elledor.sdk.db.model.preview

import io.realm.RealmObject

/**
 * Realm model classes must be open and need a no-argument constructor, which the all-default
 * parameters provide.
 */
open class PreviewRO(
        var actionRoute: String = "",
        var previewType: String = "",

        var action: String="",
        var internalLink:String?=null,
        var previewText:String?=null,
        var community:CommunityPreviewRO?=null,
        var chatroom:ChatroomPreviewRO?=null,
        var title:String?=null
):RealmObject() {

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
     * Copies every field into a new Builder, so adding a property here also means adding it to
     * Builder, the private constructor and this copy.
     */
    fun toBuilder():Builder=Builder(this.actionRoute,this.previewType,this.action).also {
       it.internalLink = this.internalLink
        it.previewText = this.previewText
        it.community = this.community
        it.chatroom = this.chatroom
        it.title = this.title

    }
    companion object{

        fun build(actionRoute:String,
                  previewType:String,
                  action:String,
                  block: Builder.() -> Unit): PreviewRO {
            // The three required fields are fixed up front; the block may only set or change the
            // optional ones before build.
            val builder=Builder(actionRoute, previewType, action)
            block(builder)
            return builder.build()
        }

    }
    /**
     * Holds required fields as constructor arguments and optional ones as nullable properties
     * defaulting to null.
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
}
