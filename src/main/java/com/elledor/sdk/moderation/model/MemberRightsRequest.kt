package com.elledor.sdk.moderation.model

import app.annotations.JsonField

/**
 * The rights a member is to hold (moderation/api/ProfileNetworkApi.updateMemberRights).
 */
class MemberRightsRequest(
    @JsonField("user_id") var userId: Int,
    @JsonField("rights") var rights: List<MemberRight>
)
