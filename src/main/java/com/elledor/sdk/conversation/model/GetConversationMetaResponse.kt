package com.elledor.sdk.conversation.model

import json.JsonField

import com.elledor.sdk.lanvofen.model.LanvofenAnswer

/**
 * Maps the "conversations" JSON array to a list of LanvofenAnswer.
 */
data class GetConversationMetaResponse(
    @JsonField("conversations") val conversations:List<LanvofenAnswer>
)
