/*
 * Carries the conversation and chat room ids of a reaction removal as Gson-named strings.
 * Instances are made only by Builder.build, and any id not set stays null.
 */
package com.elledor.sdk.lanvofen.model

import com.google.gson.annotations.SerializedName

class RemoveReactionRequest private constructor(
    @SerializedName("conversation_id")
    val conversationId: String?,
    @SerializedName("chatroom_id")
    val chatroomId: String?
) {

    /**
     * Each setter returns the same Builder, so calls can be chained before build.
     */
    class Builder {

        private var conversationId: String? = null
        private var chatroomId: String? = null

        fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        fun chatroomId(chatroomId: String?): Builder {
            this.chatroomId = chatroomId
            return this
        }

        fun build(): RemoveReactionRequest {
            return RemoveReactionRequest(conversationId, chatroomId)
        }
    }
}
