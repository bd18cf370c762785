package com.elledor.sdk.sync.api.model

import app.annotations.JsonField

/**
 * The user's meta: the ids of the communities the user belongs to.
 */
data class UserMetaResponse(
    @JsonField("community_ids") val communityIds: List<IdResponse>
)
