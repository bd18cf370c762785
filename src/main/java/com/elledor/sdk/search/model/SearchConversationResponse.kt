/*
 * Wraps message search results: success and errorMessage describe the call, and data, which may be
 * null, holds the list of conversations found.
 */
package com.elledor.sdk.search.model

import app.annotations.JsonField
import com.elledor.sdk.sync.api.model.Chatroom
import com.elledor.sdk.sync.api.model.Conversation

/**
 * The message search's answer: the conversations found, each with the chatroom it is in.
 */
data class SearchConversationResponse(
    @JsonField("success") var success: Boolean,
    @JsonField("error_message") var errorMessage: String?,
    @JsonField("data") var data: SearchConversationData?
)

data class SearchConversationData(
    @JsonField("conversations") var conversations: List<SearchConversation>
)

/**
 * Each hit pairs a conversation with its chatroom, and neither may be null.
 */
data class SearchConversation(
    @JsonField("chatroom") var chatroom: Chatroom,
    @JsonField("conversation") var conversation: Conversation
)
