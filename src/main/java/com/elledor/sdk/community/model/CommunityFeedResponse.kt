package com.elledor.sdk.community.model

import app.annotations.JsonField
import com.elledor.sdk.sync.api.model.Chatroom

/**
 * Reply of the community feed (app/community/network/CommunityApi): one page of the community's
 * chatrooms for the explore screen.
 */
class CommunityFeedResponse(
    @JsonField("chatrooms") val chatrooms: List<Chatroom>?
)
