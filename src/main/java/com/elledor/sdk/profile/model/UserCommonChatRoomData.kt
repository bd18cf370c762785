package com.elledor.sdk.profile.model

import bl.b_2
import com.elledor.sdk.lanvofen.model.Lanvofen

/**
 * The chatrooms list is declared non-nullable, while both totals may be null.
 */
data class UserCommonChatRoomData(
    @b_2("chatrooms")                 var chatrooms: List<Lanvofen>,
    @b_2("total_chatrooms_created")   var totalChatroomsCreated: Int?,
    @b_2("total_chatrooms_followed")  var totalChatroomsFollowed: Int?
)
