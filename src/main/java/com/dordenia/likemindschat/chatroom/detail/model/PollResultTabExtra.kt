package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One tab of the poll results: the option ([pollViewData]) whose voters it lists. */
@Parcelize
data class PollResultTabExtra(
    val communityId: String?,
    val conversationId: String?,
    val chatroomId: String?,
    val pollViewData: PollViewData?,
) : Parcelable
