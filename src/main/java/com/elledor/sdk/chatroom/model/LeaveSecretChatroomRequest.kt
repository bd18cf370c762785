/*
 * Request body naming a chatroom and its is_secret flag, built only through Builder; toBuilder
 * copies both values so one request can seed another.
 */
package com.elledor.sdk.chatroom.model

import com.google.gson.annotations.SerializedName

class LeaveSecretChatroomRequest private constructor(
    @field:SerializedName("chatroom_id")
    val chatroomId: Int,

    @field:SerializedName("is_secret")
    val isSecret: Boolean,
) {

    fun toBuilder(): Builder {
        return Builder()
            .isSecret(isSecret)
            .chatroomId(chatroomId)
    }

    class Builder {
        private var chatroomId: Int = 0
        /**
         * isSecret defaults to true, so a built request marks the chatroom secret unless
         * isSecret(false) is called; chatroomId defaults to 0.
         */
        private var isSecret: Boolean = true

        fun build(): LeaveSecretChatroomRequest {
            return LeaveSecretChatroomRequest(chatroomId, isSecret)
        }

        fun chatroomId(chatroomId: Int): Builder {
            this.chatroomId = chatroomId
            return this
        }

        fun isSecret(isSecret: Boolean): Builder {
            this.isSecret = isSecret
            return this
        }
    }

}
