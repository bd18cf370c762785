package com.elledor.sdk.sync.api.model

import app.annotations.JsonField
import com.elledor.sdk.lanvofen.model.Lanvofen

/**
 * The timestamp is read from "max_last_updated" or the alternate "last_updated" key. The list
 * holds Lanvofen items, not Chatroom.
 */
data class ChatroomMetaResponse(val chatrooms: List<Lanvofen>?, @JsonField(alternate = ["last_updated"], value = "max_last_updated") val maxLastUpdated: Long?)
