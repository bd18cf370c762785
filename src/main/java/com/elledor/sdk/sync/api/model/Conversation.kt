/*
 * Models one conversation record for the sync API's JSON. Each property carries its JSON key
 * through @JsonField, and the field: target puts that annotation on the backing Java field, so a
 * deserializer that reads fields sees the key names. The class has no behaviour of its own beyond
 * what a Kotlin data class generates: equals, hashCode, toString, copy and componentN, all built
 * from the constructor properties.
 */
package com.elledor.sdk.sync.api.model

import com.elledor.sdk.lanvofen.model.OgTag
import app.annotations.JsonField

/**
 * Property names do not always match their keys; for example, the key card_id fills chatroomId.
 * Co_hosts, header, internal_link, location and its two coordinates are typed Any?, so callers
 * must check the runtime type before using them. Time values come in mixed forms: createdAt and
 * date are strings, createdEpoch and lastUpdated are Long, startTime and endTime are Int, and
 * expiryTime is a nullable Long. Non-null properties such as answer and pollAnswerText have no
 * default, so every construction must supply them.
 */
data class Conversation(
    @field:JsonField("allow_add_option")
    val allowAddOption: Boolean,
    @field:JsonField("answer")
    val answer: String,
    @field:JsonField("api_version")
    val apiVersion: Int,
    @field:JsonField("attachment_count")
    val attachmentCount: Int,
    @field:JsonField("attachments_uploaded")
    val attachmentsUploaded: Boolean,
    @field:JsonField("card_id")
    val chatroomId: Int,
    @field:JsonField("co_hosts")
    val coHosts: Any?,
    @field:JsonField("community_id")
    val communityId: Int,
    @field:JsonField("created_at")
    val createdAt: String,
    @field:JsonField("created_epoch")
    val createdEpoch: Long,
    @field:JsonField("date")
    val date: String,
    @field:JsonField("deleted_by_user_id")
    val deletedByUserId: Int?,
    @field:JsonField("device_id")
    val deviceId: String?,
    @field:JsonField("end_time")
    val endTime: Int,
    @field:JsonField("expiry_time")
    val expiryTime: Long?,
    @field:JsonField("has_files")
    val hasFiles: Boolean,
    @field:JsonField("has_reactions")
    val hasReactions: Boolean,
    @field:JsonField("header")
    val header: Any?,
    @field:JsonField("id")
    val id: Int,
    @field:JsonField("internal_link")
    val internalLink: Any?,
    @field:JsonField("is_anonymous")
    val isAnonymous: Boolean,
    @field:JsonField("is_edited")
    val isEdited: Boolean,
    @field:JsonField("last_updated")
    val lastUpdated: Long,
    @field:JsonField("location")
    val location: Any?,
    @field:JsonField("location_lat")
    val locationLat: Any?,
    @field:JsonField("location_long")
    val locationLong: Any?,
    @field:JsonField("multiple_select_no")
    val multipleSelectNo: Int?,
    @field:JsonField("multiple_select_state")
    val multipleSelectState: Int?,
    @field:JsonField("og_tags")
    val ogTags: OgTag?,
    @field:JsonField("online_link_enable_before")
    val onlineLinkEnableBefore: Int,
    @field:JsonField("poll_answer_text")
    val pollAnswerText: String,
    @field:JsonField("poll_type")
    val pollType: Int?,
    @field:JsonField("reply_chatroom_id")
    val replyChatroomId: Int?,
    @field:JsonField("reply_id")
    val replyId: Int?,
    @field:JsonField("start_time")
    val startTime: Int,
    @field:JsonField("state")
    val state: Int,
    @field:JsonField("temporary_id")
    val temporaryId: String?,
    @field:JsonField("user_id")
    val userId: Int,
    @field:JsonField("to_show_results")
    val toShowResults: Boolean,
    @field:JsonField("poll_type_text")
    val pollTypeText: String?,
    @field:JsonField("submit_type_text")
    val submitTypeText: String?,
)
