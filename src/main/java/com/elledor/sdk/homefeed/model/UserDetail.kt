/*
 * Pairs a member with that member's metrics, as read from the JSON user and user_metrics fields.
 */
package com.elledor.sdk.homefeed.model

import app.annotations.JsonField
import com.elledor.sdk.member.model.Member
import com.elledor.sdk.member.model.UserMetrics

data class UserDetail(
    @JsonField("user") val user: Member,
    @JsonField("user_metrics") val userMetrics: UserMetrics
) {
}
