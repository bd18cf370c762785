/*
 * Immutable model describing a chatroom, its community, routing values and last-conversation
 * details, with each property tagged by its JSON key. Instances come only from the nested Builder,
 * since the constructor is private. Setters mutate the builder and return it for chaining, and
 * build() copies the current values into a new object. toBuilder() goes the other way: it seeds a
 * fresh Builder from every property, so one field can be changed and a new instance built while
 * the original stays untouched.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.LanvofenAttachment

/**
 * Private so that the Builder is the only way in; the parameter order here is the order build()
 * must pass its arguments in.
 */
class ChatroomNotificationData private constructor(

    @JsonField("community_name") val communityName: String,
    @JsonField("chatroom_name") val chatroomName: String,
    @JsonField("chatroom_title") val chatroomTitle: String,
    @JsonField("chatroom_user_name") val chatroomUserName: String,
    @JsonField("chatroom_user_image") val chatroomUserImage: String,
    @JsonField("chatroom_id") val chatroomId: Int,
    @JsonField("community_image") val communityImage: String,
    @JsonField("community_id") val communityId: Int,
    @JsonField("route") val route: String,
    @JsonField("chatroom_unread_conversation_count") val chatroomUnreadConversationCount: Int,
    @JsonField("chatroom_last_conversation") val chatroomLastConversation: String?,
    @JsonField("chatroom_last_conversation_user_name") val chatroomLastConversationUserName: String?,
    @JsonField("chatroom_last_conversation_user_image") val chatroomLastConversationUserImage: String?,
    @JsonField("route_child") val routeChild: String,
    @JsonField("chatroom_last_conversation_timestamp") val chatroomLastConversationUserTimestamp: Long?,
    @JsonField("attachments") val attachments: List<LanvofenAttachment>?,
    @JsonField("sort_key") val sortKey: String?
) {

    /**
     * Mutable with no locking. Each setter overwrites one field and returns this same Builder, so
     * build() can be called repeatedly and each call reflects the values set so far.
     */
    class Builder {

        /**
         * Non-null strings start empty and ints start at 0, so build() on a fresh Builder succeeds
         * and yields empty names and routes and ids of 0 rather than throwing.
         */
        private var communityName: String = ""
        private var chatroomName: String = ""
        private var chatroomTitle: String = ""
        private var chatroomUserName: String = ""
        private var chatroomUserImage: String = ""
        private var chatroomId: Int = 0
        private var communityImage: String = ""
        private var communityId: Int = 0
        private var route: String = ""
        private var chatroomUnreadConversationCount: Int = 0
        /**
         * The last-conversation fields, timestamp, attachments and sortKey start null, marking
         * them absent until a setter supplies a value.
         */
        private var chatroomLastConversation: String? = null
        private var chatroomLastConversationUserName: String? = null
        private var chatroomLastConversationUserImage: String? = null
        private var routeChild: String = ""
        /**
         * Held under a name that differs from its JSON key, chatroom_last_conversation_timestamp,
         * so search by the key when matching payloads.
         */
        private var chatroomLastConversationUserTimestamp: Long? = null
        private var attachments: List<LanvofenAttachment>? = null
        private var sortKey: String? = null

        /**
         * Arguments are positional, and many neighbours share the type String, so swapping two of
         * them here would compile and silently put values under the wrong JSON keys.
         */
        fun build(): ChatroomNotificationData {
            return ChatroomNotificationData(
                communityName,
                chatroomName,
                chatroomTitle,
                chatroomUserName,
                chatroomUserImage,
                chatroomId,
                communityImage,
                communityId,
                route,
                chatroomUnreadConversationCount,
                chatroomLastConversation,
                chatroomLastConversationUserName,
                chatroomLastConversationUserImage,
                routeChild,
                chatroomLastConversationUserTimestamp,
                attachments,
                sortKey
            )
        }

        /**
         * The list is stored as given, not copied, so later changes to a mutable list passed in
         * show up in the built object.
         */
        fun attachments(attachments: List<LanvofenAttachment>?): Builder {
            this.attachments = attachments
            return this
        }

        fun chatroomId(chatroomId: Int): Builder {
            this.chatroomId = chatroomId
            return this
        }

        fun chatroomLastConversation(chatroomLastConversation: String?): Builder {
            this.chatroomLastConversation = chatroomLastConversation
            return this
        }

        fun chatroomLastConversationUserImage(chatroomLastConversationUserImage: String?): Builder {
            this.chatroomLastConversationUserImage = chatroomLastConversationUserImage
            return this
        }

        fun chatroomLastConversationUserName(chatroomLastConversationUserName: String?): Builder {
            this.chatroomLastConversationUserName = chatroomLastConversationUserName
            return this
        }

        fun chatroomLastConversationUserTimestamp(chatroomLastConversationUserTimestamp: Long?): Builder {
            this.chatroomLastConversationUserTimestamp = chatroomLastConversationUserTimestamp
            return this
        }

        fun chatroomName(chatroomName: String): Builder {
            this.chatroomName = chatroomName
            return this
        }

        fun chatroomTitle(chatroomTitle: String): Builder {
            this.chatroomTitle = chatroomTitle
            return this
        }

        /**
         * No range check is made; any Int, including a negative one, is accepted as the count.
         */
        fun chatroomUnreadConversationCount(chatroomUnreadConversationCount: Int): Builder {
            this.chatroomUnreadConversationCount = chatroomUnreadConversationCount
            return this
        }

        fun chatroomUserImage(chatroomUserImage: String): Builder {
            this.chatroomUserImage = chatroomUserImage
            return this
        }

        fun chatroomUserName(chatroomUserName: String): Builder {
            this.chatroomUserName = chatroomUserName
            return this
        }

        fun communityId(communityId: Int): Builder {
            this.communityId = communityId
            return this
        }

        fun communityImage(communityImage: String): Builder {
            this.communityImage = communityImage
            return this
        }

        fun communityName(communityName: String): Builder {
            this.communityName = communityName
            return this
        }

        fun route(route: String): Builder {
            this.route = route
            return this
        }

        fun routeChild(routeChild: String): Builder {
            this.routeChild = routeChild
            return this
        }

        fun sortKey(sortKey: String?): Builder {
            this.sortKey = sortKey
            return this
        }
    }

    /**
     * Copies all 17 properties into a new Builder. For example,
     * data.toBuilder().chatroomUnreadConversationCount(0).build() yields a copy with only the
     * count reset. A property added to the class but not to this chain would quietly fall back to
     * its Builder default in such copies.
     */
    fun toBuilder(): Builder {
        return Builder()
            .communityName(communityName)
            .chatroomName(chatroomName)
            .chatroomTitle(chatroomTitle)
            .chatroomUserName(chatroomUserName)
            .chatroomUserImage(chatroomUserImage)
            .chatroomId(chatroomId)
            .communityImage(communityImage)
            .communityId(communityId)
            .route(route)
            .chatroomUnreadConversationCount(chatroomUnreadConversationCount)
            .chatroomLastConversation(chatroomLastConversation)
            .chatroomLastConversationUserName(chatroomLastConversationUserName)
            .chatroomLastConversationUserImage(chatroomLastConversationUserImage)
            .routeChild(routeChild)
            .chatroomLastConversationUserTimestamp(chatroomLastConversationUserTimestamp)
            .attachments(attachments)
            .sortKey(sortKey)
    }
}
