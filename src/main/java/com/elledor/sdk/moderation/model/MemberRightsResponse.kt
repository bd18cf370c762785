/*
 * Rights arrive nested as data.rights, and both levels may be null. Each MemberRight needs a
 * non-null id and isSelected, while the titles and isLocked may be missing.
 */
package com.elledor.sdk.moderation.model

import app.annotations.JsonField

/**
 * A member's management rights (moderation/api/ProfileNetworkApi.fetchMemberRights), under data as
 * the server answers.
 */
class MemberRightsResponse(
    @JsonField("data") var data: MemberRightsData?
)

class MemberRightsData(
    @JsonField("rights") var rights: List<MemberRight>?
)

class MemberRight(
    @JsonField("id") var id: Int,
    @JsonField("title") var title: String?,
    @JsonField("sub_title") var subtitle: String?,
    @JsonField("is_selected") var isSelected: Boolean,
    @JsonField("is_locked") var isLocked: Boolean?
)
