package com.elledor.sdk.moderation.model

import app.annotations.JsonField

/**
 * A report (moderation/api/ProfileNetworkApi.submitReport): its kind (1 a member, 3 a message),
 * the tag picked, the reason written and the member reported.
 */
class PostReportRequest(
    @JsonField("type") var type: Int,
    @JsonField("tag_id") var tagId: Int?,
    @JsonField("reason") var reason: String?,
    @JsonField("reported_member_id") var reportedMemberId: String?
)
