package com.elledor.sdk.search.model

import app.annotations.JsonField
import com.elledor.sdk.sync.api.model.Chatroom

/**
 * One chatroom the search found, as the server lists it under "chatrooms".
 */
data class SearchChatroom(
    @JsonField("chatroom") var chatroom: Chatroom
)
