package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.LanvofenAnswer

/**
 * Maps the "conversations" JSON array to a list of LanvofenAnswer.
 */
data class GetConversationMetaResponse(
    @JsonField("conversations") val conversations:List<LanvofenAnswer>
)
