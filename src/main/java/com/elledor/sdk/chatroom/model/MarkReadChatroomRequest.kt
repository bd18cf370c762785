/*
 * Request body carrying a single chatroom_id, created only through Builder.
 */
package com.elledor.sdk.chatroom.model

import com.google.gson.annotations.SerializedName

class MarkReadChatroomRequest private constructor(
    @field:SerializedName("chatroom_id")
    val chatroomId: Int,
) {

    class Builder {
        /**
         * If chatroomId is never set, the request builds with -1, unlike the 0 default in the
         * other request builders here.
         */
        private var chatroomId: Int = -1

        fun build(): MarkReadChatroomRequest {
            return MarkReadChatroomRequest(chatroomId)
        }

        fun chatroomId(chatroomId: Int): Builder {
            this.chatroomId = chatroomId
            return this
        }
    }
}
