/*
 * Holds a chatroom edit request whose text goes out under the JSON key title; the private
 * constructor means instances come only from Builder, whose setters return the builder for
 * chaining.
 */
package com.elledor.sdk.chatroom.model

import app.annotations.JsonField

class EditChatroomRequest private constructor(
    @JsonField("chatroom_id") val chatroomId: String,
    @JsonField("title") val text: String
) {

    class Builder {
        /**
         * Both fields default to empty strings, so build() still succeeds when a setter was never
         * called.
         */
        private var chatroomId: String = ""
        private var text: String = ""

        fun chatroomId(chatroomId: String) = apply { this.chatroomId = chatroomId }
        fun text(text: String) = apply { this.text = text }

        fun build() = EditChatroomRequest(
            chatroomId = chatroomId,
            text = text
        )
    }
}
