/*
 * Integer chat box modes 1 through 4, plus an annotation kept only in source and absent from
 * compiled classes.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ChatBoxType

const val CHAT_BOX_NORMAL = 0x01
const val CHAT_BOX_REPLY = 0x02
const val CHAT_BOX_LINK = 0x03
const val CHAT_BOX_INTERNAL_LINK = 0x04
