/*
 * Request model carrying a list of conversation ids, built only through the nested Builder because
 * the constructor is private.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

class DeleteConversationRequest private constructor(
    @JsonField("conversation_ids") val conversationIds: List<String>
) {

    class Builder {

        /**
         * Defaults to an empty list, so build() without calling the setter yields a request with
         * no ids.
         */
        private var conversationIds: List<String> = emptyList()

        fun build(): DeleteConversationRequest {
            return DeleteConversationRequest(
                conversationIds
            )
        }

        fun conversationIds(conversationIds: List<String>): Builder {
            this.conversationIds = conversationIds
            return this
        }
    }
}
