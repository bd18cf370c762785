/*
 * Models a chatroom search reply: success flag, optional error message, optional data.
 */
package com.elledor.sdk.search.model

import app.annotations.JsonField

data class SearchChatroomResponse(
    @JsonField("success") var success: Boolean,
    @JsonField("error_message") var errorMessage: String?,
    @JsonField("data") var data: SearchChatroomData?
)
