/*
 * Response model holding a non-null LanvofenAnswer under conversation, plus an optional id string.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.LanvofenAnswer

data class CreateConversationResponse(
    @JsonField("conversation") val conversation: LanvofenAnswer,
    @JsonField("id") val id: String?
)
