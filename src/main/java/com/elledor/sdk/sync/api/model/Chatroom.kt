/*
 * Describes one chatroom record as a Kotlin data class. Each property is tagged with the
 * snake_case JSON key it corresponds to, such as unseen_count for unseenCount. The class holds
 * only data and has no methods of its own. Reading and writing it therefore depends on whatever
 * processes the JsonField annotations.
 */
package com.elledor.sdk.sync.api.model

import app.annotations.JsonField

/**
 * Equality, hashCode and copy come from the data class and cover every property. So two rooms that
 * differ only in unseenCount, say 0 versus 3, are unequal. Only properties declared with a
 * question mark, such as about, topicId, createdAt and secretChatroomParticipants, can hold null.
 * The rest, including title, header, updatedAt and dateEpoch, must be given a value on
 * construction.
 */
data class Chatroom(
    @JsonField(value = "about")
    val about: String?,
    @JsonField(value = "access_without_subscription")
    val accessWithoutSubscription: Boolean,
    @JsonField(value = "auto_follow_done")
    val autoFollowDone: Boolean,
    @JsonField(value = "chatroom_image_url")
    val chatroomImageUrl: String?,
    @JsonField(value = "chatroom_with_user_id")
    val chatroomWithUserId: Int?,
    @JsonField(value = "community_id")
    val communityId: Int,
    @JsonField(value = "deleted_by_user_id")
    val deletedByUserId: Int?,
    @JsonField(value = "external_seen")
    val externalSeen: Boolean,
    @JsonField(value = "follow_status")
    val followStatus: Boolean,
    @JsonField(value = "has_been_named")
    val hasBeenNamed: Boolean,
    @JsonField(value = "has_reactions")
    val hasReactions: Boolean,
    @JsonField(value = "header")
    val header: String,
    @JsonField(value = "id")
    val id: Int,
    @JsonField(value = "is_edited")
    val isEdited: Boolean,
    @JsonField(value = "is_pending")
    val isPending: Boolean,
    @JsonField(value = "is_secret")
    val isSecret: Boolean,
    @JsonField(value = "is_tagged")
    val isTagged: Boolean,
    @JsonField(value = "last_conversation_id")
    val lastConversationId: Int,
    @JsonField(value = "last_seen_conversation_id")
    val lastSeenConversationId: Int?,
    @JsonField(value = "member_can_message")
    val memberCanMessage: Boolean,
    @JsonField(value = "mute_status")
    val muteStatus: Boolean,
    @JsonField(value = "secret_chatroom_left")
    val secretChatroomLeft: Boolean,
    @JsonField(value = "secret_chatroom_participants")
    val secretChatroomParticipants: List<Int>?,
    @JsonField(value = "state")
    val state: Int,
    @JsonField(value = "title")
    val title: String,
    @JsonField(value = "topic_id")
    val topicId: String?,
    @JsonField(value = "type")
    val type: Int,
    @JsonField(value = "unseen_count")
    val unseenCount: Int,
    @JsonField(value = "updated_at")
    val updatedAt: Long,
    @JsonField(value = "user_id")
    val userId: Int,
    @JsonField(value = "created_at")
    val createdAt: Long?,
    @JsonField(value = "date_epoch")
    val dateEpoch: Long,
    @JsonField(value = "date")
    val date: String,
)
