/*
 * Request body pairing a chatroom_id with a boolean value, created only through Builder; there is
 * no toBuilder, so a copy means setting both fields again.
 */
package com.elledor.sdk.chatroom.model

import com.google.gson.annotations.SerializedName

class MuteChatroomRequest private constructor(
    @field:SerializedName("chatroom_id")
    val chatroomId: Int,

    @field:SerializedName("value")
    val value: Boolean,
) {

    class Builder {
        private var chatroomId: Int = 0
        /**
         * The request carries false if value() is never called.
         */
        private var value: Boolean = false

        fun build(): MuteChatroomRequest {
            return MuteChatroomRequest(chatroomId, value)
        }

        fun chatroomId(chatroomId: Int): Builder {
            this.chatroomId = chatroomId
            return this
        }

        fun value(value: Boolean): Builder {
            this.value = value
            return this
        }
    }
}
