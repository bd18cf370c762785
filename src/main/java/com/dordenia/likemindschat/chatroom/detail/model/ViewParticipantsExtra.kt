package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the participants screen lists: the members of [chatroomId] (a secret room lists its own way). */
@Parcelize
data class ViewParticipantsExtra(
    val chatroomId: String,
    val communityId: String,
    val isSecretChatroom: Boolean,
) : Parcelable
