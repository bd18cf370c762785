/*
 * Wraps the chatrooms list found under a search response's data key.
 */
package com.elledor.sdk.search.model

import app.annotations.JsonField

data class SearchChatroomData(
    @JsonField("chatrooms") var chatrooms: List<SearchChatroom>
)
