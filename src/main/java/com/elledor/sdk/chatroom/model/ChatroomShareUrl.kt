/*
 * Carries a chatroom's share link, creator share link and link creation time from JSON, each of
 * which may be null.
 */
package com.elledor.sdk.chatroom.model

import app.annotations.JsonField

data class ChatroomShareUrl(
    @JsonField("share_url") val shareUrl: String?,
    @JsonField("creator_share_url") val creatorShareUrl: String?,
    @JsonField("link_created_at") val linkCreatedAt: String?
)
