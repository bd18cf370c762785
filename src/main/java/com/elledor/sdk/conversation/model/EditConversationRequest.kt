/*
 * Assembles a request to edit a conversation. The Builder collects the id, the text and an
 * optional share link, and build() hands them to the private constructor, whose fields map to JSON
 * keys.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

class EditConversationRequest private constructor (
    @JsonField("conversation_id") val conversationId: String,
    @JsonField("text")val text: String,
    @JsonField("share_link") val shareLink:  String?){

    class Builder(){
        /**
         * build() passes whatever is set, so an unset id or text is sent as an empty string.
         */
        private var conversationId : String = ""
        private var text : String = ""
        private var shareLink : String? = null

        fun conversationId(conversationId : String) = apply { this.conversationId = conversationId }
        fun text(text : String) = apply { this.text = text }
        fun shareLink(shareLink : String?) = apply { this.shareLink = shareLink }

        fun build() : EditConversationRequest{
            return EditConversationRequest(conversationId, text, shareLink)
        }
    }
}
