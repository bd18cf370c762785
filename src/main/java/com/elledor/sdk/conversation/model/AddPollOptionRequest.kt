/*
 * Request model pairing a conversation id with a Poll, each tagged with its JSON key, and
 * buildable only through the nested Builder because the constructor is private.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.Poll

class AddPollOptionRequest private constructor(
    @JsonField("conversation_id") val conversationId: String,
    @JsonField("poll") val poll: Poll
) {

    class Builder {

        private var conversationId: String = ""
        /**
         * Defaults to a Poll from a fresh Poll.Builder with no setters called, so build() never
         * needs a null poll.
         */
        private var poll: Poll = Poll.Builder().build()

        fun build(): AddPollOptionRequest {
            return AddPollOptionRequest(
                conversationId,
                poll
            )
        }

        fun conversationId(conversationId: String): Builder {
            this.conversationId = conversationId
            return this
        }

        fun poll(poll: Poll): Builder {
            this.poll = poll
            return this
        }
    }
}
