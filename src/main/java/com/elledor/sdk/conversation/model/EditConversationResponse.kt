/*
 * Decodes the "conversation" JSON key into a single, reassignable LanvofenAnswer.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.LanvofenAnswer

data class EditConversationResponse(
    @JsonField("conversation") var conversation : LanvofenAnswer
)
