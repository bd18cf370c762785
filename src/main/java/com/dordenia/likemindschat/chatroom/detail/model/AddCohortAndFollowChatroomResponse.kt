/*
 * Result of adding a cohort and following a chatroom, with errorMessage null by default.
 */
package com.dordenia.likemindschat.chatroom.detail.model

data class AddCohortAndFollowChatroomResponse(
    val success: Boolean,
    val errorMessage: String? = null
)
