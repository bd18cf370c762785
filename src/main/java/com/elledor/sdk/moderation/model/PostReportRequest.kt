package com.elledor.sdk.moderation.model

import app.annotations.JsonField

/**
 * A report (moderation/api/ProfileNetworkApi.submitReport): its kind (1 a member, 3 a message),
 * the tag picked, the reason written, the member reported, and for a message its id and the link
 * reported in it.
 */
class PostReportRequest(
    @JsonField("type") var type: Int,
    @JsonField("tag_id") var tagId: Int?,
    @JsonField("reason") var reason: String?,
    @JsonField("reported_member_id") var reportedMemberId: String?,
    @JsonField("reported_conversation_id") var reportedConversationId: String? = null,
    @JsonField("link") var link: String? = null,
)
