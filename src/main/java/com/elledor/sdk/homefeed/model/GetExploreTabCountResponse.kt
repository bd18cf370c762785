/*
 * Carries the unseen and total counts read from the JSON channel count fields.
 */
package com.elledor.sdk.homefeed.model

import app.annotations.JsonField

data class GetExploreTabCountResponse(
    @JsonField("unseen_channel_count") val unseenChatroomCount: Int,
    @JsonField("total_channel_count") val totalChatroomCount: Int
) {
}
