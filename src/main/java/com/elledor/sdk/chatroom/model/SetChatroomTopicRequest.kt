package com.elledor.sdk.chatroom.model

import com.google.gson.annotations.SerializedName

class SetChatroomTopicRequest private constructor(
    @field:SerializedName("chatroom_id")
    val chatroomId: Int,

    @field:SerializedName("conversation_id")
    val conversationId: Int,
) {

    class Builder {
        private var chatroomId: Int = 0
        /**
         * Both ids default to 0, so calling build() with no setters yields a request with two zero
         * ids.
         */
        private var conversationId: Int = 0

        fun build(): SetChatroomTopicRequest {
            // Both arguments are Int, so swapping them would still compile; keep chatroomId first
            // to match the constructor.
            return SetChatroomTopicRequest(chatroomId, conversationId)
        }

        fun chatroomId(chatroomId: Int): Builder {
            this.chatroomId = chatroomId
            return this
        }

        fun conversationId(conversationId: Int): Builder {
            this.conversationId = conversationId
            return this
        }
    }
}
