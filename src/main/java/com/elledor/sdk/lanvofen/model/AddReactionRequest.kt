/*
 * Immutable request holding a reaction string and optional conversation and chatroom ids, keyed
 * for JSON by their JsonField names. The private constructor is reached only through
 * Builder.build, and toBuilder copies all three values into a new Builder so that a changed copy
 * can be made.
 */
package com.elledor.sdk.lanvofen.model

import app.annotations.JsonField

class AddReactionRequest private constructor(

    /** Id of conversation.  */
    @field:JsonField("conversation_id") val conversationId: String?,

    /** Id of chatroom.  */
    @field:JsonField("chatroom_id") val chatroomId: String?,

    /** Reaction string.  */
    @field:JsonField("reaction") val reaction: String,
) {

  fun toBuilder(): Builder {
    return Builder()
        .reaction(reaction)
        .chatroomId(chatroomId)
        .conversationId(conversationId)
  }

  class Builder {

    private var conversationId: String? = null
    private var chatroomId: String? = null
    /**
     * Empty by default because the built field is non-nullable; build does not check that it was
     * set.
     */
    private var reaction: String = ""

    /**
     * Id of conversation.
     */
    fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }

    /**
     * Id of chatroom.
     */
    fun chatroomId(chatroomId: String?) = apply { this.chatroomId = chatroomId }

    /**
     * Reaction string.
     */
    fun reaction(reaction: String) = apply { this.reaction = reaction }

    fun build(): AddReactionRequest = AddReactionRequest(
        conversationId = this.conversationId,
        chatroomId = this.chatroomId,
        reaction = this.reaction,
    )
  }
}
