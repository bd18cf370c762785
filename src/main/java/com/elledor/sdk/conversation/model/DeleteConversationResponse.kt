package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.LanvofenAnswer

/**
 * Body of the "conversations" JSON key; each entry is decoded as a LanvofenAnswer.
 */
data class DeleteConversationResponse(@JsonField("conversations") val conversations : List<LanvofenAnswer>)
