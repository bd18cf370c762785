/*
 * Response model holding one non-null Poll under the key poll.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.Poll

data class AddPollOptionResponse(
    @JsonField("poll") val poll: Poll
)
