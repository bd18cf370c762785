/*
 * Pairs a chatroom id, a member id and a boolean value for sending as JSON; because the
 * constructor is private, callers set fields on Builder in any order and then call build().
 */
package com.elledor.sdk.chatroom.model

import app.annotations.JsonField

class FollowChatroomRequest private constructor(
    @JsonField("chatroom_id") val chatroomId: String,
    @JsonField("member_id") val memberId: String,
    @JsonField("value") val value: Boolean
) {
    /**
     * A custom builder class for [FollowChatroomRequest]
     */
    class Builder {
        /**
         * When a setter is skipped, value stays false and both ids stay empty strings.
         */
        private var value: Boolean = false
        private var chatroomId: String = ""
        private var memberId: String = ""

        fun chatroomId(chatroomId: String) = apply { this.chatroomId = chatroomId }
        fun memberId(memberId: String) = apply { this.memberId = memberId }
        fun value(value: Boolean) = apply { this.value = value }

        /**
         * Copies the builder's current fields, so later setter calls don't alter requests already
         * built.
         */
        fun build(): FollowChatroomRequest {
            return FollowChatroomRequest(
                chatroomId = chatroomId,
                memberId = memberId,
                value = value
            )
        }
    }
}
