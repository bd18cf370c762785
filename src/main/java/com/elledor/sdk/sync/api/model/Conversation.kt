package com.elledor.sdk.sync.api.model

import com.elledor.sdk.lanvofen.model.OgTag
import app.annotations.JsonField

/**
 * Each property carries the wire key it is bound to, so a Kotlin name can be renamed freely as
 * long as its key string stays the same; chatroomId, for example, is bound to "card_id", not
 * "chatroom_id". The non-null properties have no default values, so every one of them must be
 * supplied. The fields typed Any? have no fixed shape, so readers must check their runtime type
 * before use. createdEpoch, lastUpdated and expiryTime are Long, while startTime and endTime are
 * Int.
 */
data class Conversation(
    @field:b_2("allow_add_option")
    val allowAddOption: Boolean,
    @field:b_2("answer")
    val answer: String,
    @field:b_2("api_version")
    val apiVersion: Int,
    @field:b_2("attachment_count")
    val attachmentCount: Int,
    @field:b_2("attachments_uploaded")
    val attachmentsUploaded: Boolean,
    @field:b_2("card_id")
    val chatroomId: Int,
    @field:b_2("co_hosts")
    val coHosts: Any?,
    @field:b_2("community_id")
    val communityId: Int,
    @field:b_2("created_at")
    val createdAt: String,
    @field:b_2("created_epoch")
    val createdEpoch: Long,
    @field:b_2("date")
    val date: String,
    @field:b_2("deleted_by_user_id")
    val deletedByUserId: Int?,
    @field:b_2("device_id")
    val deviceId: String?,
    @field:b_2("end_time")
    val endTime: Int,
    @field:b_2("expiry_time")
    val expiryTime: Long?,
    @field:b_2("has_files")
    val hasFiles: Boolean,
    @field:b_2("has_reactions")
    val hasReactions: Boolean,
    @field:b_2("header")
    val header: Any?,
    @field:b_2("id")
    val id: Int,
    @field:b_2("internal_link")
    val internalLink: Any?,
    @field:b_2("is_anonymous")
    val isAnonymous: Boolean,
    @field:b_2("is_edited")
    val isEdited: Boolean,
    @field:b_2("last_updated")
    val lastUpdated: Long,
    @field:b_2("location")
    val location: Any?,
    @field:b_2("location_lat")
    val locationLat: Any?,
    @field:b_2("location_long")
    val locationLong: Any?,
    @field:b_2("multiple_select_no")
    val multipleSelectNo: Int?,
    @field:b_2("multiple_select_state")
    val multipleSelectState: Int?,
    @field:b_2("og_tags")
    val ogTags: OgTag?,
    @field:b_2("online_link_enable_before")
    val onlineLinkEnableBefore: Int,
    @field:b_2("poll_answer_text")
    val pollAnswerText: String,
    @field:b_2("poll_type")
    val pollType: Int?,
    @field:b_2("reply_chatroom_id")
    val replyChatroomId: Int?,
    @field:b_2("reply_id")
    val replyId: Int?,
    @field:b_2("start_time")
    val startTime: Int,
    @field:b_2("state")
    val state: Int,
    @field:b_2("temporary_id")
    val temporaryId: String?,
    @field:b_2("user_id")
    val userId: Int,
    @field:b_2("to_show_results")
    val toShowResults: Boolean,
    @field:b_2("poll_type_text")
    val pollTypeText: String?,
    @field:b_2("submit_type_text")
    val submitTypeText: String?,
)
