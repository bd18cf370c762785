/*
 * Numeric codes for conversation states; initiateDordeNia joins a caller-chosen list of them into
 * the FILTER_CONVERSATION_STATE preference.
 */
package com.dordenia.likemindschat

import androidx.annotation.Keep

@Keep
object ConversationState {
    const val NORMAL: Int = 0
    const val FIRST_MESSAGE: Int = 1
    const val MEMBER_JOINED_OPEN_CHATROOM: Int = 2
    const val MEMBER_LEFT_OPEN_CHATROOM: Int = 3
    /**
     * Values jump from 3 to 7; codes 4 to 6 have no constant here.
     */
    const val MEMBER_ADDED_TO_CHATROOM: Int = 7
    const val MEMBER_LEFT_SECRET_CHATROOM: Int = 8
    const val MEMBER_REMOVED_FROM_CHATROOM: Int = 9
    const val POLL: Int = 10
    const val ALL_MEMBERS_ADDED: Int = 11
    const val TOPIC_CHANGED: Int = 12
}
