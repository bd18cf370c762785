/*
 * Assembles a request that submits polls for one conversation; the constructor is private, so the
 * Builder is the only way to create it.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.Poll

class SubmitPollRequest private constructor (
        @JsonField("conversation_id") val conversationId : String,
        @JsonField("polls") val polls : List<Poll>
){
    class Builder {
        private var conversationId : String = ""
        /**
         * Starts as an empty list, so calling build() without polls() sends no polls.
         */
        private var polls: List<Poll> = emptyList()

        fun conversationId(conversationId: String) = apply { this.conversationId = conversationId  }

        fun polls(polls: List<Poll>) = apply { this.polls = polls }

        fun build() = SubmitPollRequest(conversationId, polls)
    }
}
