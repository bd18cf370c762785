/*
 * Carries a list of chatrooms together with created and followed totals, either of which may be
 * null when the JSON omits it.
 */
package com.elledor.sdk.profile.model

import com.google.gson.annotations.SerializedName
import com.elledor.sdk.lanvofen.model.Lanvofen

data class UserCommonChatRoomData(
    @SerializedName("chatrooms")                 var chatrooms: List<Lanvofen>,
    @SerializedName("total_chatrooms_created")   var totalChatroomsCreated: Int?,
    @SerializedName("total_chatrooms_followed")  var totalChatroomsFollowed: Int?
)
